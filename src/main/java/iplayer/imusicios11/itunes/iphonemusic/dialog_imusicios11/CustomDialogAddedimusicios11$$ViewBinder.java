/*
 * On bind, looks up the required txt_name_playlist view in source and stores it in the target
 * dialog's txtNamePlaylist field; unbind sets that field back to null so the dialog drops its
 * reference to the view.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class CustomDialogAddedimusicios11$$ViewBinder<T extends iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddedimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name_playlist, "field 'txtNamePlaylist'");
    target.txtNamePlaylist = finder.castView(view, R.id.txt_name_playlist, "field 'txtNamePlaylist'");
  }

  @Override public void unbind(T target) {
    target.txtNamePlaylist = null;
  }
}
