/*
 * Wires the views of the add-songs dialog layout into a CustomDialogAddPlayListPlayerimusicios11
 * and later releases them. bind looks up each required view by its id in source and casts it to
 * the target field's type. unbind sets the same five fields back to null so the dialog no longer
 * holds the views.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogAddPlayListPlayerimusicios11$$ViewBinder<T extends iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddPlayListPlayerimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so every id here must exist in that layout.
    view = finder.findRequiredView(source, R.id.recycler_view_song, "field 'recyclerViewSong'");
    target.recyclerViewSong = finder.castView(view, R.id.recycler_view_song, "field 'recyclerViewSong'");
    view = finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_blur, "field 'relativeBackground'");
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel'");
    target.txtCancel = finder.castView(view, R.id.txt_cancel, "field 'txtCancel'");
    view = finder.findRequiredView(source, R.id.txt_done, "field 'txtDone'");
    target.txtDone = finder.castView(view, R.id.txt_done, "field 'txtDone'");
    view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSelect'");
    target.txtNameSelect = finder.castView(view, R.id.txt_name_play, "field 'txtNameSelect'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewSong = null;
    target.relativeBackground = null;
    target.txtCancel = null;
    target.txtDone = null;
    target.txtNameSelect = null;
  }
}
