/*
 * Hosts the lyrics layout in a titleless dialog that closes when the layout asks it to. The
 * content view is a LayoutLyricsimusicios11 built in code rather than inflated from a resource id.
 * The dialog registers itself as that layout's DismissListener, so a dismiss request from the
 * layout reaches onDismiss, which calls dismiss().
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.joooonho.SelectableRoundedImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.LayoutLyricsimusicios11;

public class CustomDialogLyricsimusicios11 extends Dialog implements LayoutLyricsimusicios11.DismissListener {
    @Bind(R.id.image_background)
    SelectableRoundedImageView imgBackground;
    @Bind(R.id.relative_background)
    RelativeLayout relativeBackground;
    @Bind(R.id.txt_artist_song)
    TextIOSLightimusicios11 txtArtistSong;
    @Bind(R.id.txt_done)
    TextIOSLightimusicios11 txtDone;
    @Bind(R.id.txt_lyrics)
    TextIOSLightimusicios11 txtLyrics;
    @Bind(R.id.txt_name_song)
    TextIOSLightimusicios11 txtNameSong;

    public CustomDialogLyricsimusicios11(@NonNull Context context) {
        super(context);
        // This is requested before the content is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutLyricsimusicios11 layoutLyricsimusicios11 = new LayoutLyricsimusicios11(context);
        setContentView(layoutLyricsimusicios11);
        layoutLyricsimusicios11.setOnListenerDismissDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets a transparent background, full width and content height, the same setup
        // as the bottom song dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -2);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
