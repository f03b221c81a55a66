package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.File;

import app.crypto.ImageUtils;
import app.crypto.PlayerManager;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

/**
 * The lyrics sheet: the current song's title, artist and the lyrics tag of its file. Done asks the
 * dialog holding it to close through DismissListener.
 */
public class LayoutLyricsimusicios11 extends RelativeLayout {

    private DismissListener dismissListener;

    public LayoutLyricsimusicios11(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_lyrics_iplayer, this);
        // Background and colours as in the other sheets: the theme image, or the primary colour.
        if (ThemePrefs.getInstance().getCustomValue(context) == 1) {
            ImageUtils.loadBackgroundDrawable(context, (ImageView) findViewById(R.id.image_background));
        } else {
            findViewById(R.id.relative_background).setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }
        Song song = PlayerManager.getInstance().getCurrentSong();
        showText(R.id.txt_name_song, song.getTitle(), ThemeColors2.getInstance().getSecondaryColor());
        showText(R.id.txt_artist_song, song.getArtist(), ThemeColors2.getInstance().getTextColor());
        showText(R.id.txt_lyrics, readLyrics(song.getPath()), ThemeColors2.getInstance().getSecondaryColor());
        ((TextView) findViewById(R.id.txt_done)).setTextColor(ThemeColors2.getInstance().getHighlightColor());
        findViewById(R.id.txt_done).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissListener.onDismiss();
            }
        });
    }

    private void showText(int id, String text, int color) {
        TextView textView = (TextView) findViewById(id);
        textView.setText(text);
        textView.setTextColor(color);
    }

    /** The LYRICS tag of the file at path; empty when the file has no tag or cannot be read. */
    private static String readLyrics(String path) {
        try {
            return AudioFileIO.read(new File(path)).getTag().getFirst(FieldKey.LYRICS);
        } catch (Exception e) {
            return "";
        }
    }

    public void setOnListenerDismissDialog(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
