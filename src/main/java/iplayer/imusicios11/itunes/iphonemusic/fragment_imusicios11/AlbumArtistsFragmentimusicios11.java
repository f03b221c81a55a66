/*
 * Shows one music-library list (artists, albums or folders), chosen by the integer POSITION in the
 * fragment arguments, with play and shuffle buttons above it. onCreateView binds the views and
 * takes the host activity as the click and playback listeners. onViewCreated then themes the
 * views, starts a progress animation and calls the setup method for the position. Each setup
 * builds an adapter over an empty list that its loader's callback later fills in place, stopping
 * the animation. Play and shuffle handlers rebuild the shared songQueue from the loaded groups and
 * pass it to the activity's SongClickListener, while the sort dialog reorders the album list.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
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
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogSortAlbumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import app.crypto.AlbumAdapter;
import app.crypto.AlbumLoader;
import app.crypto.AppPreferences;
import app.crypto.ArtistAdapter;
import app.crypto.ArtistItem;
import app.crypto.ArtistLoader;
import app.crypto.BaseFragment;
import app.crypto.FolderAdapter;
import app.crypto.FolderLoader;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.LibraryItem;
import android.support.v7.widget.DefaultItemAnimator;
import app.crypto.Song;
import app.crypto.SongClickListener;
import app.crypto.SongGroup;
import app.crypto.SongLoader;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

/**
 * The host activity must implement the album, artist and folder click listeners and
 * SongClickListener. The fragment itself handles clicks on the back row and the sort text.
 */
