/*
 * Binds seven views of ThemeFragmentimusicios11 to its annotated fields, so the fragment's
 * ButterKnife.bind call fills them and unbind clears them again.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class ThemeFragmentimusicios11$$ViewBinder<T extends ThemeFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source with findRequiredView, which fails with the quoted field name
   * when the id is absent, then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_background, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_background, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.im_back1, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.im_back1, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.linear_back_library, "field 'linearBackLibrary'");
    target.linearBackLibrary = finder.castView(view, R.id.linear_back_library, "field 'linearBackLibrary'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeBackGroundSong'");
    target.relativeBackGroundSong = finder.castView(view, R.id.relative_layout, "field 'relativeBackGroundSong'");
    view = finder.findRequiredView(source, R.id.txt_back_library, "field 'txtBackLibrary'");
    target.txtBackLibrary = finder.castView(view, R.id.txt_back_library, "field 'txtBackLibrary'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
  }

  /**
   * Nulls every field set in bind, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imgBack = null;
    target.linearBackLibrary = null;
    target.recyclerView = null;
    target.relativeBackGroundSong = null;
    target.txtBackLibrary = null;
    target.txtTitle = null;
  }
}
