/*
 * Connects the lyrics dialog's six views to its fields through the ButterKnife ViewBinder
 * contract. bind looks each view up by id in the given source, and unbind sets every field to
 * null. The background image is cast to the SelectableRoundedImageView library type and the four
 * text fields to TextIOSLightimusicios11, so a layout that uses other widget types makes bind
 * fail.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;

public class CustomDialogLyricsimusicios11$$ViewBinder<T extends CustomDialogLyricsimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView and castView report failures with the quoted field text, which
        // identifies the view that is missing or has the wrong type.
        target.imgBackground = (SelectableRoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_background, "field 'imgBackground'"), R.id.image_background, "field 'imgBackground'");
        target.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_background, "field 'relativeBackground'"), R.id.relative_background, "field 'relativeBackground'");
        target.txtArtistSong = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_artist_song, "field 'txtArtistSong'"), R.id.txt_artist_song, "field 'txtArtistSong'");
        target.txtDone = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_done, "field 'txtDone'"), R.id.txt_done, "field 'txtDone'");
        target.txtLyrics = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_lyrics, "field 'txtLyrics'"), R.id.txt_lyrics, "field 'txtLyrics'");
        target.txtNameSong = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_name_song, "field 'txtNameSong'"), R.id.txt_name_song, "field 'txtNameSong'");
    }

    @Override
    public void unbind(T target) {
        target.imgBackground = null;
        target.relativeBackground = null;
        target.txtArtistSong = null;
        target.txtDone = null;
        target.txtLyrics = null;
        target.txtNameSong = null;
    }
}
