/*
 * Shows search results as exactly three rows: songs, then albums, then artists. Each row is a
 * HomeSectionViewHolder built with all three click listeners, and binding gives it the one result
 * list that matches its position. The listeners arrive through the constructor, so there is no
 * setListener here.
 */
package app.crypto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter {
    private ArrayList<Song> songs;
    private ArrayList<LibraryItem> albums;
    private ArrayList<ArtistItem> artists;
    private SongClickListener songClickListener;
    private AlbumAdapter.OnAlbumClickListener albumClickListener;
    private ArtistAdapter.OnArtistClickListener artistClickListener;

    public SearchAdapter(ArrayList<Song> songs, ArrayList<LibraryItem> albums, ArrayList<ArtistItem> artists,
                         SongClickListener songClickListener, AlbumAdapter.OnAlbumClickListener albumClickListener,
                         ArtistAdapter.OnArtistClickListener artistClickListener) {
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;
        this.songClickListener = songClickListener;
        this.albumClickListener = albumClickListener;
        this.artistClickListener = artistClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newSearchViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSearchViewHolder((HomeSectionViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3, whatever the size of the result lists, so a section row is
        // bound even when its list is empty.
        return 3;
    }

    public HomeSectionViewHolder newSearchViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_search_iplayer, parent, false);
        // Every holder gets all three listeners because any holder may be bound to any of the
        // three sections.
        return new HomeSectionViewHolder(view, songClickListener, albumClickListener, artistClickListener);
    }

    public void bindSearchViewHolder(final HomeSectionViewHolder holder, int position) {
        // Position 0 shows songs and position 1 shows albums. Every other position, which here can
        // only be 2, shows artists.
        if(position == 0) {
            holder.bindSongs(songs);
        } else if(position == 1) {
            holder.bindAlbums(albums);
        } else {
            holder.bindArtists(artists);
        }
    }
}
