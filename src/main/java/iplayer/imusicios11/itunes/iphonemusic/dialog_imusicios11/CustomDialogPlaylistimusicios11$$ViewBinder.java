/*
 * Connects the playlist dialog's fields to the views in its inflated layout, and later lets go of
 * them. bind looks up each of fourteen ids in the source and requires each one to be present.
 * Where a field is narrower than View, it casts the view to that type before assigning it to the
 * target. unbind sets the same fourteen fields back to null. bind has to run after the dialog's
 * content view is set, because every lookup searches that view hierarchy.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * The type bound T lets this binder serve the dialog class or any subclass of it, with the fields
 * assigned directly on the target.
 */
public class CustomDialogPlaylistimusicios11$$ViewBinder<T extends CustomDialogPlaylistimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so a renamed or deleted id shows up at bind time instead of as a later null.
    view = finder.findRequiredView(source, R.id.img_remove, "field 'imgRemove'");
    // castView turns the found View into the field's widget type, here ImageView; a widget of
    // another type in the layout fails here with the same field description.
    target.imgRemove = finder.castView(view, R.id.img_remove, "field 'imgRemove'");
    view = finder.findRequiredView(source, R.id.img_rename, "field 'imgRename'");
    target.imgRename = finder.castView(view, R.id.img_rename, "field 'imgRename'");
    view = finder.findRequiredView(source, R.id.img_song_play, "field 'imgSong'");
    target.imgSong = finder.castView(view, R.id.img_song_play, "field 'imgSong'");
    view = finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_blur, "field 'relativeBackground'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_layout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.relative_remove, "field 'relativeRemove'");
    target.relativeRemove = finder.castView(view, R.id.relative_remove, "field 'relativeRemove'");
    view = finder.findRequiredView(source, R.id.relative_rename_playlist, "field 'relativeRename'");
    target.relativeRename = finder.castView(view, R.id.relative_rename_playlist, "field 'relativeRename'");
    view = finder.findRequiredView(source, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    target.txtCancelDialog = finder.castView(view, R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
    view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'");
    target.txtNameSong = finder.castView(view, R.id.txt_name_play, "field 'txtNameSong'");
    view = finder.findRequiredView(source, R.id.txt_number_playlist, "field 'txtNumberPlaylist'");
    target.txtNumberPlaylist = finder.castView(view, R.id.txt_number_playlist, "field 'txtNumberPlaylist'");
    view = finder.findRequiredView(source, R.id.txt_remove, "field 'txtRemove'");
    target.txtRemove = finder.castView(view, R.id.txt_remove, "field 'txtRemove'");
    view = finder.findRequiredView(source, R.id.txt_rename, "field 'txtRename'");
    target.txtRename = finder.castView(view, R.id.txt_rename, "field 'txtRename'");
    // view and view2 are declared as plain View, so no cast is needed and the found view is
    // assigned as it is.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
  }

  /**
   * Clearing every field drops the dialog's references to its views; any use of them after unbind
   * meets null.
   */
  @Override public void unbind(T target) {
    target.imgRemove = null;
    target.imgRename = null;
    target.imgSong = null;
    target.relativeBackground = null;
    target.relativeLayout = null;
    target.relativeRemove = null;
    target.relativeRename = null;
    target.txtCancelDialog = null;
    target.txtNameSong = null;
    target.txtNumberPlaylist = null;
    target.txtRemove = null;
    target.txtRename = null;
    target.view = null;
    target.view2 = null;
  }
}
