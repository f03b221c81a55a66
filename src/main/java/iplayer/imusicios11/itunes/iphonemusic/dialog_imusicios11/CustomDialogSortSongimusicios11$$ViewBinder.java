/*
 * Fills the sort dialog's view fields from an inflated layout and clears them again. bind looks up
 * each view by its resource id in the given source, casts it to the field's declared type and
 * stores it on the target. unbind sets the same nine fields back to null. The string passed with
 * each lookup names the field, so a failed lookup or cast can report which one.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogSortSongimusicios11$$ViewBinder<T extends iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogSortSongimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so after bind returns
   * every field holds a found view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_sort_artist, "field 'imgArtist'");
    target.imgArtist = finder.castView(view, R.id.img_sort_artist, "field 'imgArtist'");
    view = finder.findRequiredView(source, R.id.img_sort_title, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.img_sort_title, "field 'imgTitle'");
    view = finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_blur, "field 'relativeBackground'");
    view = finder.findRequiredView(source, R.id.relative_artist, "field 'sortArtist'");
    target.sortArtist = finder.castView(view, R.id.relative_artist, "field 'sortArtist'");
    view = finder.findRequiredView(source, R.id.relative_title, "field 'sortTitle'");
    target.sortTitle = finder.castView(view, R.id.relative_title, "field 'sortTitle'");
    view = finder.findRequiredView(source, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    target.txtCancelDialog = finder.castView(view, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    view = finder.findRequiredView(source, R.id.txt_sort_b, "field 'txtSortArtists'");
    target.txtSortArtists = finder.castView(view, R.id.txt_sort_b, "field 'txtSortArtists'");
    view = finder.findRequiredView(source, R.id.txt_sort_a, "field 'txtSortTitle'");
    target.txtSortTitle = finder.castView(view, R.id.txt_sort_a, "field 'txtSortTitle'");
    // The field is declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view'");
    target.view = view;
  }

  /**
   * Drops every view reference set in bind, so code touching these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.imgArtist = null;
    target.imgTitle = null;
    target.relativeBackground = null;
    target.sortArtist = null;
    target.sortTitle = null;
    target.txtCancelDialog = null;
    target.txtSortArtists = null;
    target.txtSortTitle = null;
    target.view = null;
  }
}
