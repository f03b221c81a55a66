/*
 * Binds a LibraryItem as an album tile: a square cover image, plus the title and subtitle shown as
 * album and artist names. Text colors come from ThemeColors2 once at construction. bind loads the
 * cover through ImageUtils and then writes the two texts.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.SquareImageViewimusicios11;

import java.io.IOException;

/**
 * View Holder to bind Album Item
 */
public class AlbumViewHolder extends RecyclerView.ViewHolder {

    private SquareImageViewimusicios11 albumImage;
    private TextView nameText;
    private TextView artistText;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        albumImage = (SquareImageViewimusicios11) itemView.findViewById(R.id.img_album);
        nameText = (TextView) itemView.findViewById(R.id.txt_name_album);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist_album);

        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());
    }

    /**
     * The IOException from the cover load is passed to the caller. If it is thrown, the method
     * returns before either text is set, so a reused tile can keep its old title and subtitle.
     */
    public void bind(LibraryItem item) throws IOException {

        ImageUtils.loadAlbumImage(itemView.getContext(), item,albumImage);
        nameText.setText(item.getTitle());
        artistText.setText(item.getSubtitle());
    }
    
}
