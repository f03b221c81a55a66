/*
 * Attaches the views of the bottom song-options dialog to its fields and detaches them again,
 * following the ButterKnife ViewBinder contract. bind looks up each of the dialog's sixteen views
 * by resource id in the given source and stores it in the matching package-private field of the
 * target. unbind sets the same sixteen fields back to null. bind has to run before the dialog
 * touches any of those fields, and the ids used here mirror the @Bind annotations on the target
 * class.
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
 * The type bound lets this binder fill any subclass of the dialog, since it only writes fields
 * declared on CustomDialogBottomimusicios11.
 */
public class CustomDialogBottomimusicios11$$ViewBinder<T extends CustomDialogBottomimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source layout. castView fails the same way if the view found is not an ImageView, so
        // a layout change shows up here at bind time rather than later as a null field.
        target.imgRemove = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_remove, "field 'imgRemove'"), R.id.img_remove, "field 'imgRemove'");
        target.imgShare = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'");
        // Field names and ids do not always line up: imgSong comes from R.id.img_song_play,
        // relativeBackground from R.id.relative_blur and relativeShareSong from
        // R.id.relative_add_share_song.
        target.imgSong = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_song_play, "field 'imgSong'"), R.id.img_song_play, "field 'imgSong'");
        target.relativeAddPlaylist = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_add_playlist, "field 'relativeAddPlaylist'"), R.id.relative_add_playlist, "field 'relativeAddPlaylist'");
        target.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_blur, "field 'relativeBackground'"), R.id.relative_blur, "field 'relativeBackground'");
        target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout'"), R.id.relative_layout, "field 'relativeLayout'");
        target.relativeRemove = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_remove, "field 'relativeRemove'"), R.id.relative_remove, "field 'relativeRemove'");
        target.relativeShareSong = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_add_share_song, "field 'relativeShareSong'"), R.id.relative_add_share_song, "field 'relativeShareSong'");
        target.txtAlbumPlay = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_album_play, "field 'txtAlbumPlay'"), R.id.txt_album_play, "field 'txtAlbumPlay'");
        target.txtArtistPlay = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_artist_play, "field 'txtArtistPlay'"), R.id.txt_artist_play, "field 'txtArtistPlay'");
        target.txtCancelDialog = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_cancel_dialog, "field 'txtCancelDialog'"), R.id.txt_cancel_dialog, "field 'txtCancelDialog'");
        target.txtNameSong = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_name_play, "field 'txtNameSong'"), R.id.txt_name_play, "field 'txtNameSong'");
        target.txtRemove = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_remove, "field 'txtRemove'"), R.id.txt_remove, "field 'txtRemove'");
        target.txtShare = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_share, "field 'txtShare'"), R.id.txt_share, "field 'txtShare'");
        // view and view2 are plain View fields, so no castView step is needed and only the
        // presence of the id is checked.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the views be released once the dialog is done with them; after
        // unbind the target must not use them until bind runs again.
        target.imgRemove = null;
        target.imgShare = null;
        target.imgSong = null;
        target.relativeAddPlaylist = null;
        target.relativeBackground = null;
        target.relativeLayout = null;
        target.relativeRemove = null;
        target.relativeShareSong = null;
        target.txtAlbumPlay = null;
        target.txtArtistPlay = null;
        target.txtCancelDialog = null;
        target.txtNameSong = null;
        target.txtRemove = null;
        target.txtShare = null;
        target.view = null;
        target.view2 = null;
    }
}
