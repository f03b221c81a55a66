/*
 * Shows a bottom-sheet style dialog for one song, with its title, artist, album and cover art,
 * plus rows to share it, add it to a playlist, remove it or cancel. The constructor requests a
 * titleless window, inflates the layout, stores the song, binds the views through ButterKnife,
 * then themes and fills them and wires the clicks, in that order because each step reads what the
 * previous one set. Sharing is done here through ImageUtils, while add-to-playlist and remove are
 * handed to listeners that the caller sets afterwards. Every action also dismisses the dialog.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import java.io.IOException;

import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.Song;
import app.crypto.ThemeColors2;

public class CustomDialogBottomimusicios11 extends Dialog {

    /**
     * Callback for the remove row; it carries no argument, so the caller must already know which
     * song the dialog was opened for.
     */
    public interface RemoveListener {
        void onRemoveClick();
    }

    @Bind(R.id.img_remove)
    ImageView imgRemove;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.img_song_play)
    ImageView imgSong;
    @Bind(R.id.relative_add_playlist)
    RelativeLayout relativeAddPlaylist;
    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;
    @Bind(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @Bind(R.id.relative_remove)
    RelativeLayout relativeRemove;
    @Bind(R.id.relative_add_share_song)
    RelativeLayout relativeShareSong;
    @Bind(R.id.txt_album_play)
    TextIOSLightimusicios11 txtAlbumPlay;
    @Bind(R.id.txt_artist_play)
    TextIOSLightimusicios11 txtArtistPlay;
    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;
    @Bind(R.id.txt_name_play)
    TextIOSMediumimusicios11 txtNameSong;
    @Bind(R.id.txt_remove)
    TextIOSMediumimusicios11 txtRemove;
    @Bind(R.id.txt_share)
    TextIOSMediumimusicios11 txtShare;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view_2)
    View view2;
    /**
     * Both listeners start null and are called without a check in the click handlers, so the
     * matching setter must be called before the user can tap that row.
     */
    private CustomDialogBlurSongimusicios11.SongActionListener playlistListener;
    private RemoveListener removeListener;
    private Song song;

    public CustomDialogBottomimusicios11(@NonNull Context context,Song imusicios11_song) {
        super(context);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_bottom_imusicios11);
        song = imusicios11_song;
        // Binding must follow setContentView because the binder looks the views up in the inflated
        // layout; the song is assigned before this since setupViews reads it through bindData.
        ButterKnife.bind(this);
        setupViews();
        setClickListeners();
    }

    public void setPlaylistListener(CustomDialogBlurSongimusicios11.SongActionListener songActionListener) {
        this.playlistListener = songActionListener;
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    private void setClickListeners() {
        this.txtCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogBottomimusicios11.this.dismiss();
            }
        });
        this.relativeShareSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.shareSoundFile(CustomDialogBottomimusicios11.this.getContext(), CustomDialogBottomimusicios11.this.song.getPath(), CustomDialogBottomimusicios11.this.song.getTitle());
                CustomDialogBottomimusicios11.this.dismiss();
            }
        });
        this.relativeAddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the same Song instance this dialog was built with.
                CustomDialogBottomimusicios11.this.playlistListener.onAddToPlaylist(CustomDialogBottomimusicios11.this.song);
                CustomDialogBottomimusicios11.this.dismiss();
            }
        });
        this.relativeRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the share and playlist rows, the dialog is dismissed before the listener
                // is told.
                CustomDialogBottomimusicios11.this.dismiss();
                CustomDialogBottomimusicios11.this.removeListener.onRemoveClick();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 is fully transparent, so the default window background disappears and only the
        // layout's own shaped backgrounds show. The values -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height, giving a full-width sheet as tall as its content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -2);
    }

    private void setupViews() {
        applyTheme();
        bindData();
    }

    private void applyTheme() {
        // opaque black
        this.txtNameSong.setTextColor(-16777216);
        // The artist, remove and share labels all take the theme's highlight color, read fresh
        // from the ThemeColors2 singleton on each call.
        this.txtArtistPlay.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        this.txtRemove.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        this.txtShare.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(this.imgRemove, R.drawable.ic_clock_iplayer);
        ImageTintUtils.tintImage(this.imgShare, R.drawable.ic_share_iplayer);
        this.relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_top_iplayer);
        // The blurred backdrop and the cancel button share a drawable whose id
        // ImageUtils.getDrawableId resolves from the accent color hex.
        this.relativeBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));
        // The two divider views take the theme's text color.
        this.view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(), getContext()));
        this.txtCancelDialog.setTextColor(ThemeColors2.getInstance().getHighlightColor());
    }

    public void bindData() {
        this.txtNameSong.setText(this.song.getTitle());
        this.txtArtistPlay.setText(this.song.getArtist());
        this.txtAlbumPlay.setText(this.song.getAlbum());
        try {
            // If loading the cover throws IOException, the trace is printed and the dialog still
            // shows, with the text already set and the image left as inflated.
            ImageUtils.loadSongImage(getContext(), this.song, this.imgSong);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
