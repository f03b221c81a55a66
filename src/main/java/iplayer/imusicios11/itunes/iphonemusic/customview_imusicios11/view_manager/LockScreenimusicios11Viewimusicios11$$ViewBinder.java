/*
 * Connects each view field of the lock screen view to its view in the inflated layout, and clears
 * those fields again. bind looks up each resource id through the finder and casts the result to
 * the field's type. unbind sets the same fifteen fields back to null, so bind must run before the
 * target reads any of them.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.view_manager;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class LockScreenimusicios11Viewimusicios11$$ViewBinder<T extends LockScreenimusicios11Viewimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched for in source, which is the inflated layout root. findRequiredView fails
   * instead of returning null when an id is absent. The quoted field description only appears in
   * the error raised by a failed lookup or cast. Because each field is assigned directly, the
   * target's fields must stay non-private, and their declared types must match the views in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused by every lookup and cast pair, so the order of the pairs does not
    // matter.
    view = finder.findRequiredView(source, R.id.img_song_play, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.img_song_play, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.image_blur_lock, "field 'imageViewBlur'");
    target.imageViewBlur = finder.castView(view, R.id.image_blur_lock, "field 'imageViewBlur'");
    view = finder.findRequiredView(source, R.id.im_pre, "field 'imgBackSong'");
    target.imgBackSong = finder.castView(view, R.id.im_pre, "field 'imgBackSong'");
    view = finder.findRequiredView(source, R.id.img_lock_screen, "field 'imgLockScreen'");
    target.imgLockScreen = finder.castView(view, R.id.img_lock_screen, "field 'imgLockScreen'");
    view = finder.findRequiredView(source, R.id.im_next, "field 'imgNextSong'");
    target.imgNextSong = finder.castView(view, R.id.im_next, "field 'imgNextSong'");
    view = finder.findRequiredView(source, R.id.im_play, "field 'imgPlaySong'");
    target.imgPlaySong = finder.castView(view, R.id.im_play, "field 'imgPlaySong'");
    view = finder.findRequiredView(source, R.id.relative_container, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_container, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.seek_bar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seek_bar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.sb_vol, "field 'seekBarVol'");
    target.seekBarVol = finder.castView(view, R.id.sb_vol, "field 'seekBarVol'");
    view = finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtistSong'");
    target.txtArtistSong = finder.castView(view, R.id.txt_artist_play, "field 'txtArtistSong'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'");
    target.txtNameSong = finder.castView(view, R.id.txt_name_play, "field 'txtNameSong'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_time_begin, "field 'txtTimeBegin'");
    target.txtTimeBegin = finder.castView(view, R.id.txt_time_begin, "field 'txtTimeBegin'");
    view = finder.findRequiredView(source, R.id.txt_time_end, "field 'txtTimeEnd'");
    target.txtTimeEnd = finder.castView(view, R.id.txt_time_end, "field 'txtTimeEnd'");
  }

  /**
   * Drops only the fifteen view references so the view tree can be released. Listeners already set
   * on those views are not removed here.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imageViewBlur = null;
    target.imgBackSong = null;
    target.imgLockScreen = null;
    target.imgNextSong = null;
    target.imgPlaySong = null;
    target.relativeLayout = null;
    target.seekBar = null;
    target.seekBarVol = null;
    target.txtArtistSong = null;
    target.txtDate = null;
    target.txtNameSong = null;
    target.txtTime = null;
    target.txtTimeBegin = null;
    target.txtTimeEnd = null;
  }
}
