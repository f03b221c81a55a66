/*
 * Binds one home-screen section: a title over a nested RecyclerView that lists songs, albums or
 * artists. The three click listeners come in through the constructor, and each is handed to the
 * adapter that its matching bind method builds. Each bind method either fills the section with a
 * fresh adapter, layout manager and localized title, or hides both views when its list is empty.
 * The last bind call on a holder decides what the section shows.
 */
package app.crypto;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;

import java.util.ArrayList;

/**
 * View Holder to bind Home Section Item
 */
public class HomeSectionViewHolder extends RecyclerView.ViewHolder {

    private TextIOSBoldimusicios11 txtTitle;
    private RecyclerView recyclerView;
    private SongClickListener songListener;
    private AlbumAdapter.OnAlbumClickListener albumListener;
    private ArtistAdapter.OnArtistClickListener artistListener;

    /**
     * The listeners are stored as given; each one is passed on only when its matching bind method
     * runs.
     */
    public HomeSectionViewHolder(View itemView, SongClickListener songListener, AlbumAdapter.OnAlbumClickListener albumListener, ArtistAdapter.OnArtistClickListener artistListener) {
        super(itemView);

        this.songListener = songListener;
        this.albumListener = albumListener;
        this.artistListener = artistListener;

        txtTitle = (TextIOSBoldimusicios11) itemView.findViewById(R.id.title_song);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view_song);

        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());

    }

    // bind songs to section views
    public void bindSongs(ArrayList<Song> arrayList){

        // An empty list hides the title and the list with GONE, so the section takes no space. A
        // non-empty list must set both back to VISIBLE, because a reused holder may have been
        // hidden by an earlier empty bind.
        if(arrayList.size()>0) {

            txtTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            txtTitle.setText(itemView.getContext().getResources().getString(R.string.item_library_song));

            // A new adapter and layout manager are built on every bind; songs stack in a single
            // vertical list.
            SongAdapter adapter = new SongAdapter(arrayList);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setListener(songListener);
        }else{
            txtTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    // bind albums to section views
    public void bindAlbums(ArrayList<LibraryItem> arrayList){

        if(arrayList.size()>0) {

            txtTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            txtTitle.setText(itemView.getContext().getResources().getString(R.string.item_library_albums));

            AlbumAdapter adapter = new AlbumAdapter(arrayList, 1);
            // Albums are laid out as a two-column grid, unlike the single-column song and artist
            // sections.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            recyclerView.setAdapter(adapter);
            adapter.setListener(albumListener);

        }else{
            txtTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }

    }

    // bind artists to section views
    public void bindArtists(ArrayList<ArtistItem> arrayList){

        if(arrayList.size()>0) {

            txtTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            txtTitle.setText(itemView.getContext().getResources().getString(R.string.item_library_artists));

            ArtistAdapter adapter = new ArtistAdapter(arrayList, 1);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setListener(artistListener);
        }else{
            txtTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

}
