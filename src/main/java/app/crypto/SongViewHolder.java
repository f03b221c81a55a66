/*
 * Binds a Song to a plain row with a cover, title, artist and a divider. Colors come from
 * ThemeColors2 once in the constructor. bind loads the cover through ImageUtils and writes the two
 * texts.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;

/**
 * View holder to bind Song Item
 */
public class SongViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are public so the owner can reach the views directly.
     */
    public ImageView imageSong;
    public TextView nameText;
    public TextView artistText;
    public View viewLine;

    public SongViewHolder(View itemView) {
        super(itemView);
        imageSong = (ImageView) itemView.findViewById(R.id.img_song);
        nameText = (TextView) itemView.findViewById(R.id.txt_name);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist);
        viewLine = itemView.findViewById(R.id.view);

        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());
        viewLine.setBackgroundColor( ThemeColors2.getInstance().getTextColor());
    }

    /**
     * bind Song Item to views
     * @param item Song
     */

    public void bind(Song item) {

        // A failed cover load is only logged, so the title and artist are still written and a
        // reused row does not keep an old song's text.
        try {
            ImageUtils.loadSongImage(itemView.getContext(), item,imageSong);
        }catch (IOException e){
            e.printStackTrace();
        }
        nameText.setText(item.getTitle());
        artistText.setText(item.getArtist());

    }
}
