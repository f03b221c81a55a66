/*
 * Binds the theme preview dialog's single ImageView field to img_show_theme through ButterKnife's
 * Finder, throwing with the quoted field description if that id is missing. unbind sets the field
 * back to null.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogShowThemeimusicios11$$ViewBinder<T extends CustomDialogShowThemeimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_show_theme, "field 'imgShowTheme'");
    target.imgShowTheme = finder.castView(view, R.id.img_show_theme, "field 'imgShowTheme'");
  }

  @Override public void unbind(T target) {
    target.imgShowTheme = null;
  }
}
