/*
 * Wires the now-playing activity's layout views into its fields and releases them again. bind does
 * one lookup per field: findRequiredView fetches the view with the given id from source, and
 * castView converts it to the type of the receiving field before it is stored on target. The
 * quoted field description is the text ButterKnife puts into its error when a view is absent or of
 * the wrong type. unbind sets the same fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView, so these fields are filled before getData and
 * the setup methods read them.
 */
package iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11;

import android.view.View;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;

/**
 * T is bound to the activity type so the binder can assign the activity's package-visible fields
 * directly.
 */
public class PlayActivityBackUpimusicios11$$ViewBinder<T extends PlayActivityBackUpimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, and each result is stored on target before the next
        // lookup replaces it.
        View view;
        // A missing card_view makes findRequiredView throw, so bind stops at the first absent id
        // and leaves the fields after it unset.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        // castView casts to the declared type of cardView, so a layout with another widget type
        // under this id fails here rather than at first use.
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");

        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");

        // dmm is the panel whose height the activity later sets to the screen height minus the
        // status bar.
        view = finder.findRequiredView(source, R.id.dmm, "field 'dmm'");
        target.dmm = finder.castView(view, R.id.dmm, "field 'dmm'");

        view = finder.findRequiredView(source, R.id.img_song, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.img_song, "field 'imageView'");

        // The id and the field name differ here, as they also do for im_next, im_play, img_song
        // and title_2, so a rename must keep the id in the lookup, the cast and the description
        // string aligned.
        view = finder.findRequiredView(source, R.id.im_pre, "field 'imgBackSong'");
        target.imgBackSong = finder.castView(view, R.id.im_pre, "field 'imgBackSong'");

        view = finder.findRequiredView(source, R.id.img_blur_1, "field 'imgBlur1'");
        target.imgBlur1 = finder.castView(view, R.id.img_blur_1, "field 'imgBlur1'");

        view = finder.findRequiredView(source, R.id.img_blur_2, "field 'imgBlur2'");
        target.imgBlur2 = finder.castView(view, R.id.img_blur_2, "field 'imgBlur2'");

        view = finder.findRequiredView(source, R.id.img_more_play, "field 'imgMorePlay'");
        target.imgMorePlay = finder.castView(view, R.id.img_more_play, "field 'imgMorePlay'");

        view = finder.findRequiredView(source, R.id.im_next, "field 'imgNextSong'");
        target.imgNextSong = finder.castView(view, R.id.im_next, "field 'imgNextSong'");

        view = finder.findRequiredView(source, R.id.im_play, "field 'imgPlaySong'");
        target.imgPlaySong = finder.castView(view, R.id.im_play, "field 'imgPlaySong'");

        view = finder.findRequiredView(source, R.id.img_progress, "field 'imgProgress'");
        target.imgProgress = finder.castView(view, R.id.img_progress, "field 'imgProgress'");

        view = finder.findRequiredView(source, R.id.img_repeat, "field 'imgRepeat'");
        target.imgRepeat = finder.castView(view, R.id.img_repeat, "field 'imgRepeat'");

        view = finder.findRequiredView(source, R.id.img_shuffle, "field 'imgShuffle'");
        target.imgShuffle = finder.castView(view, R.id.img_shuffle, "field 'imgShuffle'");

        view = finder.findRequiredView(source, R.id.img_touch_drop, "field 'imgTouchDrop'");
        target.imgTouchDrop = finder.castView(view, R.id.img_touch_drop, "field 'imgTouchDrop'");

        view = finder.findRequiredView(source, R.id.img_up_next, "field 'imgUpNext'");
        target.imgUpNext = finder.castView(view, R.id.img_up_next, "field 'imgUpNext'");

        view = finder.findRequiredView(source, R.id.linear_progress, "field 'linearProgress'");
        target.linearProgress = finder.castView(view, R.id.linear_progress, "field 'linearProgress'");

        view = finder.findRequiredView(source, R.id.linear_repeat, "field 'linearRepeat'");
        target.linearRepeat = finder.castView(view, R.id.linear_repeat, "field 'linearRepeat'");

        view = finder.findRequiredView(source, R.id.linear_shuffle, "field 'linearShuffle'");
        target.linearShuffle = finder.castView(view, R.id.linear_shuffle, "field 'linearShuffle'");

        // recycler_playing becomes the queue list, which the activity fills only after the media
        // service connects.
        view = finder.findRequiredView(source, R.id.recycler_playing, "field 'recyclerPlaying'");
        target.recyclerPlaying = finder.castView(view, R.id.recycler_playing, "field 'recyclerPlaying'");

        view = finder.findRequiredView(source, R.id.relative_gray_background, "field 'relativeGrayBackGround'");
        target.relativeGrayBackGround = finder.castView(view, R.id.relative_gray_background, "field 'relativeGrayBackGround'");

        view = finder.findRequiredView(source, R.id.relative_list_view, "field 'relativeListView'");
        target.relativeListView = finder.castView(view, R.id.relative_list_view, "field 'relativeListView'");

        view = finder.findRequiredView(source, R.id.sb_vol, "field 'sbVol'");
        target.sbVol = finder.castView(view, R.id.sb_vol, "field 'sbVol'");

        view = finder.findRequiredView(source, R.id.seek_bar, "field 'seekBar'");
        target.seekBar = finder.castView(view, R.id.seek_bar, "field 'seekBar'");

        view = finder.findRequiredView(source, R.id.txt_artist_song, "field 'txtArtistSong'");
        target.txtArtistSong = finder.castView(view, R.id.txt_artist_song, "field 'txtArtistSong'");

        view = finder.findRequiredView(source, R.id.txt_lyrics, "field 'txtLyrics'");
        target.txtLyrics = finder.castView(view, R.id.txt_lyrics, "field 'txtLyrics'");

        view = finder.findRequiredView(source, R.id.txt_name_song, "field 'txtNameSong'");
        target.txtNameSong = finder.castView(view, R.id.txt_name_song, "field 'txtNameSong'");

        view = finder.findRequiredView(source, R.id.txt_repeat, "field 'txtRepeat'");
        target.txtRepeat = finder.castView(view, R.id.txt_repeat, "field 'txtRepeat'");

        view = finder.findRequiredView(source, R.id.txt_show_lyrics, "field 'txtShowLyrics'");
        target.txtShowLyrics = finder.castView(view, R.id.txt_show_lyrics, "field 'txtShowLyrics'");

        view = finder.findRequiredView(source, R.id.txt_shuffle, "field 'txtShuffle'");
        target.txtShuffle = finder.castView(view, R.id.txt_shuffle, "field 'txtShuffle'");

        view = finder.findRequiredView(source, R.id.txt_time_begin, "field 'txtTimeBegin'");
        target.txtTimeBegin = finder.castView(view, R.id.txt_time_begin, "field 'txtTimeBegin'");

        view = finder.findRequiredView(source, R.id.txt_time_end, "field 'txtTimeEnd'");
        target.txtTimeEnd = finder.castView(view, R.id.txt_time_end, "field 'txtTimeEnd'");

        // title_2 is bound to txtUpNext, a bold-font text view that the activity colours in
        // applyTheme.
        view = finder.findRequiredView(source, R.id.title_2, "field 'txtUpNext'");
        target.txtUpNext = finder.castView(view, R.id.title_2, "field 'txtUpNext'");

        // The three plain View fields need no cast, so the found view is stored as is; the
        // activity only sets their background colours.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;

        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;

        view = finder.findRequiredView(source, R.id.view_below_up_next, "field 'viewBelowUpNext'");
        target.viewBelowUpNext = view;

    }

    /**
     * unbind must null the same fields that bind filled. A field added to bind without a matching
     * line here keeps its view referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.cardView = null;
        target.container = null;
        target.dmm = null;
        target.imageView = null;
        target.imgBackSong = null;
        target.imgBlur1 = null;
        target.imgBlur2 = null;
        target.imgMorePlay = null;
        target.imgNextSong = null;
        target.imgPlaySong = null;
        target.imgProgress = null;
        target.imgRepeat = null;
        target.imgShuffle = null;
        target.imgTouchDrop = null;
        target.imgUpNext = null;
        target.linearProgress = null;
        target.linearRepeat = null;
        target.linearShuffle = null;
        target.recyclerPlaying = null;
        target.relativeGrayBackGround = null;
        target.relativeListView = null;
        target.sbVol = null;
        target.seekBar = null;
        target.txtArtistSong = null;
        target.txtLyrics = null;
        target.txtNameSong = null;
        target.txtRepeat = null;
        target.txtShowLyrics = null;
        target.txtShuffle = null;
        target.txtTimeBegin = null;
        target.txtTimeEnd = null;
        target.txtUpNext = null;
        target.view = null;
        target.view2 = null;
        target.viewBelowUpNext = null;
    }
}
