/*
 * Lists the songs of one album or artist as numbered rows. A row shows the title and a number one
 * higher than its position. A tap sends the song, its position, the type given at construction, -1
 * and the full list to the listener. A long press sends only the song, its position and that type.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class SongDetailAdapter extends RecyclerView.Adapter {
    private ArrayList<Song> songs;
    private SongClickListener listener;
    /**
     * Stored once and passed unchanged on both tap and long press.
     */
    private String type;

    public SongDetailAdapter(ArrayList<Song> songs, String type) {
        this.songs = songs;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newSongDetailViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSongDetailViewHolder((NumberedArtistViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public NumberedArtistViewHolder newSongDetailViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_song_detail_album_artist_iplayer, parent, false);
        return new NumberedArtistViewHolder(view);
    }

    public void bindSongDetailViewHolder(final NumberedArtistViewHolder holder, final int position) {
        final Song song = songs.get(position);
        holder.getNameText().setText(song.getTitle());
        // Numbering starts at 1, so position 0 shows "1" and position 9 shows "10".
        holder.getNumberText().setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only the tap passes the whole list. The long press below uses onSongSelected,
               // which takes just the one song.
               listener.onSongSelectedInList(song, position, type, -1, songs);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onSongSelected(song, position, type);
                // Returning true consumes the long press, so the row does not also handle it as a
                // tap.
                return true;
            }
        });
    }

    public void setListener(SongClickListener listener) {
        this.listener = listener;
    }
}
