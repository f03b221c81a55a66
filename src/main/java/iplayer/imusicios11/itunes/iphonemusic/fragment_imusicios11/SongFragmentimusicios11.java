/*
 * Shows the device's songs in a list with sticky section headers, a letter side bar for jumping
 * and a dialog for sorting by title or artist. Once the view exists it applies theme colours and
 * builds the adapter over two lists it shares with that adapter: songs, and displayItems, which is
 * the marker 1 followed by every song. It then fills those lists after a 300 ms delay, either from
 * the static SongLoader.songs list or from a SongLoader task, while an animated progress image
 * runs. Sorting reorders songs in place, rebuilds displayItems, saves the choice and clears
 * SongLoader.songs. Song clicks go to the host activity.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.SideBarimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogSortSongimusicios11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.crypto.AppPreferences;
import app.crypto.BaseFragment;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.ScrollUtils;
import app.crypto.Song;
import app.crypto.SongClickListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import app.crypto.SongListAdapter;
import app.crypto.SongLoader;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

/**
 * Fragment that displays the list of songs on the device.
 */
public class SongFragmentimusicios11 extends BaseFragment implements View.OnClickListener, SideBarimusicios11.OnTouchingLetterChangedListener {

    /**
     * Set in onCreateView by casting the activity. It is handed to the adapter in bindListeners as
     * its click listener.
     */
    private SongClickListener hostActivity;
    @Bind(R.id.txt_title)
    TextIOSBoldimusicios11 txtTitle;
    @Bind(R.id.txtSort)
    TextIOSLightimusicios11 txtSort;
    @Bind(R.id.list_song)
    RecyclerView listSong;
    @Bind(R.id.side_bar)
    SideBarimusicios11 sideBar;
    @Bind(R.id.img_no_song)
    ImageView imgNoSong;
    @Bind(R.id.relative_background_song)
    RelativeLayout relativeBackGroundSong;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.txt_back_library)
    TextIOSLightimusicios11 txtBackLibrary;
    @Bind(R.id.linear_back_library)
    LinearLayout linearBackLibrary;
    @Bind(R.id.im_back1)
    ImageView imgBack;

    @Bind(R.id.img_progress)
    ImageView imgProgress;

    /**
     * The adapter keeps references to both lists, so they are refilled in place with clear and
     * addAll and are never reassigned once setupSongList has run.
     */
    private ArrayList<Song> songs;
    private ArrayList<Object> displayItems;

    public static SongFragmentimusicios11 newInstance() {
        return new SongFragmentimusicios11();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException when the activity does not implement
        // SongClickListener, so any host must implement it.
        hostActivity = (SongClickListener) getActivity();
        View view = inflater.inflate(R.layout.fragment_songs_iplayer, container, false);
        // Binding must happen before onViewCreated, because initUi and bindListeners read the
        // bound fields right away.
        ButterKnife.bind(this, view);
        return wrapView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: bindListeners calls songAdapter.setClickListener, and songAdapter is
        // only created inside initUi through setupSongList.
        getData();
        initUi();
        bindListeners();
    }

    private void initUi() {
        applyTheme();
        setupSongList();
        ImageUtils.showInterstitialAd(getActivity());
    }

    private void applyTheme() {

        // A custom value of 1 loads a background image into imageView. Any other value paints the
        // layout with the theme's primary colour instead.
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1) {
            ImageUtils.loadBackgroundDrawable(getContext(), imageView);
        } else {
            relativeBackGroundSong.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }
        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtSort.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtBackLibrary.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgBack, R.drawable.ic_back_red_iplayer);
    }

    private SongListAdapter songAdapter;
    /**
     * 0 means sort by title and 1 means sort by artist, matching the values the sort dialog saves
     * and passes to setSortMode.
     */
    private int sortMode;
    private LinearLayoutManager layoutManager;

    private void setupSongList() {
        // The no-song image starts hidden. Only the task-based load paths make it visible.
        imgNoSong.setVisibility(View.GONE);
        displayItems = new ArrayList<>();
        songs = new ArrayList<>();
        // Get saved sort mode
        sortMode = AppPreferences.getInstance(getContext())
                .getSortByTitleArtistSong(getContext());
        // The adapter is built over the empty lists. Later loads fill those same lists and call
        // notifyDataSetChanged.
        songAdapter = new SongListAdapter(displayItems, songs, sortMode);
        listSong.addItemDecoration(new StickyRecyclerHeadersDecoration(songAdapter));
        layoutManager = new LinearLayoutManager(getContext());
        listSong.setLayoutManager(layoutManager);
        listSong.setAdapter(songAdapter);
        loadSongs();
        // loadSongs fills the list only after its 300 ms delay, so this scroll happens while the
        // list is still empty.
        ScrollUtils.scrollToPosition(listSong, 0);
    }

    private SongLoader loadTask;

    public void loadSongs() {
        imgProgress.setBackgroundResource(R.drawable.progress_circle_iplayer);
        // The cast relies on progress_circle_iplayer being an animation drawable, because the
        // background was set to it on the line above.
        final AnimationDrawable progressAnimation = (AnimationDrawable) imgProgress.getBackground();
        progressAnimation.start();
        // A Handler made without arguments posts to the looper of the current thread. Called from
        // onViewCreated, that is the main thread, so both delayed runnables may touch views.
        Handler handler = new Handler();
        // If song list not loaded statically
        if (SongLoader.songs == null) {
            loadTask = new SongLoader(getContext(), new SongLoader.SongLoadListener() {
                @Override
                public void onSongsLoaded(ArrayList<Song> loadedSongs) {
                    songs.clear();
                    displayItems.clear();
                    songs.addAll(loadedSongs);
                    // The marker 1 goes first, so a song at index i in songs sits at row i + 1.
                    // For example, three songs give four display items.
                    displayItems.add(0, 1);
                    displayItems.addAll(songs);
                    // When the task returns no songs, the marker is still added, and the no-song
                    // image is shown in place of an empty list.
                    if (loadedSongs.size() == 0) {
                        imgNoSong.setVisibility(View.VISIBLE);
                    } else {
                        imgNoSong.setVisibility(View.GONE);
                    }
                    songAdapter.notifyDataSetChanged();
                    progressAnimation.stop();
                    imgProgress.setVisibility(View.GONE);
                }
            });
            // The task is started 300 ms later. The loadTask field is read when the runnable runs,
            // not when it is posted.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadTask.execute();
                }
            }, 300);
        } else {
            // This branch copies SongLoader.songs without showing or hiding imgNoSong, so that
            // image keeps the GONE state set in setupSongList.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Song list loaded, use statically
                    songs.clear();
                    displayItems.clear();
                    songs.addAll(SongLoader.songs);
                    displayItems.add(0, 1);
                    displayItems.addAll(songs);
                    songAdapter.notifyDataSetChanged();
                    progressAnimation.stop();
                    imgProgress.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    /**
     * Always starts a fresh SongLoader straight away, ignoring SongLoader.songs and leaving the
     * progress image untouched. songs, displayItems and songAdapter must already exist, so
     * setupSongList has to have run first.
     */
    public void reloadSongs() {
        loadTask = new SongLoader(getContext(), new SongLoader.SongLoadListener() {
            @Override
            public void onSongsLoaded(ArrayList<Song> loadedSongs) {
                songs.clear();
                displayItems.clear();
                songs.addAll(loadedSongs);
                displayItems.add(0, 1);
                displayItems.addAll(songs);
                if (loadedSongs.size() == 0) {
                    imgNoSong.setVisibility(View.VISIBLE);
                } else {
                    imgNoSong.setVisibility(View.GONE);
                }
                songAdapter.notifyDataSetChanged();
            }
        });
        loadTask.execute();
    }

    private void bindListeners() {
        sideBar.setOnTouchingLetterChangedListener(this);
        linearBackLibrary.setOnClickListener(this);
        txtSort.setOnClickListener(this);
        songAdapter.setClickListener(hostActivity);
        // The title starts hidden. The scroll listener below shows it only while row 0, the marker
        // row, is out of view.
        txtTitle.setVisibility(View.INVISIBLE);
        listSong.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, when the first visible row is 0 the title stays hidden, and when it
                // is 2 the title shows.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    txtTitle.setVisibility(View.INVISIBLE);
                } else {
                    txtTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Empty, though it runs first in onViewCreated.
     */
    private void getData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSort:
                final CustomDialogSortSongimusicios11 sortDialog = new CustomDialogSortSongimusicios11(getContext());
                // Gravity and the window animation are set on the window attributes before show,
                // so the dialog opens at the bottom using the animation_up style.
                sortDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                sortDialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                sortDialog.show();
                sortDialog.setListener(new CustomDialogSortSongimusicios11.SortListener() {
                    @Override
                    public void onSortByTitle() {
                        // The saved 0 is what setupSongList reads as sortMode the next time this
                        // view is built.
                        AppPreferences.getInstance(getContext()).setSortByTitleArtistSong(getContext(), 0);
                        // The kept list is in the old order, so the next opening loads it anew.
                        SongLoader.songs = null;
                        // The sort must rebuild displayItems before notifyDataSetChanged, because
                        // the adapter draws from displayItems and not only from songs.
                        sortByTitle();
                        songAdapter.setSortMode(0);
                        songAdapter.notifyDataSetChanged();
                        sortDialog.dismiss();
                    }

                    @Override
                    public void onSortByArtist() {
                        // Mirrors the title case with 1, sorting by artist instead.
                        AppPreferences.getInstance(getContext()).setSortByTitleArtistSong(getContext(), 1);
                        SongLoader.songs = null;
                        sortByArtist();
                        songAdapter.setSortMode(1);
                        songAdapter.notifyDataSetChanged();
                        sortDialog.dismiss();
                    }
                });
                break;
            case R.id.linear_back_library:
                // The back row hands control to the activity's back handling.
                getActivity().onBackPressed();
                break;
        }
    }

    private void sortByArtist() {
        // Collections.sort is stable, so songs whose artists match when case is ignored keep their
        // earlier relative order. The casts hold because songs contains only Song objects.
        Collections.sort(songs, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareByArtist((Song) o1, (Song) o2);
            }

            public int compareByArtist(Song s1, Song anotherSong) {
                return s1.getArtist().compareToIgnoreCase(anotherSong.getArtist());
            }
        });
        // displayItems holds its own copy of the order, so it is cleared and refilled with the
        // marker followed by the newly sorted songs.
        displayItems.clear();
        displayItems.add(0, 1);
        displayItems.addAll(songs);
    }

    private void sortByTitle() {
        // Same approach as sortByArtist, comparing titles case-insensitively. For example, "apple"
        // sorts before "Banana".
        Collections.sort(songs, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareByTitle((Song) o1, (Song) o2);
            }

            public int compareByTitle(Song s1, Song anotherSong) {
                return s1.getTitle().compareToIgnoreCase(anotherSong.getTitle());
            }
        });
        displayItems.clear();
        displayItems.add(0, 1);
        displayItems.addAll(songs);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of s is used, so s must not be empty. For "B", if the first B
        // song is at index 4 of songs, the list scrolls to row 5.
        int position = songAdapter.getPositionForSection("" + s.charAt(0));
        if (position != -1) {
            // The position is in songs; the list shows the play/shuffle row first, so the song
            // sits one row further down.
            listSong.smoothScrollToPosition(position + 1);
        }
    }
}
