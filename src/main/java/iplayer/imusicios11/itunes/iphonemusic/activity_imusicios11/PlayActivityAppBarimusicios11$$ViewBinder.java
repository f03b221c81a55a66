/*
 * Binds and releases the views of PlayActivityAppBarimusicios11 for ButterKnife, which the
 * activity triggers with ButterKnife.bind(this) in onCreate. bind looks up each view by its
 * resource id in source, casts it to the declared type of the target field and stores it straight
 * into that package-visible field. unbind sets the same fields back to null. The field list here
 * has to match the @Bind fields in the activity. A field added there without a line here stays
 * null, and an id missing from the layout makes bind fail.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;

/**
 * Generic over T, so the same binder also serves subclasses of the activity. It writes the
 * target's fields directly, which needs them to be non-private and in this package.
 */
public class PlayActivityAppBarimusicios11$$ViewBinder<T extends PlayActivityAppBarimusicios11> implements ButterKnife.ViewBinder<T> {

    /**
     * Each line repeats the same two steps. findRequiredView fetches the view for an id from
     * source and reports the quoted field name if it is absent. castView then checks it against
     * the field's type, naming the same field and id on a mismatch. Each line touches only its own
     * field, so their order does not change the result.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.appBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_app_bar, "field 'appBarLayout'"), R.id.main_app_bar, "field 'appBarLayout'");
        target.cardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'");
        target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing, "field 'collapsingToolbarLayout'"), R.id.collapsing, "field 'collapsingToolbarLayout'");
        target.container = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.dmm = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.dmm, "field 'dmm'"), R.id.dmm, "field 'dmm'");
        // imageView receives img_song. The activity later gives it a shared transition name and
        // loads the song's large artwork into it.
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_song, "field 'imageView'"), R.id.img_song, "field 'imageView'");
        // The track buttons use short ids: im_pre, im_next and im_play feed imgBackSong,
        // imgNextSong and imgPlaySong. A renamed id has to change here and in the activity's @Bind
        // annotation together.
        target.imgBackSong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_pre, "field 'imgBackSong'"), R.id.im_pre, "field 'imgBackSong'");
        target.imgBlur1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_blur_1, "field 'imgBlur1'"), R.id.img_blur_1, "field 'imgBlur1'");
        target.imgMorePlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_more_play, "field 'imgMorePlay'"), R.id.img_more_play, "field 'imgMorePlay'");
        target.imgNextSong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_next, "field 'imgNextSong'"), R.id.im_next, "field 'imgNextSong'");
        target.imgPlaySong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_play, "field 'imgPlaySong'"), R.id.im_play, "field 'imgPlaySong'");
        target.imgRepeat = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_repeat, "field 'imgRepeat'"), R.id.img_repeat, "field 'imgRepeat'");
        target.imgShuffle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shuffle, "field 'imgShuffle'"), R.id.img_shuffle, "field 'imgShuffle'");
        target.imgTouchDrop = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_touch_drop, "field 'imgTouchDrop'"), R.id.img_touch_drop, "field 'imgTouchDrop'");
        target.linearRepeat = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_repeat, "field 'linearRepeat'"), R.id.linear_repeat, "field 'linearRepeat'");
        target.linearShuffle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_shuffle, "field 'linearShuffle'"), R.id.linear_shuffle, "field 'linearShuffle'");
        target.recyclerPlaying = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_playing, "field 'recyclerPlaying'"), R.id.recycler_playing, "field 'recyclerPlaying'");
        target.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_background, "field 'relativeBackground'"), R.id.relative_background, "field 'relativeBackground'");
        target.relativeGrayBackGround = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_gray_background, "field 'relativeGrayBackGround'"), R.id.relative_gray_background, "field 'relativeGrayBackGround'");
        target.relativeLyrics = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_lyrics, "field 'relativeLyrics'"), R.id.relative_lyrics, "field 'relativeLyrics'");
        target.relativeUpNext = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_up_next, "field 'relativeUpNext'"), R.id.relative_up_next, "field 'relativeUpNext'");
        target.sbVol = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.sb_vol, "field 'sbVol'"), R.id.sb_vol, "field 'sbVol'");
        target.seekBar = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.seek_bar, "field 'seekBar'"), R.id.seek_bar, "field 'seekBar'");
        // The text fields are cast to the app's font TextView subclasses. The layout must declare
        // these exact classes, or subclasses of them, at these ids, or castView fails.
        target.txtArtistSong = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_artist_song, "field 'txtArtistSong'"), R.id.txt_artist_song, "field 'txtArtistSong'");
        target.txtNameSong = (TextIOSSemiBoldimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_name_song, "field 'txtNameSong'"), R.id.txt_name_song, "field 'txtNameSong'");
        target.txtRepeat = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_repeat, "field 'txtRepeat'"), R.id.txt_repeat, "field 'txtRepeat'");
        target.txtShowLyrics = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_show_lyrics, "field 'txtShowLyrics'"), R.id.txt_show_lyrics, "field 'txtShowLyrics'");
        target.txtShuffle = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_shuffle, "field 'txtShuffle'"), R.id.txt_shuffle, "field 'txtShuffle'");
        // txtTileUpNext is bound to title_2, an id that does not follow the field's name.
        target.txtTileUpNext = (TextIOSBoldimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.title_2, "field 'txtTileUpNext'"), R.id.title_2, "field 'txtTileUpNext'");
        target.txtTimeBegin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_time_begin, "field 'txtTimeBegin'"), R.id.txt_time_begin, "field 'txtTimeBegin'");
        target.txtTimeEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_time_end, "field 'txtTimeEnd'"), R.id.txt_time_end, "field 'txtTimeEnd'");
        target.txtTitleLyrics = (TextIOSBoldimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_title_lyrics, "field 'txtTitleLyrics'"), R.id.txt_title_lyrics, "field 'txtTitleLyrics'");
        // view1 to view4 are declared as plain View, so the found view is stored without a cast.
        // The activity only sets their background colour.
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        // adview is typed only as ViewGroup, so any container class at adViewContainer passes the
        // cast. The activity hands it to AdBannerLoader and switches its visibility against
        // cardView.
        target.adview = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.adViewContainer, "field 'adview'"), R.id.adViewContainer, "field 'adview'");
    }

    /**
     * Clears exactly the fields bind set, so the target stops holding these views once unbound.
     * The activity's adView and adContainer are not bound by this class and are left untouched
     * here.
     */
    @Override
    public void unbind(T target) {
        target.appBarLayout = null;
        target.cardView = null;
        target.collapsingToolbarLayout = null;
        target.container = null;
        target.dmm = null;
        target.imageView = null;
        target.imgBackSong = null;
        target.imgBlur1 = null;
        target.imgMorePlay = null;
        target.imgNextSong = null;
        target.imgPlaySong = null;
        target.imgRepeat = null;
        target.imgShuffle = null;
        target.imgTouchDrop = null;
        target.linearRepeat = null;
        target.linearShuffle = null;
        target.recyclerPlaying = null;
        target.relativeBackground = null;
        target.relativeGrayBackGround = null;
        target.relativeLyrics = null;
        target.relativeUpNext = null;
        target.sbVol = null;
        target.seekBar = null;
        target.txtArtistSong = null;
        target.txtNameSong = null;
        target.txtRepeat = null;
        target.txtShowLyrics = null;
        target.txtShuffle = null;
        target.txtTileUpNext = null;
        target.txtTimeBegin = null;
        target.txtTimeEnd = null;
        target.txtTitleLyrics = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.adview = null;
    }
}
