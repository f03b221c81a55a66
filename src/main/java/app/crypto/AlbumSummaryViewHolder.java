/*
 * Holds the views of one album row: the cover image, the album name and the artist name. The two
 * texts get their ThemeColors2 colors when the holder is built. There is no bind method, so the
 * caller fills the row through the three getters.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;

/**
 * View holder to bind Album Item
 */
public class AlbumSummaryViewHolder extends RecyclerView.ViewHolder {

    private ImageView imgAlbum;
    private TextView nameText;
    private TextView artistText;

    public AlbumSummaryViewHolder(View itemView) {
        super(itemView);

        imgAlbum = (ImageView) itemView.findViewById(R.id.img_album);
        nameText = (TextView) itemView.findViewById(R.id.txt_name_album);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist_album);

        // Coloring happens in the constructor, once per holder, not on each use of the row.
        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());

    }

    public ImageView getImageAlbum() {
        return imgAlbum;
    }

    public TextView getNameText() {
        return nameText;
    }

    public TextView getArtistText() {
        return artistText;
    }
}
