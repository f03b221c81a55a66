/*
 * Presents a choice between sorting songs by title or by artist, with a checkmark next to the
 * active option and a cancel button. The constructor inflates the layout and binds the annotated
 * view fields. It then themes the views and marks the current choice from the stored preference.
 * onCreate later makes the window transparent and full-width. Tapping an option moves the
 * checkmark and reports the choice through the SortListener set by the caller, while cancel only
 * dismisses.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.AppPreferences;
import app.crypto.ThemeColors2;
import app.crypto.ImageUtils;
import app.crypto.ImageTintUtils;

public class CustomDialogSortSongimusicios11 extends Dialog {
    @Bind(R.id.txt_sort_a)
    TextIOSMediumimusicios11 txtSortTitle;
    @Bind(R.id.txt_sort_b)
    TextIOSMediumimusicios11 txtSortArtists;
    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;
    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;
    @Bind(R.id.relative_title)
    RelativeLayout sortTitle;
    @Bind(R.id.relative_artist)
    RelativeLayout sortArtist;
    @Bind(R.id.img_sort_title)
    ImageView imgTitle;
    @Bind(R.id.img_sort_artist)
    ImageView imgArtist;
    @Bind(R.id.view_1)
    View view;


    /**
     * The constructor does not set this, and the option click handlers call it without a null
     * check, so setListener has to be called before an option is tapped.
     */
    private SortListener listener;

    public interface SortListener {
        void onSortByTitle();

        void onSortByArtist();
    }

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    /**
     * requestWindowFeature has to come before setContentView, as Android requires.
     * ButterKnife.bind must follow setContentView so the ids resolve, and setupListeners relies on
     * the bound fields being non-null.
     */
    public CustomDialogSortSongimusicios11(@NonNull Context mContext) {
        super(mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_sort_iplayer);
        ButterKnife.bind(this);
        setupListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves the themed layout background from applyTheme as
        // the visible backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setupListeners() {
        applyTheme();
        // 0 = sorted by title, 1 = sorted by artist
        switch (AppPreferences.getInstance(getContext()).getSortByTitleArtistSong(getContext())) {
            // A stored value other than 0 or 1 matches no case, leaving both checkmarks as the
            // layout defines them.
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
            public void onClick(View view) {
                dismiss();
            }
        });

        sortTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkmark moves before the listener is notified. This dialog neither
                // dismisses itself nor writes the preference here, so both are left to the
                // listener.
                imgTitle.setVisibility(View.VISIBLE);
                imgArtist.setVisibility(View.GONE);
                listener.onSortByTitle();
            }
        });

        sortArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgTitle.setVisibility(View.GONE);
                imgArtist.setVisibility(View.VISIBLE);
                listener.onSortByArtist();
            }
        });
    }

    /**
     * Runs before the checkmark visibility is set. Both checkmark images get the same tint, so
     * only their visibility tells them apart.
     */
    private void applyTheme() {
        txtSortTitle.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtSortArtists.setTextColor(ThemeColors2.getInstance().getHighlightColor());

        ImageTintUtils.tintImage(imgTitle, R.drawable.ic_done_red_iplayer);
        ImageTintUtils.tintImage(imgArtist, R.drawable.ic_done_red_iplayer);

        txtCancelDialog.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        // The background and the cancel button share one drawable, chosen from the accent color's
        // hex string.
        relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));
        txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));

        // view_1 gets the theme's text color, not the highlight color used for the labels.
        view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
    }

}
