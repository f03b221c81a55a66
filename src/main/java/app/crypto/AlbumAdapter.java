/*
 * Lists library albums and passes taps and long presses to a single OnAlbumClickListener. Each row
 * is inflated from the album layout and filled by the holder's bind. If bind throws an
 * IOException, the trace is printed and the row still gets its listeners. A tap reports the album,
 * its position and the sourceType given at construction. A long press reports only the album and
 * its position. setListener must be called before the first tap or long press.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;
import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {
    private ArrayList<LibraryItem> albums;
    /**
     * Stored once and passed unchanged as typeSource on every tap, so the receiver can tell which
     * list the album came from.
     */
    private int sourceType;
    private OnAlbumClickListener listener;

    public AlbumAdapter(ArrayList<LibraryItem> albums, int sourceType) {
        this.albums = albums;
        this.sourceType = sourceType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newAlbumViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAlbumViewHolder((AlbumViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public AlbumViewHolder newAlbumViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_album_iplayer, parent, false);
        return new AlbumViewHolder(view);
    }

    public void bindAlbumViewHolder(final AlbumViewHolder holder, final int position) {
        final LibraryItem album = albums.get(position);
        // If bind fails for one row, the failure is printed and the other rows still bind and stay
        // clickable.
        try {
            holder.bind(album);
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album and position are captured when the row is bound. After the list
                // changes they stay valid only if the rows are rebound.
                listener.onItemClick(album, position, sourceType);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(album, position);
                // Returning true consumes the long press, so the view does not also treat it as a
                // click.
                return true;
            }
        });
    }

    public interface OnAlbumClickListener {
        void onItemClick(LibraryItem album, int position, int typeSource);
        void onItemLongClick(LibraryItem album, int position);
    }
}
