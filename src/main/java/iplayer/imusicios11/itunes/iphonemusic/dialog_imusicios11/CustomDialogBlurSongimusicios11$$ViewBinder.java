/*
 * Connects the views of an inflated song dialog layout to the matching fields of a
 * CustomDialogBlurSongimusicios11, and later clears them again. bind looks up each of twenty ids
 * under the given source, casts the found view to the field's declared type and stores it in the
 * target. unbind sets the same twenty fields back to null. The class implements
 * ButterKnife.ViewBinder, so the dialog's call to ButterKnife.bind(this, dialogView) is what
 * reaches bind, with the inflated view as source.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogBlurSongimusicios11$$ViewBinder<T extends CustomDialogBlurSongimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws if the id is absent under source. A layout
   * missing any of these ids therefore fails at bind time instead of leaving a null field. The
   * third argument is only the text shown in that error, or when castView finds a view of the
   * wrong type, so it names the field, not the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view = finder.findRequiredView(source, R.id.img_later, "field 'imgLater'");
    target.imgLater = finder.castView(view, R.id.img_later, "field 'imgLater'");
    view = finder.findRequiredView(source, R.id.img_play_next, "field 'imgPlayNext'");
    target.imgPlayNext = finder.castView(view, R.id.img_play_next, "field 'imgPlayNext'");
    view = finder.findRequiredView(source, R.id.img_remove, "field 'imgRemove'");
    target.imgRemove = finder.castView(view, R.id.img_remove, "field 'imgRemove'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    // The id and field names differ here: img_song_play feeds imgSong. txt_name_play and
    // relative_add_share_song do the same. The description string always follows the field name.
    view = finder.findRequiredView(source, R.id.img_song_play, "field 'imgSong'");
    target.imgSong = finder.castView(view, R.id.img_song_play, "field 'imgSong'");
    view = finder.findRequiredView(source, R.id.relative_add_playlist, "field 'relativeAddPlaylist'");
    target.relativeAddPlaylist = finder.castView(view, R.id.relative_add_playlist, "field 'relativeAddPlaylist'");
    view = finder.findRequiredView(source, R.id.relative_background_blur, "field 'relativeBackgroundBlur'");
    target.relativeBackgroundBlur = finder.castView(view, R.id.relative_background_blur, "field 'relativeBackgroundBlur'");
    view = finder.findRequiredView(source, R.id.relative_play_later, "field 'relativePlayLater'");
    target.relativePlayLater = finder.castView(view, R.id.relative_play_later, "field 'relativePlayLater'");
    view = finder.findRequiredView(source, R.id.relative_play_next, "field 'relativePlayNext'");
    target.relativePlayNext = finder.castView(view, R.id.relative_play_next, "field 'relativePlayNext'");
    view = finder.findRequiredView(source, R.id.relative_remove, "field 'relativeRemove'");
    target.relativeRemove = finder.castView(view, R.id.relative_remove, "field 'relativeRemove'");
    view = finder.findRequiredView(source, R.id.relative_add_share_song, "field 'relativeShareSong'");
    target.relativeShareSong = finder.castView(view, R.id.relative_add_share_song, "field 'relativeShareSong'");
    view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd'");
    target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
    view = finder.findRequiredView(source, R.id.txt_album_play, "field 'txtAlbumPlay'");
    target.txtAlbumPlay = finder.castView(view, R.id.txt_album_play, "field 'txtAlbumPlay'");
    view = finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtistPlay'");
    target.txtArtistPlay = finder.castView(view, R.id.txt_artist_play, "field 'txtArtistPlay'");
    view = finder.findRequiredView(source, R.id.txt_later, "field 'txtLater'");
    target.txtLater = finder.castView(view, R.id.txt_later, "field 'txtLater'");
    view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'");
    target.txtNameSong = finder.castView(view, R.id.txt_name_play, "field 'txtNameSong'");
    view = finder.findRequiredView(source, R.id.txt_play_next, "field 'txtPlayNext'");
    target.txtPlayNext = finder.castView(view, R.id.txt_play_next, "field 'txtPlayNext'");
    view = finder.findRequiredView(source, R.id.txt_remove, "field 'txtRemove'");
    target.txtRemove = finder.castView(view, R.id.txt_remove, "field 'txtRemove'");
    view = finder.findRequiredView(source, R.id.txt_share, "field 'txtShare'");
    target.txtShare = finder.castView(view, R.id.txt_share, "field 'txtShare'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no references to the
   * old view tree. After this the target's view fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgAdd = null;
    target.imgLater = null;
    target.imgPlayNext = null;
    target.imgRemove = null;
    target.imgShare = null;
    target.imgSong = null;
    target.relativeAddPlaylist = null;
    target.relativeBackgroundBlur = null;
    target.relativePlayLater = null;
    target.relativePlayNext = null;
    target.relativeRemove = null;
    target.relativeShareSong = null;
    target.txtAdd = null;
    target.txtAlbumPlay = null;
    target.txtArtistPlay = null;
    target.txtLater = null;
    target.txtNameSong = null;
    target.txtPlayNext = null;
    target.txtRemove = null;
    target.txtShare = null;
  }
}
