/*
 * Binds and unbinds the six views of the delete-confirmation dialog following the ButterKnife
 * ViewBinder contract. bind looks each view up by id in the source and assigns the target's field,
 * and unbind nulls the same six fields. A missing id or a wrong view type makes bind fail with the
 * quoted field name.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

public class CustomDialogDeleteimusicios11$$ViewBinder<T extends CustomDialogDeleteimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'"), R.id.relative_blur, "field 'relativeBackground'");
        target.relativeDelete = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_delete, "field 'relativeDelete'"), R.id.relative_delete, "field 'relativeDelete'");
        target.rlTouch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_touch, "field 'rlTouch'"), R.id.relative_touch, "field 'rlTouch'");
        target.txtCancelDialog = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_cancel_dialog, "field 'txtCancelDialog'"), R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
        target.txtDelete = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'"), R.id.txt_delete, "field 'txtDelete'");
        // The field named view is filled from R.id.view_1 and rlTouch from R.id.relative_touch, so
        // searching the layout by field name alone will not find them.
        target.view = (View) finder.findRequiredView(source, R.id.view_1, "field 'view'");
    }

    @Override
    public void unbind(T target) {
        target.relativeBackground = null;
        target.relativeDelete = null;
        target.rlTouch = null;
        target.txtCancelDialog = null;
        target.txtDelete = null;
        target.view = null;
    }
}