public class AlbumArtistsFragmentimusicios11 extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.im_back1)
    ImageView imgBack;
    @Bind(R.id.txt_back_library)
    TextIOSLightimusicios11 txtBackLibrary;
    @Bind(R.id.linear_back_library)
    LinearLayout linearBackLibrary;
    @Bind(R.id.txt_sort)
    TextIOSLightimusicios11 txtSort;
    @Bind(R.id.txt_title)
    TextIOSBoldimusicios11 txtTitle;
    @Bind(R.id.recycler_album_artist)
    RecyclerView recyclerView;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.relative_background_album_artist)
    RelativeLayout relativeBackground;
    /**
     * Bound to the id title; in the non-custom theme it is painted with the primary colour as the
     * app bar strip.
     */
    @Bind(R.id.title)
    LinearLayout linearBackGroundAppbar;
    @Bind(R.id.txt_title_1)
    TextIOSBoldimusicios11 txtTitle1;
    @Bind(R.id.view)
    View viewLine;
    @Bind(R.id.linear_play_background)
    LinearLayout linearPlayBackground;
    @Bind(R.id.img_play)
    ImageView imgPlay;
    @Bind(R.id.txt_play)
    TextIOSSemiBoldimusicios11 txtPlay;
    @Bind(R.id.linear_shuffle_background)
    LinearLayout linearShuffleBackground;
    @Bind(R.id.img_shuffle)
    ImageView imgShuffle;
    @Bind(R.id.txt_shuffle)
    TextIOSSemiBoldimusicios11 txtShuffle;
    @Bind(R.id.img_no_album_artist)
    ImageView imgNoAlbumArtist;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @Bind(R.id.img_progress)
    ImageView imgProgress;
    /**
     * Layout with id relative_2; of the three screens, only the artist screen hides it.
     */
    @Bind(R.id.relative_2)
    LinearLayout relativeLayout;
    @Bind(R.id.linear_play)
    LinearLayout linearPlay;
    @Bind(R.id.linear_shuffle)
    LinearLayout linearShuffle;
    private AlbumAdapter albumAdapter;
    private ArtistAdapter artistAdapter;
    private FolderAdapter folderAdapter;
    private AlbumLoader albumLoader;
    private ArtistLoader artistLoader;
    private ArrayList<LibraryItem> albumList;
    private ArrayList<ArtistItem> artistList;
    private ArrayList<SongGroup> folderList;
    private AlbumAdapter.OnAlbumClickListener albumClickListener;
    private ArtistAdapter.OnArtistClickListener artistClickListener;
    private FolderAdapter.OnFolderClickListener folderClickListener;
    /**
     * Playback queue shared by every play and shuffle handler. Each click clears and refills this
     * same list object and passes it on, so the list handed over by one click is emptied and
     * refilled in place by the next.
     */
    public ArrayList<Song> songQueue;
    private SongClickListener playbackController;
    /**
     * Chooses which artist, folder or album a shuffle click draws from; the song inside it is
     * picked by a separate Random created per click.
     */
    private Random random;
    /**
     * Copy of the POSITION argument, kept so the sort dialog can tell which screen it is on.
     */
    private int position;
    private AnimationDrawable progressAnimation;

    /**
     * The bundle supplies POSITION: 1 for artists, 2 for albums, 4 for folders.
     */
    public static AlbumArtistsFragmentimusicios11 newInstance(Bundle bundle) {
        AlbumArtistsFragmentimusicios11 fragment = new AlbumArtistsFragmentimusicios11();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each cast throws ClassCastException at view creation if the host activity does not
        // implement that interface, so hosting this fragment requires all four.
        albumClickListener = (AlbumAdapter.OnAlbumClickListener) getActivity();
        artistClickListener = (ArtistAdapter.OnArtistClickListener) getActivity();
        folderClickListener = (FolderAdapter.OnFolderClickListener) getActivity();
        playbackController = (SongClickListener) getActivity();
        View view = inflater.inflate(R.layout.fragment_album_artist_iplayer, container, false);
        // Fields are filled here, before onViewCreated touches any of them.
        ButterKnife.bind(this, view);
        return wrapView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
        setupViews();
        setupListeners();
        ImageUtils.showInterstitialAd(getActivity());
    }


    private void setupViews() {
        applyTheme();
        imgNoAlbumArtist.setVisibility(View.GONE);
        txtTitle.setVisibility(View.INVISIBLE);
        // songQueue and random are created before loadByPosition installs the play and shuffle
        // handlers that use them.
        songQueue = new ArrayList<>();
        random = new Random();
        imgProgress.setBackgroundResource(R.drawable.progress_circle_iplayer);
        // getBackground returns the drawable just set, so the cast holds only while
        // progress_circle_iplayer is an animation drawable. It is started before loading so each
        // loader callback has an animation to stop.
        progressAnimation = (AnimationDrawable) imgProgress.getBackground();
        progressAnimation.start();
        loadByPosition();
    }

    private void applyTheme() {
        // A custom value of 1 uses a background image in imageView; any other value paints the
        // background and the app bar with the primary colour instead.
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1) {
            ImageUtils.loadBackgroundDrawable(getContext(), imageView);
        } else {
            relativeBackground.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
            linearBackGroundAppbar.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }
        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtTitle1.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        viewLine.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        // Both button backgrounds use a drawable id that ImageUtils picks from the primary
        // colour's hex string.
        linearPlayBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), getContext()));
        linearShuffleBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), getContext()));
        txtPlay.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtShuffle.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgPlay, R.drawable.ic_play_iplayer_iplayer);
        ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);
        txtSort.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtBackLibrary.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgBack, R.drawable.ic_back_red_iplayer);

    }

    private void loadByPosition() {
        // A missing key gives -1. For -1, 3 or any value other than 1, 2 or 4, no list and no
        // buttons are set up, and the progress animation keeps running.
        position = getArguments().getInt("POSITION", -1);
        switch (position) {
            case 1:
                setupArtists();
                break;
            case 2:
                setupAlbums();
                break;
            case 4:
                setupFolders();
                break;
            default:
                break;
        }
    }

    /**
     * folderList is created before the adapter so the adapter and the loader callback work on the
     * same list. The sort text is hidden because sorting acts on the album list.
     */
    public void setupFolders() {
        folderList = new ArrayList<>();
        txtSort.setVisibility(View.GONE);
        txtTitle.setText(getResources().getString(R.string.folders));
        txtTitle1.setText(getResources().getString(R.string.folders));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        folderAdapter = new FolderAdapter(folderList);
        folderAdapter.setListener(folderClickListener);
        recyclerView.setAdapter(folderAdapter);
        loadFolders();
        setupFolderButtons();
    }

    /**
     * The callback replaces the list contents in place rather than swapping the list, since the
     * adapter holds this reference. Unlike the artist and album paths, it shows no empty-state
     * image and starts the loader without a delay.
     */
    public void loadFolders() {
        new FolderLoader(getContext(), new FolderLoader.FolderLoadCallback() {
            @Override
            public void onFoldersLoaded(ArrayList<SongGroup> folders) {
                folderList.clear();
                folderList.addAll(folders);
                folderAdapter.notifyDataSetChanged();
                progressAnimation.stop();
                imgProgress.setVisibility(View.GONE);
            }
        }).execute();
    }

    /**
     * Artists use a single-column list; the adapter is attached to an empty list first and filled
     * when the loader reports back.
     */
    public void setupArtists() {
        txtSort.setVisibility(View.GONE);
        txtTitle.setText(getResources().getString(R.string.item_library_artists));
        txtTitle1.setText(getResources().getString(R.string.item_library_artists));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        artistList = new ArrayList<>();
        artistAdapter = new ArtistAdapter(artistList, -1);
        recyclerView.setAdapter(artistAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        artistAdapter.setListener(artistClickListener);
        artistLoader = new ArtistLoader(getContext(), new ArtistLoader.ArtistLoadCallback() {
            @Override
            public void onArtistsLoaded(ArrayList<ArtistItem> artists) {
                showArtists(artists);
                progressAnimation.stop();
                imgProgress.setVisibility(View.GONE);
            }
        });
        // The Handler is created on the calling thread, here the main thread, so the loader is
        // started from it 300 ms after setup rather than immediately.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                artistLoader.execute();
            }
        }, 300);
        // The buttons are wired at once, so a click before loading ends finds an empty artistList
        // and returns without playing.
        setupArtistButtons();
    }

    public void setupAlbums() {
        // Albums use a two-column grid, and the sort text stays visible, making this the only one
        // of the three screens where the sort dialog can be opened.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        txtTitle.setText(getContext().getResources().getString(R.string.item_library_albums));
        txtTitle1.setText(getContext().getResources().getString(R.string.item_library_albums));
        albumList = new ArrayList<>();
        albumAdapter = new AlbumAdapter(albumList, -1);
        recyclerView.setAdapter(albumAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        albumAdapter.setListener(albumClickListener);
        albumLoader = new AlbumLoader(getContext(), new AlbumLoader.AlbumLoadCallback() {
            @Override
            public void onAlbumsLoaded(ArrayList<LibraryItem> albums) {
                showAlbums(albums);
                progressAnimation.stop();
                imgProgress.setVisibility(View.GONE);
            }
        });
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                albumLoader.execute();
            }
        }, 300);
        setupAlbumButtons();
    }

    /**
     * Replaces the bound list's contents in place, then shows the album empty-state image when
     * nothing came back. No stored sort order is applied here, so albums keep the loader's order
     * until the user sorts.
     */
    public void showAlbums(ArrayList<LibraryItem> songs) {
        albumList.clear();
        albumList.addAll(songs);
        if (songs.size() == 0) {
            imgNoAlbumArtist.setVisibility(View.VISIBLE);
            imgNoAlbumArtist.setImageResource(R.drawable.fail_albums_iplayer);
        } else {
            imgNoAlbumArtist.setVisibility(View.GONE);
        }
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Same in-place replacement as showAlbums, showing the artist empty-state image for an empty
     * result.
     */
    public void showArtists(ArrayList<ArtistItem> songs) {
        artistList.clear();
        artistList.addAll(songs);
        if (songs.size() == 0) {
            imgNoAlbumArtist.setImageResource(R.drawable.fail_artists_iplayer);
            imgNoAlbumArtist.setVisibility(View.VISIBLE);
        } else {
            imgNoAlbumArtist.setVisibility(View.GONE);
        }
        artistAdapter.notifyDataSetChanged();
    }

    /**
     * Hides relative_2 on the artist screen. Play starts the first artist's songs from index 0.
     * Shuffle queries the songs of a random artist, switches the play mode and starts at a random
     * song. Any exception in either handler is printed and swallowed, so a failed query leaves the
     * click doing nothing.
     */
    private void setupArtistButtons() {
        relativeLayout.setVisibility(View.GONE);
        linearPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (artistList == null || artistList.size() == 0)
                        return;
                    songQueue.addAll(SongLoader.getSongsByArtist(getContext(),artistList.get(0).getId()));
                    if (songQueue.size() == 0) {
                        return;
                    }
                    playbackController.onSongSelectedInList(songQueue.get(0), 0, "TYPE_ARTIST_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        linearShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (artistList == null || artistList.size() == 0)
                        return;
                    // nextInt(size) gives an index from 0 to size-1; with 5 artists it picks one
                    // of indices 0 to 4.
                    songQueue.addAll(SongLoader.getSongsByArtist(getContext(),artistList.get(random.nextInt(artistList.size())).getId()));
                    Random r = new Random();
                    if (songQueue.size() == 0) {
                        return;
                    }
                    // Play mode 3 is set on the service's static field and also saved as the
                    // shuffle mode, so the choice outlasts this click. An empty queue returns
                    // before this line and leaves the mode unchanged.
                    ServiceMediaimusicios11.playMode = 3;
                    AppPreferences.getInstance(getContext()).setShuffleMode(getContext(), ServiceMediaimusicios11.playMode);
                    // With 12 queued songs, r.nextInt(12) picks an index from 0 to 11, and both
                    // that song and its index are passed so playback starts mid-queue.
                    int postion = r.nextInt(songQueue.size());
                    Song song = songQueue.get(postion);
                    playbackController.onSongSelectedInList(song, postion, "TYPE_ARTIST_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The folder handlers read the songs already held in each SongGroup instead of querying, so
     * they work from whatever the folder loader returned.
     */
    private void setupFolderButtons() {
        linearPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (folderList == null || folderList.size() == 0)
                        return;
                    songQueue.addAll(folderList.get(0).getSongs());
                    if (songQueue.size() == 0) {
                        return;
                    }
                    playbackController.onSongSelectedInList(songQueue.get(0), 0, "TYPE_FOLDER_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        linearShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (folderList == null || folderList.size() == 0)
                        return;
                    // A random folder is chosen first; an empty folder returns before the play
                    // mode is changed.
                    songQueue.addAll(folderList.get(random.nextInt(folderList.size())).getSongs());
                    if (songQueue.size() == 0) {
                        return;
                    }
                    Random r = new Random();
                    ServiceMediaimusicios11.playMode = 3;
                    AppPreferences.getInstance(getContext()).setShuffleMode(getContext(), ServiceMediaimusicios11.playMode);
                    int postion = r.nextInt(songQueue.size());
                    Song song = songQueue.get(postion);
                    playbackController.onSongSelectedInList(song, postion, "TYPE_FOLDER_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupAlbumButtons() {
        linearShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (albumList == null || albumList.size() == 0)
                        return;
                    // The album query result goes into a temporary list and is checked for null or
                    // empty before being copied into songQueue.
                    ArrayList<Song> songQueueTemp = SongLoader.getSongsByAlbum(getContext(), albumList.get(random.nextInt(albumList.size())).getId());
                    if (songQueueTemp == null || songQueueTemp.size() == 0)
                        return;
                    songQueue.addAll(songQueueTemp);
                    Random r = new Random();
                    if (songQueue.size() == 0) {
                        return;
                    }
                    ServiceMediaimusicios11.playMode = 3;
                    AppPreferences.getInstance(getContext()).setShuffleMode(getContext(), ServiceMediaimusicios11.playMode);
                    int postion = r.nextInt(songQueue.size());
                    Song song = songQueue.get(postion);
                    playbackController.onSongSelectedInList(song, postion, "TYPE_ALBUM_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Play starts the first album in the current list order, so after a sort it follows the
        // sorted order.
        linearPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    songQueue.clear();
                    if (albumList == null || albumList.size() == 0)
                        return;
                    songQueue.addAll(SongLoader.getSongsByAlbum(getContext(), albumList.get(0).getId()));
                    if (songQueue.size() == 0) {
                        return;
                    }
                    playbackController.onSongSelectedInList(songQueue.get(0), 0, "TYPE_ALBUM_SONG", -1, songQueue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Back and sort clicks go to this fragment's onClick; the offset listener toggles the title
     * shown on the collapsed bar.
     */
    private void setupListeners() {
        linearBackLibrary.setOnClickListener(this);
        txtSort.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset runs from 0 when the bar is expanded to minus the total scroll range
            // when it is collapsed; with a range of 300, only an offset of -300 shows the title.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Show the toolbar title only when the app bar is fully collapsed
                if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                    txtTitle.setVisibility(View.VISIBLE);
                } else {
                    txtTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Sorts albumList in place by title, ignoring case, through a raw Comparator that casts each
     * element to LibraryItem. Callers must notify the adapter afterwards.
     */
    public void sortAlbumsByName() {
        Collections.sort(albumList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareItems((LibraryItem) o1, (LibraryItem) o2);
            }

            public int compareItems(LibraryItem libraryItem, LibraryItem t1) {
                return libraryItem.getTitle().compareToIgnoreCase(t1.getTitle());
            }
        });
    }

    /**
     * Same in-place sort, keyed on each item's subtitle rather than its title.
     */
    public void sortAlbumsByArtist() {
        Collections.sort(albumList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareItems((LibraryItem) o1, (LibraryItem) o2);
            }

            public int compareItems(LibraryItem libraryItem, LibraryItem t1) {
                return libraryItem.getSubtitle().compareToIgnoreCase(t1.getSubtitle());
            }
        });
    }

    private void getData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back_library:
                getActivity().onBackPressed();
                break;
            case R.id.txt_sort:
                // Gravity and the entry animation are set on the window attributes before show;
                // the sort listener is attached after show.
                final CustomDialogSortAlbumimusicios11 sortDialog = new CustomDialogSortAlbumimusicios11(getContext());
                sortDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                sortDialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                sortDialog.show();
                sortDialog.setSortListener(new CustomDialogSortAlbumimusicios11.SortListener() {
                    @Override
                    public void sortByTitle() {
                        // Position 1 only closes the dialog. Position 2 saves 0 as the sort
                        // preference, sorts by title and refreshes. Any other position leaves the
                        // dialog open.
                        switch (position) {
                            case 1:
                                sortDialog.dismiss();
                                break;
                            case 2:
                                AppPreferences.getInstance(getContext()).setSortByTitleArtist(getContext(), 0);
                                sortAlbumsByName();
                                albumAdapter.notifyDataSetChanged();
                                sortDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void sortByArtist() {
                        AppPreferences.getInstance(getContext()).setSortByTitleArtist(getContext(), 1);
                        sortAlbumsByArtist();
                        albumAdapter.notifyDataSetChanged();
                        sortDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }
}
