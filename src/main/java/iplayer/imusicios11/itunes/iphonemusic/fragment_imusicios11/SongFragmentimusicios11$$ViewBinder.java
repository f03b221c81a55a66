/*
 * Connects the song fragment's view fields to the views of an inflated layout, and later lets them
 * go. bind looks up each view by its id in source through the Finder, casts it to the field's type
 * and stores it on the target. unbind sets the same eleven fields back to null. bind has to run
 * before the fragment reads any of these fields.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

public class SongFragmentimusicios11$$ViewBinder<T extends iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.SongFragmentimusicios11> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view goes through findRequiredView, so every one of the eleven ids has to be present in
     * source. The quoted field name is the text ButterKnife uses to name the missing field when
     * the lookup fails. castView then fits the view to the declared type of the target field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.image_background, "field 'imageView'"), R.id.image_background, "field 'imageView'");
        target.imgBack = finder.castView((View) finder.findRequiredView(source, R.id.im_back1, "field 'imgBack'"), R.id.im_back1, "field 'imgBack'");
        target.imgNoSong = finder.castView((View) finder.findRequiredView(source, R.id.img_no_song, "field 'imgNoSong'"), R.id.img_no_song, "field 'imgNoSong'");
        target.imgProgress = finder.castView((View) finder.findRequiredView(source, R.id.img_progress, "field 'imgProgress'"), R.id.img_progress, "field 'imgProgress'");
        target.linearBackLibrary = finder.castView((View) finder.findRequiredView(source, R.id.linear_back_library, "field 'linearBackLibrary'"), R.id.linear_back_library, "field 'linearBackLibrary'");
        target.listSong = finder.castView((View) finder.findRequiredView(source, R.id.list_song, "field 'listSong'"), R.id.list_song, "field 'listSong'");
        target.relativeBackGroundSong = finder.castView((View) finder.findRequiredView(source, R.id.relative_background_song, "field 'relativeBackGroundSong'"), R.id.relative_background_song, "field 'relativeBackGroundSong'");
        target.sideBar = finder.castView((View) finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'"), R.id.side_bar, "field 'sideBar'");
        target.txtBackLibrary = finder.castView((View) finder.findRequiredView(source, R.id.txt_back_library, "field 'txtBackLibrary'"), R.id.txt_back_library, "field 'txtBackLibrary'");
        target.txtSort = finder.castView((View) finder.findRequiredView(source, R.id.txtSort, "field 'txtSort'"), R.id.txtSort, "field 'txtSort'");
        target.txtTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    }

    /**
     * Clears exactly the fields that bind set, so the target no longer holds on to views after its
     * layout is gone. Any use of these fields after this call meets null.
     */
    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.imgBack = null;
        target.imgNoSong = null;
        target.imgProgress = null;
        target.linearBackLibrary = null;
        target.listSong = null;
        target.relativeBackGroundSong = null;
        target.sideBar = null;
        target.txtBackLibrary = null;
        target.txtSort = null;
        target.txtTitle = null;
    }
}
