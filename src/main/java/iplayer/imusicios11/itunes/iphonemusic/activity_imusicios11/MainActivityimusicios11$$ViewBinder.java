/*
 * Assigns the main activity's sixteen view fields from the inflated layout, and clears them again.
 * It implements Butter Knife's ViewBinder, so ButterKnife.bind(this) in the activity's onCreate
 * reaches bind, which fills every field annotated with @Bind there. Each lookup uses an R.id, and
 * the quoted description names the field being filled. unbind sets the same fields back to null.
 * The field names and ids here must stay in step with those annotations and with the
 * activity_main_iplayer layout.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class MainActivityimusicios11$$ViewBinder<T extends MainActivityimusicios11> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled in two steps: findRequiredView locates the view by id in source, then
     * castView converts it to the field's declared widget type. Butter Knife throws, using the
     * description string, when a required id is missing or the view has the wrong type. So a
     * layout without one of these ids fails at bind time rather than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_background, "field 'imageView'"), R.id.image_background, "field 'imageView'");
        target.imgNext = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_next, "field 'imgNext'"), R.id.img_next, "field 'imgNext'");
        target.imgPlayPause = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_play_pause, "field 'imgPlayPause'"), R.id.img_play_pause, "field 'imgPlayPause'");
        target.imgSong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_song_play, "field 'imgSong'"), R.id.img_song_play, "field 'imgSong'");
        target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
        target.rbLibrary = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_library, "field 'rbLibrary'"), R.id.rb_library, "field 'rbLibrary'");
        target.rbPlaylist = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_playlist, "field 'rbPlaylist'"), R.id.rb_playlist, "field 'rbPlaylist'");
        target.rbSearch = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_search, "field 'rbSearch'"), R.id.rb_search, "field 'rbSearch'");
        target.rbSettings = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_setting, "field 'rbSettings'"), R.id.rb_setting, "field 'rbSettings'");
        target.relativeBelow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_below, "field 'relativeBelow'"), R.id.relative_below, "field 'relativeBelow'");
        target.relativeLayout1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_layout1, "field 'relativeLayout1'"), R.id.relative_layout1, "field 'relativeLayout1'");
        target.relativeMusic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_layout, "field 'relativeMusic'"), R.id.relative_layout, "field 'relativeMusic'");
        target.txtArtistSong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtistSong'"), R.id.txt_artist_play, "field 'txtArtistSong'");
        target.txtNameSong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'"), R.id.txt_name_play, "field 'txtNameSong'");
        // The field is typed as a plain View, so the found view is assigned directly with no
        // castView step.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.viewList = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_list, "field 'viewList'"), R.id.view_list, "field 'viewList'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the views can be released while the activity
     * object remains. After this call, any access to these fields in the activity sees null.
     */
    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.imgNext = null;
        target.imgPlayPause = null;
        target.imgSong = null;
        target.radioGroup = null;
        target.rbLibrary = null;
        target.rbPlaylist = null;
        target.rbSearch = null;
        target.rbSettings = null;
        target.relativeBelow = null;
        target.relativeLayout1 = null;
        target.relativeMusic = null;
        target.txtArtistSong = null;
        target.txtNameSong = null;
        target.view = null;
        target.viewList = null;
    }
}
