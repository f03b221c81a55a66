/*
 * Shows the library screen: a vertical list of library entries from LibraryData, and a two-column
 * grid of up to ten of the most recent songs from PlaylistStore. onCreateView takes the host
 * activity as both the song listener and the library click listener, then binds the views.
 * onViewCreated builds both lists, wires the library listener and asks ImageUtils to show an
 * interstitial ad. loadRecentItems rebuilds the recent grid from the store on each call.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.crypto.LibraryAdapter;
import app.crypto.RecentSongAdapter;
import app.crypto.SongClickListener;
import core.LibraryData;
import app.crypto.PlaylistStore;
import app.crypto.Label;
import app.crypto.DatedSong;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ImageUtils;
import app.crypto.ScrollUtils;

public class LibraryFragmentimusicios11 extends Fragment {

    @Bind(R.id.view_1)
    View lineView;
    @Bind(R.id.recycler_view_recently)
    RecyclerView recyclerRecently;
    @Bind(R.id.recycler_view_library)
    RecyclerView recyclerView;
    @Bind(R.id.relative_background_library)
    RelativeLayout relativeBackgroundLibrary;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.txt_title_library)
    TextIOSBoldimusicios11 txtTitleLibrary;
    @Bind(R.id.title_2)
    TextIOSBoldimusicios11 txtTitleRecent;

    private ArrayList<Label> libraryItems;
    private ArrayList<DatedSong> recentSongs;
    private LibraryAdapter libraryAdapter;
    private RecentSongAdapter recentAdapter;
    private LibraryAdapter.OnLibraryClickListener libraryListener;
    private SongClickListener activityListener;
    /**
     * Holds Song objects, taken from the newest recent entries in the same order. This is the list
     * handed to the recent adapter.
     */
    private ArrayList<Song> recentItemIds;

    public static LibraryFragmentimusicios11 newInstance() {
        return new LibraryFragmentimusicios11();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must implement both SongClickListener and
        // LibraryAdapter.OnLibraryClickListener, or these casts throw ClassCastException when the
        // view is created.
        this.activityListener = (SongClickListener) getActivity();
        this.libraryListener = (LibraryAdapter.OnLibraryClickListener) getActivity();
        View view = inflater.inflate(R.layout.fragment_library_iplayer, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getData();
        // initLibraryList must run before setAdapterListener, which dereferences the
        // libraryAdapter that initLibraryList creates.
        initLibraryList();
        setAdapterListener();
        ImageUtils.showInterstitialAd(getActivity());
    }

    private void initLibraryList() {
        applyLibraryColors();
        ScrollUtils.setupScrollView(scrollView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // recentItemIds is created here, before setupRecentList, because loadRecentItems clears it
        // first and would throw NullPointerException on a null list.
        recentItemIds = new ArrayList<>();
        libraryItems = new ArrayList<>();
        // The entries are added to a fresh ArrayList, so the adapter holds this fragment's list
        // object rather than the one LibraryData returns.
        libraryItems.addAll(LibraryData.getItems(getContext()));

        libraryAdapter = new LibraryAdapter(libraryItems);
        recyclerView.setAdapter(libraryAdapter);

        setupRecentList();
    }

    private void applyLibraryColors() {
        txtTitleLibrary.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtTitleRecent.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        lineView.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
    }

    private void setupRecentList() {
        // Two columns, so ten recent songs fill five rows.
        recyclerRecently.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recentSongs = new ArrayList<>();
        recentAdapter = new RecentSongAdapter(recentSongs);
        recyclerRecently.setAdapter(recentAdapter);
        recentAdapter.setListener(activityListener);
        loadRecentItems();
    }

    /**
     * Can be called again to refresh the grid. Each call clears both lists and rereads
     * PlaylistStore. It relies on setupRecentList having created recentSongs, recentItemIds and
     * recentAdapter.
     */
    public void loadRecentItems() {
        recentSongs.clear();
        recentItemIds.clear();
        ArrayList<DatedSong> unsortedRecentItems = new ArrayList<>();
        // This local recentSongs shadows the field, which is reached below as this.recentSongs. A
        // null from the store is treated as an empty list.
        ArrayList<DatedSong> recentSongs = PlaylistStore.getInstance().getRecentSongs();
        if (recentSongs != null) unsortedRecentItems.addAll(recentSongs);

        // Sort songs by date descending
        Collections.sort(unsortedRecentItems, new Comparator<DatedSong>() {
            @Override
            public int compare(DatedSong lhs, DatedSong rhs) {
                // Comparing rhs against lhs reverses the natural order, putting later dates first.
                // For entries dated d1 and d2 with d2 later, the result is d2, then d1.
                return rhs.getDate().compareTo(lhs.getDate());
            }
        });

        // Add recent songs up to max count
        if (unsortedRecentItems.size() != 0) {
            // Keeps at most ten entries. With 14 stored entries only the newest 10 are kept; with
            // 3, all 3.
            for (int i = 0; i < unsortedRecentItems.size() && i < 10; i++) {
                this.recentSongs.add(unsortedRecentItems.get(i));
                recentItemIds.add(unsortedRecentItems.get(i).getSong());
            }
        }

        // The adapter receives the Song list rather than the DatedSong field given to its
        // constructor. this.recentSongs is filled alongside it in the same order.
        recentAdapter.replaceSongs(recentItemIds);
    }

    private void setAdapterListener() {
        libraryAdapter.setListener(libraryListener);
    }

    private void getData() {

    }

}
