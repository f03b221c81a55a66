/*
 * Binds a Song to a reorderable row with a cover, title, artist, a divider and a drag icon. Colors
 * come from ThemeColors2 once in the constructor, and the remove icon is hidden there. When the
 * ItemTouchViewHolder clear callback runs, the row's shade is removed and the registered
 * DragEndListener is told the drag has ended.
 */
package app.crypto;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;

public class RemovableDraggableSongViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

    public ImageView imageSong;
    private ImageView imgRemove;
    private ImageView imageDrag;
    public TextView nameText;
    public TextView artistText;
    public View viewLine;

    private DragEndListener dragEndListener;

    public RemovableDraggableSongViewHolder(View itemView) {
        super(itemView);

        imageSong = (ImageView) itemView.findViewById(R.id.img_song);
        imgRemove = (ImageView) itemView.findViewById(R.id.img_remove_song);
        imageDrag = (ImageView) itemView.findViewById(R.id.img_drag);
        nameText = (TextView) itemView.findViewById(R.id.txt_name);
        artistText = (TextView) itemView.findViewById(R.id.txt_artist);
        viewLine = itemView.findViewById(R.id.view);

        nameText.setTextColor( ThemeColors2.getInstance().getSecondaryColor());
        artistText.setTextColor( ThemeColors2.getInstance().getTextColor());
        viewLine.setBackgroundColor( ThemeColors2.getInstance().getTextColor());

        // The remove icon is hidden with GONE, and this class has no getter or setter for it, so
        // it stays hidden.
        imgRemove.setVisibility(View.GONE);

    }

    public void setDragEndListener(DragEndListener dragEndListener) {
        this.dragEndListener = dragEndListener;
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
        itemView.setBackgroundColor(0);
        // setDragEndListener must have been called before a drag ends; with no listener set, this
        // call throws a NullPointerException.
        dragEndListener.onDragEnd();
    }

    public interface DragEndListener{
        void onDragEnd();
    }
}
