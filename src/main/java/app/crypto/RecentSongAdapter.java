/*
 * Lists recently played songs using the album row layout, showing each song's title, artist and
 * album image. The constructor builds a separate songs list from the DatedSong entries in the same
 * order. A tap sends the song, its position, the recent-songs type tag, -1 and that songs list to
 * the listener. replaceSongs swaps the contents of songs in place and redraws.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.io.IOException;
import java.util.ArrayList;

public class RecentSongAdapter extends RecyclerView.Adapter {
    private SongClickListener listener;
    /**
     * This list drives the row count and what each row displays.
     */
    private ArrayList<DatedSong> recentItems;
    /**
     * This list is what the click handler passes on, separate from recentItems. For example, three
     * recent items give songs entries at indices 0 to 2, so row 1 sends songs.get(1) from the same
     * order.
     */
    private ArrayList<Song> songs;

    public RecentSongAdapter(ArrayList<DatedSong> recentItems) {
        songs = new ArrayList<>();
        this.recentItems = recentItems;
        for(int i = 0; i < recentItems.size(); i++) {
            songs.add(recentItems.get(i).getSong());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newRecentSongViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecentSongViewHolder((AlbumSummaryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return recentItems.size();
    }

    public void setListener(SongClickListener listener) {
        this.listener = listener;
    }

    public AlbumSummaryViewHolder newRecentSongViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_album_iplayer, parent, false);
        return new AlbumSummaryViewHolder(view);
    }

    public void bindRecentSongViewHolder(final AlbumSummaryViewHolder holder, final int position) {
        final Song song = recentItems.get(position).getSong();
        holder.getNameText().setText(song.getTitle());
        holder.getArtistText().setText(song.getArtist());
        try {
            // The image load can throw an IOException. In that case the trace is printed, and the
            // title, artist and click handler stay in place.
            ImageUtils.loadSongAlbumImage(holder.itemView.getContext(), song, holder.getImageAlbum());
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole songs list is passed along with the position, so the receiver gets
                // every song and knows which index was tapped.
                listener.onSongSelectedInList(song, position, "TYPE_SONG_RECENTLY", -1, songs);
            }
        });
    }

    /**
     * The list is cleared and refilled in place instead of replaced, so the click handlers already
     * created still refer to the same list and see the new contents.
     */
    public void replaceSongs(ArrayList<Song> songs) {
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }
}
