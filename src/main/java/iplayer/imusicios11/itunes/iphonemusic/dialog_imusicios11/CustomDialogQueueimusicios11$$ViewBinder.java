/*
 * Connects the queue dialog's five fields to views in its inflated layout, and clears them again.
 * bind requires each id to exist and casts the view to the field's type, including the
 * RecyclerView that lists the queue and the rounded image used as the backdrop. unbind sets all
 * five fields to null.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;

public class CustomDialogQueueimusicios11$$ViewBinder<T extends CustomDialogQueueimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_background, "field 'imgBackground'");
    target.imgBackground = finder.castView(view, R.id.image_background, "field 'imgBackground'");
    view = finder.findRequiredView(source, R.id.img_touch_drop, "field 'imgTouchDrop'");
    target.imgTouchDrop = finder.castView(view, R.id.img_touch_drop, "field 'imgTouchDrop'");
    view = finder.findRequiredView(source, R.id.recycler_playing, "field 'recyclerPlaying'");
    target.recyclerPlaying = finder.castView(view, R.id.recycler_playing, "field 'recyclerPlaying'");
    view = finder.findRequiredView(source, R.id.relative_background, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_background, "field 'relativeBackground'");
    // The header text field is bound from the id title_2 rather than an id matching its own name,
    // so the quoted description is what a missing-view error reports.
    view = finder.findRequiredView(source, R.id.title_2, "field 'txtUpNext'");
    target.txtUpNext = finder.castView(view, R.id.title_2, "field 'txtUpNext'");
  }

  /**
   * After unbind the dialog holds no view references, and any later access to these fields meets
   * null.
   */
  @Override public void unbind(T target) {
    target.imgBackground = null;
    target.imgTouchDrop = null;
    target.recyclerPlaying = null;
    target.relativeBackground = null;
    target.txtUpNext = null;
  }
}
