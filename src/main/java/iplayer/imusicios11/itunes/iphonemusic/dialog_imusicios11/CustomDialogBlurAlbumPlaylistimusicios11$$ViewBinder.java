/*
 * Connects the nine views of the album and playlist detail dialog to
 * CustomDialogBlurAlbumPlaylistimusicios11. bind finds each view by id in source and throws with
 * the quoted field description if an id is absent. It then casts the view to the field's declared
 * type, such as ImageView, RelativeLayout or one of the custom text views. unbind sets the same
 * nine fields to null so the fragment stops referencing the views after its layout goes away.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogBlurAlbumPlaylistimusicios11$$ViewBinder<T extends iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogBlurAlbumPlaylistimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The casts rely on the field types in the dialog class matching the view classes in the
    // layout; a mismatch fails here at bind time rather than when the field is first used.
    view = finder.findRequiredView(source, R.id.img_song_play, "field 'imgSong'");
    target.imgSong = finder.castView(view, R.id.img_song_play, "field 'imgSong'");
    view = finder.findRequiredView(source, R.id.relative_add_playlist, "field 'relativeAddPlaylist'");
    target.relativeAddPlaylist = finder.castView(view, R.id.relative_add_playlist, "field 'relativeAddPlaylist'");
    view = finder.findRequiredView(source, R.id.relative_play_later, "field 'relativePlayLater'");
    target.relativePlayLater = finder.castView(view, R.id.relative_play_later, "field 'relativePlayLater'");
    view = finder.findRequiredView(source, R.id.relative_play_next, "field 'relativePlayNext'");
    target.relativePlayNext = finder.castView(view, R.id.relative_play_next, "field 'relativePlayNext'");
    view = finder.findRequiredView(source, R.id.relative_remove, "field 'relativeRemove'");
    target.relativeRemove = finder.castView(view, R.id.relative_remove, "field 'relativeRemove'");
    view = finder.findRequiredView(source, R.id.relative_add_share_song, "field 'relativeShareSong'");
    target.relativeShareSong = finder.castView(view, R.id.relative_add_share_song, "field 'relativeShareSong'");
    view = finder.findRequiredView(source, R.id.txt_album_play, "field 'txtAlbumPlay'");
    target.txtAlbumPlay = finder.castView(view, R.id.txt_album_play, "field 'txtAlbumPlay'");
    view = finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtistPlay'");
    target.txtArtistPlay = finder.castView(view, R.id.txt_artist_play, "field 'txtArtistPlay'");
    view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'");
    target.txtNameSong = finder.castView(view, R.id.txt_name_play, "field 'txtNameSong'");
  }

  /**
   * Must clear the same fields that bind sets, so that none keeps a stale view.
   */
  @Override public void unbind(T target) {
    target.imgSong = null;
    target.relativeAddPlaylist = null;
    target.relativePlayLater = null;
    target.relativePlayNext = null;
    target.relativeRemove = null;
    target.relativeShareSong = null;
    target.txtAlbumPlay = null;
    target.txtArtistPlay = null;
    target.txtNameSong = null;
  }
}
