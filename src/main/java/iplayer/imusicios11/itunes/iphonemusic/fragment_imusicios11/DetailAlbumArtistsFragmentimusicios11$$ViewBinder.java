/*
 * Looks up every view the album/artist detail fragment uses in an inflated hierarchy and stores
 * each one in the fragment's package-visible field of the same name, then clears them again. bind
 * calls findRequiredView for each id and then castView to check the field's declared type. The
 * quoted field description goes into the exception ButterKnife throws when an id is missing or the
 * view has the wrong type. unbind resets the same fields to null, so the fragment drops its
 * references to the old views. The class must sit in the fragment's package because it writes
 * non-private fields directly.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;

/**
 * ButterKnife finds this binder by appending "$$ViewBinder" to the target class name. The bound
 * type T lets a subclass of the fragment reuse the same bindings.
 */
public class DetailAlbumArtistsFragmentimusicios11$$ViewBinder<T extends DetailAlbumArtistsFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn, so it has to be cast before the next lookup
        // replaces it.
        View view;
        // Layout ids and field names do not line up one to one. For example, image_background
        // fills imageView, and img_song_play fills imgAlbum, which the header methods later load
        // artwork into.
        view = finder.findRequiredView(source, R.id.image_background, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.image_background, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.img_song_play, "field 'imgAlbum'");
        target.imgAlbum = (ImageView) finder.castView(view, R.id.img_song_play, "field 'imgAlbum'");
        view = finder.findRequiredView(source, R.id.im_back1, "field 'imgBack'");
        target.imgBack = (ImageView) finder.castView(view, R.id.im_back1, "field 'imgBack'");
        view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
        target.imgPlay = (ImageView) finder.castView(view, R.id.img_play, "field 'imgPlay'");
        view = finder.findRequiredView(source, R.id.img_shuffle, "field 'imgShuffle'");
        target.imgShuffle = (ImageView) finder.castView(view, R.id.img_shuffle, "field 'imgShuffle'");
        view = finder.findRequiredView(source, R.id.linear_back_library, "field 'linearBackLibrary'");
        target.linearBackLibrary = (RelativeLayout) finder.castView(view, R.id.linear_back_library, "field 'linearBackLibrary'");
        view = finder.findRequiredView(source, R.id.linear_play, "field 'linearPlay'");
        target.linearPlay = (LinearLayout) finder.castView(view, R.id.linear_play, "field 'linearPlay'");
        view = finder.findRequiredView(source, R.id.linear_play_background, "field 'linearPlayBackground'");
        target.linearPlayBackground = (LinearLayout) finder.castView(view, R.id.linear_play_background, "field 'linearPlayBackground'");
        view = finder.findRequiredView(source, R.id.linear_shuffle, "field 'linearShuffle'");
        target.linearShuffle = (LinearLayout) finder.castView(view, R.id.linear_shuffle, "field 'linearShuffle'");
        view = finder.findRequiredView(source, R.id.linear_shuffle_background, "field 'linearShuffleBackground'");
        target.linearShuffleBackground = (LinearLayout) finder.castView(view, R.id.linear_shuffle_background, "field 'linearShuffleBackground'");
        view = finder.findRequiredView(source, R.id.recycler_detail_album_artist, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_detail_album_artist, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.relative_background_detail, "field 'relativeBackground'");
        target.relativeBackground = (RelativeLayout) finder.castView(view, R.id.relative_background_detail, "field 'relativeBackground'");
        // The text fields use three different TextView subclasses. A layout element of another
        // class makes castView fail here rather than later in the fragment.
        view = finder.findRequiredView(source, R.id.txt_album_play, "field 'txtAlbum'");
        target.txtAlbum = (TextIOSLightimusicios11) finder.castView(view, R.id.txt_album_play, "field 'txtAlbum'");
        view = finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtists'");
        target.txtArtists = (TextIOSLightimusicios11) finder.castView(view, R.id.txt_artist_play, "field 'txtArtists'");
        view = finder.findRequiredView(source, R.id.txt_back_library, "field 'txtBackName'");
        target.txtBackName = (TextIOSLightimusicios11) finder.castView(view, R.id.txt_back_library, "field 'txtBackName'");
        view = finder.findRequiredView(source, R.id.txt_edit, "field 'txtEdit'");
        target.txtEdit = (TextIOSLightimusicios11) finder.castView(view, R.id.txt_edit, "field 'txtEdit'");
        view = finder.findRequiredView(source, R.id.txt_name_play, "field 'txtName'");
        target.txtName = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_name_play, "field 'txtName'");
        view = finder.findRequiredView(source, R.id.txt_play, "field 'txtPlay'");
        target.txtPlay = (TextIOSSemiBoldimusicios11) finder.castView(view, R.id.txt_play, "field 'txtPlay'");
        view = finder.findRequiredView(source, R.id.txt_shuffle, "field 'txtShuffle'");
        target.txtShuffle = (TextIOSSemiBoldimusicios11) finder.castView(view, R.id.txt_shuffle, "field 'txtShuffle'");
        // view1 and view2 are declared as plain View, so they are assigned without castView.
        view = finder.findRequiredView(source, R.id.view, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.imgAlbum = null;
        target.imgBack = null;
        target.imgPlay = null;
        target.imgShuffle = null;
        target.linearBackLibrary = null;
        target.linearPlay = null;
        target.linearPlayBackground = null;
        target.linearShuffle = null;
        target.linearShuffleBackground = null;
        target.recyclerView = null;
        target.relativeBackground = null;
        target.txtAlbum = null;
        target.txtArtists = null;
        target.txtBackName = null;
        target.txtEdit = null;
        target.txtName = null;
        target.txtPlay = null;
        target.txtShuffle = null;
        target.view1 = null;
        target.view2 = null;
    }
}
