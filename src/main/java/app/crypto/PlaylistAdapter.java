/*
 * Lists playlists, and each row has two touch targets. A tap on the row is routed by the static
 * PlaylistFragmentimusicios11.type, which is read at tap time: when it is 1, the listener gets the
 * playlist and its position, and otherwise it gets only the playlist's key. A tap on the row's
 * detail image always calls onMoreClick with the playlist. The listener must be set through
 * setListener before rows are touched.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.PlaylistFragmentimusicios11;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    private ArrayList<Playlist> playlists;
    private OnPlaylistClickListener listener;

    public PlaylistAdapter(ArrayList<Playlist> playlists) {
        this.playlists = playlists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newPlaylistViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlaylistViewHolder((PlaylistViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public void setListener(OnPlaylistClickListener listener) {
        this.listener = listener;
    }

    public PlaylistViewHolder newPlaylistViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_playlist_iplayer, parent, false);
        return new PlaylistViewHolder(view);
    }

    public void bindPlaylistViewHolder(final PlaylistViewHolder holder, final int position) {
        // Unlike the album and artist adapters, the click handlers below do not hold the playlist
        // object. They fetch it again with playlists.get(position) when clicked, so they use
        // whatever is at that index at that moment.
        holder.bind(playlists.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on every tap, not at bind time, so a change to the shared static
                // type takes effect without rebinding. For example, type 1 gives
                // onItemClick(playlist, 2) for the third row, and any other value gives
                // onPlaylistIdClick(key).
                if (PlaylistFragmentimusicios11.type == 1){
                    listener.onItemClick(playlists.get(position), position);
                }else {
                    listener.onPlaylistIdClick(playlists.get(position).getKey());
                }
            }
        });
        // The detail image has its own listener, so tapping it calls onMoreClick instead of the
        // row's click handler.
        holder.getImageDetail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(playlists.get(position));
            }
        });
    }

    public interface OnPlaylistClickListener {
        void onItemClick(Playlist playlist, int position);
        void onMoreClick(Playlist playlist);
        void onPlaylistIdClick(String id);
    }
}
