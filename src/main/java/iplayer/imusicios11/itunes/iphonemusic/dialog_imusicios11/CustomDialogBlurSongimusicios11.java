/*
 * Shows a blurred, themed pop-up of actions for one song: share, play next, play later, add to a
 * playlist and remove. A caller builds it with create, passing the song and a type string, and
 * attaches a SongActionListener with setListener before showing it. onCreateDialog inflates the
 * layout, binds the views, recolors them from the ThemeColors2 singleton, fills in the song's text
 * and image, then wires the row click handlers. The play next, play later and playlist rows
 * forward the song to the listener, and share goes through ImageUtils. Remove opens a
 * CustomDialogDeleteimusicios11 that reports back to the host activity as its DeleteListener.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import java.io.IOException;

import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ImageUtils;
import app.crypto.ImageTintUtils;
import common.BlurDialogFragment;

public class CustomDialogBlurSongimusicios11 extends BlurDialogFragment{

    private Song song;
    /**
     * Taken from the host activity in onCreateDialog and handed to the delete dialog that the
     * remove row opens.
     */
    private CustomDialogDeleteimusicios11.DeleteListener deleteListener;
    /**
     * Used here only to pass on, unchanged, to the delete dialog's constructor.
     */
    private String type;
    /**
     * Receives the play next, play later and add to playlist actions. It must be set before any of
     * those rows is clicked, because the handlers call it directly.
     */
    private SongActionListener listener;

    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.img_later)
    ImageView imgLater;
    @Bind(R.id.img_play_next)
    ImageView imgPlayNext;
    @Bind(R.id.img_remove)
    ImageView imgRemove;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.img_song_play)
    ImageView imgSong;
    @Bind(R.id.relative_add_playlist)
    RelativeLayout relativeAddPlaylist;
    @Bind(R.id.relative_background_blur)
    RelativeLayout relativeBackgroundBlur;
    @Bind(R.id.relative_play_later)
    RelativeLayout relativePlayLater;
    @Bind(R.id.relative_play_next)
    RelativeLayout relativePlayNext;
    @Bind(R.id.relative_remove)
    RelativeLayout relativeRemove;
    @Bind(R.id.relative_add_share_song)
    RelativeLayout relativeShareSong;
    @Bind(R.id.txt_add)
    TextIOSMediumimusicios11 txtAdd;
    @Bind(R.id.txt_album_play)
    TextIOSLightimusicios11 txtAlbumPlay;
    @Bind(R.id.txt_artist_play)
    TextIOSLightimusicios11 txtArtistPlay;
    @Bind(R.id.txt_later)
    TextIOSMediumimusicios11 txtLater;
    @Bind(R.id.txt_name_play)
    TextIOSMediumimusicios11 txtNameSong;
    @Bind(R.id.txt_play_next)
    TextIOSMediumimusicios11 txtPlayNext;
    @Bind(R.id.txt_remove)
    TextIOSMediumimusicios11 txtRemove;
    @Bind(R.id.txt_share)
    TextIOSMediumimusicios11 txtShare;

    // Interface for song actions
    public interface SongActionListener {
        /**
         * Each method receives the song this dialog was created for.
         */
        void onAddToPlaylist(Song song);
        void onPlayNext(Song song);
        void onPlayLater(Song song);
    }

    /**
     * Sets song and type on a new instance. song must be non-null before onCreateDialog runs,
     * because loadSongInfo and every click handler dereference it.
     */
    public static CustomDialogBlurSongimusicios11 create(Song song, String type) {
        CustomDialogBlurSongimusicios11 dialog = new CustomDialogBlurSongimusicios11();
        dialog.setSong(song);
        dialog.setType(type);
        return dialog;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the host activity to implement
        // CustomDialogDeleteimusicios11.DeleteListener, or it throws ClassCastException when the
        // dialog is created.
        deleteListener = (CustomDialogDeleteimusicios11.DeleteListener) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog_blur_song_imusicios11, null);

        // Must run before applyThemeColors and loadSongInfo, which both use the bound fields.
        ButterKnife.bind(this, dialogView);

        // Apply theme colors
        applyThemeColors();

        // Set the view
        builder.setView(dialogView);
    
        // The click listeners are wired at the end of loadSongInfo. If loading the image throws,
        // the error is only logged and the listeners are wired here instead.
        try {
            loadSongInfo();
        } catch (IOException e) {
            e.printStackTrace();
            setupClickListeners();
        }
        Dialog dialog = builder.create();
        // A transparent window background leaves only the layout's own drawable visible around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // The scale animation is set on this dialog's window attributes only, after create has
        // built the window.
        wmlp.windowAnimations = R.style.animation_scale;
        return dialog;
    }

    /**
     * ImageUtils picks the background drawable id from the secondary color's hex form. The song
     * title uses the secondary color, and every other label except the album line uses the
     * highlight color. The five action icons are tinted through ImageTintUtils.
     */
    private void applyThemeColors() {
        // Apply the background drawable
        relativeBackgroundBlur.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getSecondaryColorHex(), getContext()));

        // Apply text colors
        txtNameSong.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtRemove.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtAdd.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtPlayNext.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtLater.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtShare.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtArtistPlay.setTextColor(ThemeColors2.getInstance().getHighlightColor());

        // Apply icon tints
        ImageTintUtils.tintImage(imgRemove, R.drawable.ic_delete_iplayer);
        ImageTintUtils.tintImage(imgAdd, R.drawable.ic_add_playlist_iplayer);
        ImageTintUtils.tintImage(imgPlayNext, R.drawable.play_next_iplayer);
        ImageTintUtils.tintImage(imgLater, R.drawable.play_later_iplayer);
        ImageTintUtils.tintImage(imgShare, R.drawable.ic_share_iplayer);
    }

    /**
     * Declared to throw IOException because the image load may throw. When it does, the three text
     * fields are already set, but the setupClickListeners call at the end is skipped, which is why
     * the caller wires the listeners in its catch.
     */
    public void loadSongInfo() throws IOException {
        txtNameSong.setText(song.getTitle());
        txtArtistPlay.setText(song.getArtist());
        txtAlbumPlay.setText(song.getAlbum());

        ImageUtils.loadSongImage(getContext(), song, imgSong);

        setupClickListeners();
    }

    private void setupClickListeners(){
        // Share and add to playlist dismiss this dialog after acting, while play next and play
        // later leave it open.
        relativeShareSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.shareSoundFile(getContext(), song.getPath(), song.getTitle()); 
                dismiss();
            }
        });

        relativePlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayNext(song);
            }
        });

        relativePlayLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayLater(song);
            }
        });

        relativeAddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToPlaylist(song);
                dismiss();
            }
        });

        relativeRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then builds the delete dialog from the song's path and id plus
                // type. It places that dialog at the bottom with an upward animation and attaches
                // the host activity's listener only after showing it.
                dismiss();
                CustomDialogDeleteimusicios11 customDialogDelete = new CustomDialogDeleteimusicios11(getContext(), song.getPath(), type, song.getId());
                WindowManager.LayoutParams wmlp = customDialogDelete.getWindow().getAttributes();
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.windowAnimations = R.style.animation_up;
                customDialogDelete.show();
                customDialogDelete.setDeleteListener(deleteListener);
            }
        });
    }

    @Override
    protected float getBlurRadius() {
        // Blur settings given to the BlurDialogFragment base class: radius 5, with 8 iterations
        // returned below.
        return 5f;
    }

    @Override
    protected int getBlurIterations() {
        return 8;
    }
}
