/*
 * Connects the reload-theme dialog's five view fields to views in its layout through ButterKnife's
 * Finder, and clears them on unbind. bind looks up each id in source with findRequiredView, which
 * throws with the quoted field description if the view is absent, then casts the view to the
 * field's declared type. unbind nulls the same five fields so the dialog no longer holds its
 * views.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogReloadThemeimusicios11$$ViewBinder<T extends CustomDialogReloadThemeimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_blur, "field 'relativeBackground'");
    view = finder.findRequiredView(source, R.id.relative_reload, "field 'relativeReload'");
    target.relativeReload = finder.castView(view, R.id.relative_reload, "field 'relativeReload'");
    view = finder.findRequiredView(source, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    target.txtCancelDialog = finder.castView(view, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    // The txt_change_theme id fills the field named txtDelete, and the message string quotes that
    // field name rather than the id.
    view = finder.findRequiredView(source, R.id.txt_change_theme, "field 'txtDelete'");
    target.txtDelete = finder.castView(view, R.id.txt_change_theme, "field 'txtDelete'");
    // view_1 needs no cast because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.relativeBackground = null;
    target.relativeReload = null;
    target.txtCancelDialog = null;
    target.txtDelete = null;
    target.view = null;
  }
}
