/*
 * A plain dialog that confirms a song was added to the named playlist. The constructor requests a
 * window without a title, inflates the layout and binds the label, so the text can be set right
 * away. onCreate then makes the window background transparent and the window full width.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogAddedimusicios11 extends Dialog {

  @Bind(R.id.txt_name_playlist) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11 txtNamePlaylist;

  public CustomDialogAddedimusicios11(@NonNull Context context, String name) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_dialog_add_play_list_success_iplayer);
    ButterKnife.bind(this);
    // The count is fixed in the text, so the label always reads "1 song add to " followed by name.
    txtNamePlaylist.setText("1 song add to "+name);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }


}
