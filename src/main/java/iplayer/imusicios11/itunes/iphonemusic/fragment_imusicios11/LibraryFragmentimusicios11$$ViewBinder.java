/*
 * Binds the library screen's seven views to the matching fields of a LibraryFragmentimusicios11,
 * and clears them again. bind finds each required view by id through the ButterKnife Finder, casts
 * it to the field's type and stores it. unbind nulls the same fields, after which the fragment
 * must not use them until bind runs again.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;

public class LibraryFragmentimusicios11$$ViewBinder<T extends LibraryFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_1, "field 'lineView'");
    // lineView is declared as a plain View, so the found view is stored without a castView check.
    // Any widget type at view_1 is accepted.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.recycler_view_recently, "field 'recyclerRecently'");
    target.recyclerRecently = (RecyclerView) finder.castView(view, R.id.recycler_view_recently, "field 'recyclerRecently'");
    view = finder.findRequiredView(source, R.id.recycler_view_library, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view_library, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relative_background_library, "field 'relativeBackgroundLibrary'");
    target.relativeBackgroundLibrary = (RelativeLayout) finder.castView(view, R.id.relative_background_library, "field 'relativeBackgroundLibrary'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.txt_title_library, "field 'txtTitleLibrary'");
    target.txtTitleLibrary = (TextIOSBoldimusicios11) finder.castView(view, R.id.txt_title_library, "field 'txtTitleLibrary'");
    // The id title_2 feeds the field txtTitleRecent. Renaming either the id or the field means
    // changing this line and the fragment's @Bind annotation together.
    view = finder.findRequiredView(source, R.id.title_2, "field 'txtTitleRecent'");
    target.txtTitleRecent = (TextIOSBoldimusicios11) finder.castView(view, R.id.title_2, "field 'txtTitleRecent'");
  }

  @Override
  public void unbind(T target) {
    target.lineView = null;
    target.recyclerRecently = null;
    target.recyclerView = null;
    target.relativeBackgroundLibrary = null;
    target.scrollView = null;
    target.txtTitleLibrary = null;
    target.txtTitleRecent = null;
  }
}
