/*
 * Binds a Song to a row with a cover, title, artist, a divider, and remove and drag icons. bind
 * loads the cover through ImageUtils, writes the texts and applies ThemeColors2 colors each time.
 * The two icon getters expose the remove and drag icons to the holder's owner. The
 * ItemTouchViewHolder callbacks shade the row while it is selected and clear the shade afterwards.
 */
package app.crypto;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;

/**
 * View Holder to bind Song Item with remove and drag controls
 */
public class DraggableSongViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

    public ImageView imageSong;
    private ImageView imgRemove;
    private ImageView imageDrag;
    public TextView nameText;
    public TextView artistText;
    public View viewLine;

    public DraggableSongViewHolder(View itemView) {
        super(itemView);

        imageSong = (ImageView) itemView.findViewById(R.id.img_song);
        imgRemove = (ImageView) itemView.findViewById(R.id.img_remove_song);
        imageDrag = (ImageView) itemView.findViewById(R.id.img_drag);
        nameText = (TextView) itemView.findViewById(R.id.txt_name);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist);
        viewLine = itemView.findViewById(R.id.view);

    }

    public void bind(Song item) {

        // A failed cover load is only logged, so the title and artist are still written.
        try {
            ImageUtils.loadSongImage(itemView.getContext(), item,imageSong);
        }catch (IOException e){
            e.printStackTrace();
        }

        nameText.setText(item.getTitle());
        artistText.setText(item.getArtist());

        // Colors are applied on every bind rather than in the constructor, so each bound row picks
        // up the ThemeColors2 values current at that moment.
        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());
        viewLine.setBackgroundColor( ThemeColors2.getInstance().getTextColor());
    }

    public ImageView getImageRemove() {
        return imgRemove;
    }

    public ImageView getImageDrag() {
        return imageDrag;
    }

    @Override
    public void onItemSelect() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Zero is a fully transparent color int, so the row shows whatever is drawn behind it.
        itemView.setBackgroundColor(0);
    }

}
