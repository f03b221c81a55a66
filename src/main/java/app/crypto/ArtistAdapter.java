/*
 * Lists artists and passes taps and long presses to an OnArtistClickListener. Rows are inflated
 * from the artist layout and filled by the holder's bind. An IOException from bind is printed, and
 * the row still gets both listeners. A tap reports the artist, its bound position and the
 * sourceType fixed at construction. A long press reports only the artist and its position. The
 * listener field is public, so it can be set directly as well as through setListener, but either
 * way it must be set before rows are touched.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;
import java.util.ArrayList;

public class ArtistAdapter extends RecyclerView.Adapter {
    private ArrayList<ArtistItem> artists;
    /**
     * Sent unchanged as typeSource with every tap, which lets one listener tell apart artist lists
     * built for different sources.
     */
    private int sourceType;
    public OnArtistClickListener listener;

    public ArtistAdapter(ArrayList<ArtistItem> artists, int sourceType) {
        this.artists = artists;
        this.sourceType = sourceType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newArtistViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindArtistViewHolder((ArtistViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    public void setListener(OnArtistClickListener listener) {
        this.listener = listener;
    }

    public ArtistViewHolder newArtistViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_artist_iplayer, parent, false);
        return new ArtistViewHolder(view);
    }

    public void bindArtistViewHolder(final ArtistViewHolder holder, final int position) {
        final ArtistItem artist = artists.get(position);
        // An IOException from bind is caught here, so a row whose content fails to load still
        // appears and can still be clicked.
        try {
            holder.bind(artist);
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The artist and position come from the values captured at bind time, not from a
                // fresh lookup in the list.
                listener.onItemClick(artist, position, sourceType);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(artist, position);
                // Returning true consumes the long press, so no click follows.
                return true;
            }
        });
    }

    public interface OnArtistClickListener {
        void onItemClick(ArtistItem artist, int position, int typeSource);
        void onItemLongClick(ArtistItem artist, int position);
    }
}
