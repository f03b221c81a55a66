/*
 * Shows a list of songs in which each row switches a selected flag stored on the Song object
 * itself. Each row is inflated from the add-song layout and filled by the holder's bind, and the
 * add image is shown only for selected songs. A tap flips the flag, redraws every row and then
 * reports the row's position to the listener given through setListener, so that listener has to be
 * set before any row is tapped.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class AddSongAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps a reference to the caller's list, not a copy, so selection flags changed
     * here can be seen by whoever owns the list.
     */
    private ArrayList<Song> songs;
    private OnSongToggleListener listener;

    public AddSongAdapter(ArrayList<Song> songs) {
        this.songs = songs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newAddSongViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAddSongViewHolder((AddSongViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void setListener(OnSongToggleListener listener) {
        this.listener = listener;
    }

    public AddSongViewHolder newAddSongViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_add_song_iplayer, parent, false);
        return new AddSongViewHolder(view);
    }

    public void bindAddSongViewHolder(AddSongViewHolder holder, final int position) {
        final Song song = songs.get(position);
        holder.bind(song);
        // Both branches set the visibility because a recycled holder keeps the state of the song
        // it showed before. INVISIBLE keeps the image's space in the layout, so rows do not shift
        // when a song is toggled.
        if(song.isSelected()) {
            holder.getImageAdd().setVisibility(View.VISIBLE);
        } else {
            holder.getImageAdd().setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(song.isSelected()) {
                    song.setSelected(false);
                } else {
                    song.setSelected(true);
                }
                // Rebinding every row makes the toggled row show or hide its add image from the
                // new flag. The listener runs afterwards, so it sees the updated flag.
                notifyDataSetChanged();
                listener.onItemToggle(position);
            }
        });
    }

    public interface OnSongToggleListener {
        void onItemToggle(int position);
    }
}
