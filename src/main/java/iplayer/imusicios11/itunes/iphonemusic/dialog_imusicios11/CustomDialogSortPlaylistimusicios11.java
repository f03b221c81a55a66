/*
 * A dialog chooses how playlists are sorted, by title or by recently added. It inflates the same
 * sort layout as the album dialog and relabels the second row. setupListeners themes the views,
 * renames that label, ticks the order saved under getSortByTitleDatePlaylist and wires the click
 * handlers. Row taps go to a SortListener, which has to be set through setSortListener beforehand.
 * The second row keeps the artist-named fields and the sortByArtist callback, although its label
 * reads Recently Added.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.AppPreferences;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.ThemeColors2;

public class CustomDialogSortPlaylistimusicios11 extends Dialog {

    @Bind(R.id.img_sort_artist)
    ImageView imgArtist;

    @Bind(R.id.img_sort_title)
    ImageView imgTitle;

    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;

    @Bind(R.id.relative_artist)
    RelativeLayout sortArtist;

    @Bind(R.id.relative_title)
    RelativeLayout sortTitle;

    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;

    @Bind(R.id.txt_sort_b)
    TextIOSMediumimusicios11 txtSortAdded;

    @Bind(R.id.txt_sort_a)
    TextIOSMediumimusicios11 txtSortTitle;

    @Bind(R.id.view_1)
    View view;

    /**
     * This stays null until setSortListener is called, and both row handlers call it without
     * checking.
     */
    private SortListener sortListener;

    /**
     * bind has to run after setContentView and before setupListeners, which touches every bound
     * field.
     */
    public CustomDialogSortPlaylistimusicios11(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_sort_iplayer);
        ButterKnife.bind(this);
        setupListeners();
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setupListeners(){
        applyTheme();

        // The label is overwritten after applyTheme, so only its text changes and the colour set
        // there is kept.
        txtSortAdded.setText("Recently Added");

        // A saved 0 ticks the title row and a saved 1 ticks the recently added row, which uses
        // imgArtist. Any other value leaves both tick images as the layout declares them.
        switch (AppPreferences.getInstance(getContext()).getSortByTitleDatePlaylist(getContext())){
            case 0:
                imgTitle.setVisibility(View.VISIBLE);
                imgArtist.setVisibility(View.GONE);
                break;
            case 1:
                imgTitle.setVisibility(View.GONE);
                imgArtist.setVisibility(View.VISIBLE);
                break;
        }

        txtCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The tick moves immediately and the listener is notified; the dialog stays open until
        // cancel is tapped.
        sortTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgTitle.setVisibility(View.VISIBLE);
                imgArtist.setVisibility(View.GONE);
                sortListener.sortByTitle();
            }
        });

        // In this dialog the row bound as sortArtist is the recently added row, and tapping it
        // calls sortByArtist.
        sortArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgTitle.setVisibility(View.GONE);
                imgArtist.setVisibility(View.VISIBLE);
                sortListener.sortByArtist();
            }
        });
    }

    /**
     * txtSortAdded receives the text colour here before its text is replaced. The tick images
     * share one tinted drawable, relativeBackground and the cancel button use the accent-derived
     * drawable, and view takes the highlight colour.
     */
    private void applyTheme(){
        txtSortTitle.setTextColor(ThemeColors2.getInstance().getTextColor());
        txtSortAdded.setTextColor(ThemeColors2.getInstance().getTextColor());
        ImageTintUtils.tintImage(imgTitle,R.drawable.ic_done_red_iplayer);
        ImageTintUtils.tintImage(imgArtist,R.drawable.ic_done_red_iplayer);
        txtCancelDialog.setTextColor(ThemeColors2.getInstance().getTextColor());
        relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),getContext()));
        txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),getContext()));
        view.setBackgroundColor(ThemeColors2.getInstance().getHighlightColor());
    }

    /**
     * This interface has the same two callbacks as the album dialog's but is a separate type, so
     * callers implement this one for playlists. Here sortByArtist means the recently added order.
     */
    public interface SortListener{
        void sortByTitle();
        void sortByArtist();
    }
}
