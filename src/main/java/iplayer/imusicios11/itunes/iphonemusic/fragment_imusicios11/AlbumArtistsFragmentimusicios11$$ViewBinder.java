/*
 * Wires the album/artist fragment's view fields to the views of its inflated layout, and clears
 * them again. bind looks up each id in source through the Finder and casts the view to the field's
 * declared type, so it must run after the layout is inflated and before any field is read. unbind
 * sets every field back to null. Both methods cover the same twenty-four fields, which must stay
 * in step with the fragment's @Bind annotations.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;

/**
 * Typed on the fragment subclass T so one binder serves any subclass. It writes the fields
 * directly, which works because the fragment declares them without private access in this same
 * package.
 */
public class AlbumArtistsFragmentimusicios11$$ViewBinder<T extends AlbumArtistsFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, which fails with an error naming the field in the
   * quoted description when the view is absent, so a layout missing any of these ids stops binding
   * at that point. castView likewise reports a view whose class does not match the field. The
   * local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.collapsing, "field 'collapsing'");
    target.collapsing = finder.castView(view, R.id.collapsing, "field 'collapsing'");
    view = finder.findRequiredView(source, R.id.image_background, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_background, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.im_back1, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.im_back1, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.img_no_album_artist, "field 'imgNoAlbumArtist'");
    target.imgNoAlbumArtist = finder.castView(view, R.id.img_no_album_artist, "field 'imgNoAlbumArtist'");
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
    view = finder.findRequiredView(source, R.id.img_progress, "field 'imgProgress'");
    target.imgProgress = finder.castView(view, R.id.img_progress, "field 'imgProgress'");
    view = finder.findRequiredView(source, R.id.img_shuffle, "field 'imgShuffle'");
    target.imgShuffle = finder.castView(view, R.id.img_shuffle, "field 'imgShuffle'");
    // The id title is bound to linearBackGroundAppbar, a layout rather than a text field; the
    // fragment colours it as the app bar strip.
    view = finder.findRequiredView(source, R.id.title, "field 'linearBackGroundAppbar'");
    target.linearBackGroundAppbar = finder.castView(view, R.id.title, "field 'linearBackGroundAppbar'");
    view = finder.findRequiredView(source, R.id.linear_back_library, "field 'linearBackLibrary'");
    target.linearBackLibrary = finder.castView(view, R.id.linear_back_library, "field 'linearBackLibrary'");
    view = finder.findRequiredView(source, R.id.linear_play, "field 'linearPlay'");
    target.linearPlay = finder.castView(view, R.id.linear_play, "field 'linearPlay'");
    view = finder.findRequiredView(source, R.id.linear_play_background, "field 'linearPlayBackground'");
    target.linearPlayBackground = finder.castView(view, R.id.linear_play_background, "field 'linearPlayBackground'");
    view = finder.findRequiredView(source, R.id.linear_shuffle, "field 'linearShuffle'");
    target.linearShuffle = finder.castView(view, R.id.linear_shuffle, "field 'linearShuffle'");
    view = finder.findRequiredView(source, R.id.linear_shuffle_background, "field 'linearShuffleBackground'");
    target.linearShuffleBackground = finder.castView(view, R.id.linear_shuffle_background, "field 'linearShuffleBackground'");
    view = finder.findRequiredView(source, R.id.recycler_album_artist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_album_artist, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relative_background_album_artist, "field 'relativeBackground'");
    target.relativeBackground = finder.castView(view, R.id.relative_background_album_artist, "field 'relativeBackground'");
    // relative_2 fills relativeLayout, whose field type in the fragment is LinearLayout, so the
    // cast target is LinearLayout despite the name.
    view = finder.findRequiredView(source, R.id.relative_2, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relative_2, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.txt_back_library, "field 'txtBackLibrary'");
    target.txtBackLibrary = finder.castView(view, R.id.txt_back_library, "field 'txtBackLibrary'");
    view = finder.findRequiredView(source, R.id.txt_play, "field 'txtPlay'");
    target.txtPlay = finder.castView(view, R.id.txt_play, "field 'txtPlay'");
    view = finder.findRequiredView(source, R.id.txt_shuffle, "field 'txtShuffle'");
    target.txtShuffle = finder.castView(view, R.id.txt_shuffle, "field 'txtShuffle'");
    view = finder.findRequiredView(source, R.id.txt_sort, "field 'txtSort'");
    target.txtSort = finder.castView(view, R.id.txt_sort, "field 'txtSort'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txt_title_1, "field 'txtTitle1'");
    target.txtTitle1 = finder.castView(view, R.id.txt_title_1, "field 'txtTitle1'");
    // viewLine is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Sets each field bound above to null so the fragment stops referencing views of a destroyed
   * layout; any field read after this is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.appBarLayout = null;
    target.collapsing = null;
    target.imageView = null;
    target.imgBack = null;
    target.imgNoAlbumArtist = null;
    target.imgPlay = null;
    target.imgProgress = null;
    target.imgShuffle = null;
    target.linearBackGroundAppbar = null;
    target.linearBackLibrary = null;
    target.linearPlay = null;
    target.linearPlayBackground = null;
    target.linearShuffle = null;
    target.linearShuffleBackground = null;
    target.recyclerView = null;
    target.relativeBackground = null;
    target.relativeLayout = null;
    target.txtBackLibrary = null;
    target.txtPlay = null;
    target.txtShuffle = null;
    target.txtSort = null;
    target.txtTitle = null;
    target.txtTitle1 = null;
    target.viewLine = null;
  }
}
