/*
 * A dialog offers two sort orders, by title or by artist. It marks the active order with a tick
 * image and reports each row tap to a SortListener. The constructor inflates the sort layout,
 * binds the views and calls setupListeners. setupListeners themes the views, shows the tick for
 * the order saved in AppPreferences and wires the click handlers. The dialog writes no preference
 * itself; the chosen order reaches only the listener.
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

public class CustomDialogSortAlbumimusicios11 extends Dialog {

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
    TextIOSMediumimusicios11 txtSortArtists;

    @Bind(R.id.txt_sort_a)
    TextIOSMediumimusicios11 txtSortTitle;

    @Bind(R.id.view_1)
    View view;

    /**
     * This stays null until setSortListener is called, and both row handlers call it directly. It
     * therefore has to be set before a sort row can be tapped.
     */
    private SortListener sortListener;

    /**
     * bind has to precede setupListeners, which reads the tick images, rows and labels straight
     * away.
     */
    public CustomDialogSortAlbumimusicios11(@NonNull Context context) {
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

        // A saved 0 shows the tick beside the title row, and a saved 1 shows it beside the artist
        // row. For example, a stored 1 hides imgTitle and shows imgArtist. Any other value leaves
        // both images as the layout declares them.
        switch (AppPreferences.getInstance(getContext()).getSortByTitleArtist(getContext())){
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

        // Tapping a row moves the tick at once and then notifies the listener. The dialog stays
        // open afterwards; only cancel dismisses it.
        sortTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgTitle.setVisibility(View.VISIBLE);
                imgArtist.setVisibility(View.GONE);
                sortListener.sortByTitle();
            }
        });

        // The callback fires on every tap, even when artist was already the ticked order.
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
     * Both tick images receive the same drawable tinted by ImageTintUtils. relativeBackground and
     * the cancel button share the drawable resolved from the accent colour hex, and view takes the
     * highlight colour.
     */
    private void applyTheme(){
        txtSortTitle.setTextColor(ThemeColors2.getInstance().getTextColor());
        txtSortArtists.setTextColor(ThemeColors2.getInstance().getTextColor());
        ImageTintUtils.tintImage(imgTitle,R.drawable.ic_done_red_iplayer);
        ImageTintUtils.tintImage(imgArtist,R.drawable.ic_done_red_iplayer);
        txtCancelDialog.setTextColor(ThemeColors2.getInstance().getTextColor());
        relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),getContext()));
        txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),getContext()));
        view.setBackgroundColor(ThemeColors2.getInstance().getHighlightColor());
    }

    /**
     * The caller implements this interface. sortByTitle answers the title row and sortByArtist the
     * artist row, once per tap.
     */
    public interface SortListener{
        void sortByTitle();
        void sortByArtist();
    }
}
