/*
 * Connects each @Bind field of NewPlaylistActivityimusicios11 to its view and later clears them
 * again. bind looks up every view by id in the source object through the Finder, casts it to the
 * field's declared type and assigns it. unbind sets the same twelve fields to null, so the
 * activity stops holding its views. ButterKnife.bind in the activity's onCreate leads here, so the
 * layout must already be set by then.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * T is bounded by the activity type, so the binder also serves subclasses of it.
 */
public class NewPlaylistActivityimusicios11$$ViewBinder<T extends NewPlaylistActivityimusicios11> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, T activity, Object obj) {
                // findRequiredView fails with the quoted description naming the field when the id
                // is missing from the layout, and castView uses the same text when the view has
                // the wrong type; every line below follows this pattern.
                activity.edtName = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
                activity.imageView = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_background, "field 'imageView'"), R.id.image_background, "field 'imageView'");
                activity.imgPlaylist = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.im_playlist, "field 'imgPlaylist'"), R.id.im_playlist, "field 'imgPlaylist'");
                activity.linearAddSong = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_add_song, "field 'linearAddSong'"), R.id.ll_add_song, "field 'linearAddSong'");
                activity.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.lv_song_added, "field 'recyclerView'"), R.id.lv_song_added, "field 'recyclerView'");
                activity.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.relative_background_new_playlist, "field 'relativeBackground'"), R.id.relative_background_new_playlist, "field 'relativeBackground'");
                activity.textIOSLight = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(obj, R.id.textIOSLight, "field 'textIOSLight'"), R.id.textIOSLight, "field 'textIOSLight'");
                activity.txtCancel = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(obj, R.id.txt_cancel, "field 'txtCancel'"), R.id.txt_cancel, "field 'txtCancel'");
                activity.txtDone = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(obj, R.id.txt_done, "field 'txtDone'"), R.id.txt_done, "field 'txtDone'");
                activity.txtTitle = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(obj, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
                // view1 and view2 are declared as plain View, so they need no cast step.
                activity.view1 = (View) finder.findRequiredView(obj, R.id.view, "field 'view1'");
                activity.view2 = (View) finder.findRequiredView(obj, R.id.view2, "field 'view2'");
        }

        @Override
        public void unbind(T activity) {
                // Clears the fields in the same order bind assigned them.
                activity.edtName = null;
                activity.imageView = null;
                activity.imgPlaylist = null;
                activity.linearAddSong = null;
                activity.recyclerView = null;
                activity.relativeBackground = null;
                activity.textIOSLight = null;
                activity.txtCancel = null;
                activity.txtDone = null;
                activity.txtTitle = null;
                activity.view1 = null;
                activity.view2 = null;
        }
}
