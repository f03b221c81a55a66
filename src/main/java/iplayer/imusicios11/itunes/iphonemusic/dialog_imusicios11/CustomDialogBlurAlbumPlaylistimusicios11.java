/*
 * A blurred pop-up that shows the cover, title and song count of either an album or a playlist,
 * chosen by a string in the fragment arguments. onCreateDialog inflates and binds the layout,
 * fills the views through setupFromArguments and then attaches the row listeners, so the arguments
 * must be set before the dialog is shown. Tapping the add-to-playlist row or the remove row closes
 * the dialog.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

import common.BlurDialogFragment;
import app.crypto.LibraryItem;
import app.crypto.Playlist;
import com.bumptech.glide.Glide;

public class CustomDialogBlurAlbumPlaylistimusicios11 extends BlurDialogFragment {

  @Bind(R.id.img_song_play) ImageView imgSong;

  private LibraryItem album;
  private Playlist playlist;

  private String positionType;
  private CustomDialogDeleteimusicios11.DeleteListener deleteListener;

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
    // The host activity must implement CustomDialogDeleteimusicios11.DeleteListener; otherwise
    // this cast throws ClassCastException when the dialog is created.
    deleteListener= (CustomDialogDeleteimusicios11.DeleteListener) getActivity();
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View v = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_blur_album_playlist_iplayer, null);
    ButterKnife.bind(this, v);
    builder.setView(v);
    setupFromArguments();
    setupClickListeners();
    Dialog dialog = builder.create();
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().getAttributes().windowAnimations = R.style.animation_scale;
    return dialog;
  }

  public void setupFromArguments() {
    Bundle bundle = getArguments();
    positionType = bundle.getString("KEY_POSITION_DETAIL");
    // A missing KEY_POSITION_DETAIL yields null, and switching on a null String throws
    // NullPointerException. Any value other than the two cases leaves the views as the layout
    // defines them.
    switch (positionType) {

      case "TYPE_ALBUM_SONG":
        // Albums and playlists both arrive as Serializable.
        album = (LibraryItem) bundle.getSerializable("KEY_DETAIL_ALBUM");
        bindAlbum(album);
        break;
      case "TYPE_PLAY_LIST_SONG":
        playlist = (Playlist) bundle.getSerializable("KEY_DETAIL_PLAYLIST");
        bindPlaylist(playlist);
        break;
    }
  }

  @Bind(R.id.relative_add_share_song) RelativeLayout relativeShareSong;
  @Bind(R.id.relative_play_next) RelativeLayout relativePlayNext;
  @Bind(R.id.relative_play_later) RelativeLayout relativePlayLater;
  @Bind(R.id.relative_add_playlist) RelativeLayout relativeAddPlaylist;
  @Bind(R.id.relative_remove) RelativeLayout relativeRemove;
  @Bind(R.id.txt_name_play) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11 txtNameSong;
  @Bind(R.id.txt_artist_play) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11 txtArtistPlay;
  @Bind(R.id.txt_album_play) iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11 txtAlbumPlay;


  private void setupClickListeners() {
    relativeShareSong.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    relativePlayNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    relativePlayLater.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    relativeAddPlaylist.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       dismiss();
      }
    });
    relativeRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          dismiss();
      }
    });
  }

  private void bindAlbum(LibraryItem album) {
    // If the image fails to load, Glide shows the error drawable instead. The third line shows the
    // item count, for example "12 songs".
    Glide.with(getContext()).load(album.getImagePath()).error(R.drawable.ic_error_song_iplayer).into(imgSong);
    txtNameSong.setText(album.getTitle());
    txtArtistPlay.setText(album.getSubtitle());
    txtAlbumPlay.setText(album.getCount()+" songs");
  }

  private void bindPlaylist(Playlist album) {
    txtNameSong.setText(album.getName());
    // The artist line is hidden with GONE so it takes no space, and the song count comes from the
    // size of the playlist's song list.
    txtArtistPlay.setVisibility(View.GONE);
    // override asks Glide for a 300 by 300 pixel image, which the album branch does not do.
    Glide.with(getContext()).load(album.getArtPath()).error(R.drawable.ic_error_song_iplayer).override(300,300).into(imgSong);
    txtAlbumPlay.setText(album.getSongs().size()+" songs");
  }

  @Override
  protected int getBlurIterations() {
    return 10;
  }

}
