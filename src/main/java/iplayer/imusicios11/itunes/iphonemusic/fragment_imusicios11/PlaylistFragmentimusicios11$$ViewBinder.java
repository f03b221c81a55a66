/*
 * Connects the views of an inflated playlist layout to the view fields of a
 * PlaylistFragmentimusicios11. bind looks up each resource id in the given source and stores the
 * view in the matching field, and unbind clears the same twelve fields again. bind must run before
 * the fragment touches any of these fields, which is why the fragment calls ButterKnife.bind right
 * after inflating its layout.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class PlaylistFragmentimusicios11$$ViewBinder<T extends PlaylistFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which throws an exception naming the quoted field
   * if the id is absent from the source, so every one of these views must exist in the layout.
   * castView then converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_background, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_background, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.im_back1, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.im_back1, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.add_play_list, "field 'linearAddList'");
    target.linearAddList = finder.castView(view, R.id.add_play_list, "field 'linearAddList'");
    view = finder.findRequiredView(source, R.id.linear_back_library, "field 'linearBackLibrary'");
    target.linearBackLibrary = finder.castView(view, R.id.linear_back_library, "field 'linearBackLibrary'");
    view = finder.findRequiredView(source, R.id.recycler_view_play_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view_play_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relative_background, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_background, "field 'relativeBackground'");
    view = finder.findRequiredView(source, R.id.txt_back_library, "field 'txtBackLibrary'");
    target.txtBackLibrary = finder.castView(view, R.id.txt_back_library, "field 'txtBackLibrary'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_sort_playlist, "field 'txtSortPlaylist'");
    target.txtSortPlaylist = finder.castView(view, R.id.txt_sort_playlist, "field 'txtSortPlaylist'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    // view1 and view2 are declared as plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
  }

  /**
   * Nulling every bound field drops the fragment's references to the old view hierarchy. After
   * this the fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.imgBack = null;
    target.linearAddList = null;
    target.linearBackLibrary = null;
    target.recyclerView = null;
    target.relativeBackground = null;
    target.txtBackLibrary = null;
    target.txtName = null;
    target.txtSortPlaylist = null;
    target.txtTitle = null;
    target.view1 = null;
    target.view2 = null;
  }
}
