/*
 * Wires the playlist sort dialog's nine view fields to layout ids that are the same as those used
 * by the album sort dialog's binder. bind fetches each view from source with findRequiredView,
 * which throws with the quoted field description when an id is missing, and then castView converts
 * it to the field's type. unbind sets the same nine fields to null. These ids have to match the
 * dialog's @Bind annotations.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogSortPlaylistimusicios11$$ViewBinder<T extends CustomDialogSortPlaylistimusicios11> implements ButterKnife.ViewBinder<T> {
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
    // Here txt_sort_b fills txtSortAdded, the same id the album binder stores in txtSortArtists.
    // This dialog later replaces that label's text.
    view = finder.findRequiredView(source, R.id.txt_sort_b, "field 'txtSortAdded'");
    target.txtSortAdded = finder.castView(view, R.id.txt_sort_b, "field 'txtSortAdded'");
    view = finder.findRequiredView(source, R.id.txt_sort_a, "field 'txtSortTitle'");
    target.txtSortTitle = finder.castView(view, R.id.txt_sort_a, "field 'txtSortTitle'");
    // view_1 is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view'");
    target.view = view;
  }

  /**
   * unbind nulls exactly the nine fields bind set, so a new bound field needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.imgArtist = null;
    target.imgTitle = null;
    target.relativeBackground = null;
    target.sortArtist = null;
    target.sortTitle = null;
    target.txtCancelDialog = null;
    target.txtSortAdded = null;
    target.txtSortTitle = null;
    target.view = null;
  }
}
