/*
 * Lists all songs, with each row filled by the holder's bind. A tap sends the song, its position,
 * the all-songs type tag, the value 1 and the full list to the listener. The listener must be set
 * through setListener before the first tap.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter {
    /**
     * The same list object is passed to the listener on every tap, so changes made to it elsewhere
     * show up there as well.
     */
    private ArrayList<Song> songs;
    private SongClickListener listener;

    public SongAdapter(ArrayList<Song> songs) {
        this.songs = songs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newSongViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSongViewHolder((SongViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void setListener(SongClickListener listener) {
        this.listener = listener;
    }

    public SongViewHolder newSongViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_song_iplayer, parent, false);
        return new SongViewHolder(view);
    }

    public void bindSongViewHolder(SongViewHolder holder, final int position) {
        final Song song = songs.get(position);
        holder.bind(song);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full list and the tapped index are passed together, so the receiver gets
                // every song and knows which one was picked.
                listener.onSongSelectedInList(song, position, "TYPE_ALL_SONG_PLAYING", 1, songs);
            }
        });
    }
}
