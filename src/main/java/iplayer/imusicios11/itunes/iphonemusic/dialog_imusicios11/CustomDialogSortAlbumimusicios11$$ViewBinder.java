/*
 * Connects the nine view fields of the album sort dialog to their layout ids using ButterKnife's
 * Finder. For each id, findRequiredView fetches it from source and throws with the quoted field
 * description if it is absent, and castView converts it to the field's declared type. unbind sets
 * all nine fields back to null. The ids here have to stay in step with the @Bind annotations on
 * the dialog and with the layout it inflates.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogSortAlbumimusicios11$$ViewBinder<T extends CustomDialogSortAlbumimusicios11> implements ButterKnife.ViewBinder<T> {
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
    // txt_sort_b fills txtSortArtists and txt_sort_a fills txtSortTitle, so the a/b suffixes run
    // in the opposite order to these two assignments.
    view = finder.findRequiredView(source, R.id.txt_sort_b, "field 'txtSortArtists'");
    target.txtSortArtists = finder.castView(view, R.id.txt_sort_b, "field 'txtSortArtists'");
    view = finder.findRequiredView(source, R.id.txt_sort_a, "field 'txtSortTitle'");
    target.txtSortTitle = finder.castView(view, R.id.txt_sort_a, "field 'txtSortTitle'");
    // view_1 is stored without a cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view'");
    target.view = view;
  }

  /**
   * unbind clears exactly the fields bind filled, so any field added to bind has to be nulled here
   * too.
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
