/*
 * Shows the songs of one album, artist, playlist or folder under a themed header, with Play,
 * Shuffle and, for playlists only, Edit buttons. The "KEY_POSITION_DETAIL" argument chooses which
 * kind. onCreateView takes the host activity as the playback listener and binds the views.
 * onViewCreated then reads the arguments, fills the header, builds the adapter over the shared
 * songs list, loads the songs, applies theme colours and attaches click handlers. Every refresh
 * method clears and refills that same list in place and then notifies the adapter. Playlist
 * editing runs in another activity under request code 300, and an OK result reloads the playlist
 * from AppPreferences.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.NewPlaylistActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import com.bumptech.glide.Glide;
import app.crypto.SongClickListener;
import app.crypto.AppPreferences;
import app.crypto.SongLoader;
import app.crypto.LibraryItem;
import app.crypto.ArtistItem;
import app.crypto.SongGroup;
import app.crypto.Playlist;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;
import app.crypto.ImageUtils;
import app.crypto.ImageTintUtils;
import app.crypto.BaseFragment;
import app.crypto.SongDetailAdapter;

/**
 * A single onClick handles the back row, Play, Shuffle and Edit by switching on the clicked view's
 * id.
 */
public class DetailAlbumArtistsFragmentimusicios11 extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.linear_play_background)
    LinearLayout linearPlayBackground;
    @Bind(R.id.recycler_detail_album_artist)
    RecyclerView recyclerView;
    @Bind(R.id.txt_edit)
    TextIOSLightimusicios11 txtEdit;
    @Bind(R.id.linear_shuffle_background)
    LinearLayout linearShuffleBackground;
    @Bind(R.id.relative_background_detail)
    RelativeLayout relativeBackground;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.view)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.img_song_play)
    ImageView imgAlbum;
    @Bind(R.id.txt_name_play)
    TextIOSMediumimusicios11 txtName;
    @Bind(R.id.txt_artist_play)
    TextIOSLightimusicios11 txtArtists;
    @Bind(R.id.txt_album_play)
    TextIOSLightimusicios11 txtAlbum;
    @Bind(R.id.txt_back_library)
    TextIOSLightimusicios11 txtBackName;
    @Bind(R.id.txt_shuffle)
    TextIOSSemiBoldimusicios11 txtShuffle;
    @Bind(R.id.txt_play)
    TextIOSSemiBoldimusicios11 txtPlay;
    @Bind(R.id.linear_back_library)
    RelativeLayout linearBackLibrary;
    @Bind(R.id.linear_play)
    LinearLayout linearPlay;
    @Bind(R.id.linear_shuffle)
    LinearLayout linearShuffle;
    @Bind(R.id.img_play)
    ImageView imgPlay;
    @Bind(R.id.img_shuffle)
    ImageView imgShuffle;
    @Bind(R.id.im_back1)
    ImageView imgBack;

    /**
     * Holds one of the four type strings read from "KEY_POSITION_DETAIL". It is used only to pick
     * the branch in loadArguments.
     */
    private String positionType;
    /**
     * The list type that the rows report, with the item's id. Play and Shuffle report it too, so
     * the host replaces the queue when another album, artist, playlist or folder starts.
     */
    private String listType;
    /**
     * Only the field that matches positionType gets set. Calling the refresh method for another
     * kind, such as refreshArtistSongs on an album screen, dereferences null and throws.
     */
    private LibraryItem album;
    private ArtistItem artist;
    /**
     * The adapter keeps this exact ArrayList instance, so refreshes must clear and refill it
     * rather than assign a new list.
     */
    public ArrayList<Song> songs;
    private Playlist playlist;
    private SongGroup folder;
    private SongDetailAdapter songAdapter;
    /**
     * Receives both row taps, through the adapter, and Play/Shuffle, through onSongSelectedInList.
     */
    private SongClickListener playbackCallback;

    /**
     * The bundle needs "KEY_POSITION_DETAIL" plus the matching Serializable item key, for example
     * "KEY_DETAIL_ALBUM" for "TYPE_ALBUM_SONG". Without the right item key, loadArguments fails.
     */
    public static DetailAlbumArtistsFragmentimusicios11 newInstance(Bundle bundle) {
        DetailAlbumArtistsFragmentimusicios11 fragmentAlbum = new DetailAlbumArtistsFragmentimusicios11();
        fragmentAlbum.setArguments(bundle);
        return fragmentAlbum;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity does not implement
        // SongClickListener.
        playbackCallback = (SongClickListener) getActivity();
        View view = inflater.inflate(R.layout.fragment_detail_album_iplayer, container, false);
        // Binding must come before wrapView and onViewCreated, which read the bound fields.
        ButterKnife.bind(this, view);
        return wrapView(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must run before setupListeners: it reads the arguments that the Play and
        // Shuffle handlers rely on, namely songs and listType.
        setupViews();
        setupListeners();
    }

    private void setupViews() {
        loadArguments();
        applyTheme();
    }

    private void applyTheme() {
        // A custom value of 1 loads an image into imageView. Any other value paints the solid
        // primary colour on relativeBackground instead.
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1) {
            ImageUtils.loadBackgroundDrawable(getContext(), imageView);
        } else {
            relativeBackground.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }

        // Both button backgrounds use a drawable id that ImageUtils picks from the primary
        // colour's hex string.
        linearPlayBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), getContext()));
        linearShuffleBackground.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getPrimaryColorHex(), getContext()));

        txtPlay.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtShuffle.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtName.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtArtists.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        txtBackName.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        view1.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        txtEdit.setTextColor(ThemeColors2.getInstance().getHighlightColor());

        // Recolours the back, play and shuffle icons from their drawable resources.
        ImageTintUtils.tintImage(imgBack, R.drawable.ic_back_red_iplayer);
        ImageTintUtils.tintImage(imgPlay, R.drawable.ic_play_iplayer_iplayer);
        ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);
    }

    /**
     * If loading the album image throws IOException, the trace is printed and the header text is
     * still filled in.
     */
    private void setAlbumHeader(LibraryItem album) {

        try {
            ImageUtils.loadAlbumImage(getContext(), album, imgAlbum);
        } catch (IOException e) {
            e.printStackTrace();
        }

        txtEdit.setVisibility(View.GONE);
        txtBackName.setText(getResources().getString(R.string.item_library_albums));
        txtName.setText(album.getTitle());
        txtArtists.setText(album.getSubtitle());
        // The count comes from the album item, not from the loaded list. A count of 12, for
        // example, shows "12 songs".
        txtAlbum.setText(album.getCount() + " songs");
    }

    private void setArtistHeader(ArtistItem artist) {

        try {
            ImageUtils.loadArtistBackgroundImage(getContext(), artist, imgAlbum);
        } catch (IOException e) {
            e.printStackTrace();
        }

        txtEdit.setVisibility(View.GONE);
        txtBackName.setText(getResources().getString(R.string.item_library_artists));
        txtName.setText(artist.getTitle());
        txtArtists.setText(artist.getTrackCount() + " albums");
        txtAlbum.setText(artist.getCount() + " songs");
    }

    /**
     * Playlists are the only kind that shows Edit, and they hide the second text line. If the art
     * path fails to load, Glide shows the large error drawable.
     */
    private void setPlaylistHeader(Playlist playlist) {

        txtEdit.setVisibility(View.VISIBLE);

        txtBackName.setText(getResources().getString(R.string.item_library_play_lists));
        txtName.setText(playlist.getName());
        txtArtists.setVisibility(View.GONE);

        Glide.with(getContext())
                .load(playlist.getArtPath())
                .error(R.drawable.ic_error_song_large_iplayer)
                .into(imgAlbum);

        // This count comes from the playlist passed in the arguments. refreshPlaylistSongs, which
        // runs right after, overwrites it with the size of the reloaded playlist.
        txtAlbum.setText(playlist.getSongs().size() + " songs");
    }

    private void setFolderHeader(SongGroup folder) {

        txtEdit.setVisibility(View.GONE);
        txtBackName.setText(getResources().getString(R.string.folders));
        txtName.setText(folder.getName());
        txtArtists.setVisibility(View.GONE);

        // Folders have no artwork of their own, so the fixed placeholder drawable is always shown.
        Glide.with(getContext())
                .load(R.drawable.ic_error_song_large_iplayer)
                .into(imgAlbum);

        txtAlbum.setText(folder.getSongs().size() + " songs");
    }

    public void refreshFolderSongs() {

        songs.clear();
        // Folder songs come from the SongGroup object itself, while album and artist songs are
        // queried again through SongLoader by id.
        songs.addAll(folder.getSongs());
        songAdapter.notifyDataSetChanged();
    }

    public void refreshAlbumSongs() {

        songs.clear();
        songs.addAll(SongLoader.getSongsByAlbum(getContext(), album.getId()));
        songAdapter.notifyDataSetChanged();
    }

    public void refreshArtistSongs() {

        songs.clear();
        songs.addAll(SongLoader.getSongsByArtist(getContext(), artist.getId()));
        songAdapter.notifyDataSetChanged();
    }

    public void refreshPlaylistSongs() {

        songs.clear();
        // Looks the playlist up again by key in AppPreferences, so edits saved by the edit
        // activity show up. The reloaded object replaces the field for later calls.
        playlist = AppPreferences.getInstance(AppControllerIPlayer.getContext()).findPlaylist(playlist.getKey());
        songs.addAll(playlist.getSongs());
        // This is the only refresh that rewrites the song count, because playlist edits can change
        // the list's size.
        txtAlbum.setText(songs.size() + " songs");
        songAdapter.notifyDataSetChanged();
    }

    private void loadArguments() {

        Bundle bundle = getArguments();
        // Each time the view is created, loadArguments builds a fresh list, and the adapter
        // created below receives this new instance.
        songs = new ArrayList<>();
        positionType = bundle.getString("KEY_POSITION_DETAIL");

        // Java assertions are disabled unless turned on. If the value is missing, the string
        // switch below throws NullPointerException.
        assert positionType != null;
        // A value that matches no case leaves songAdapter null and songs empty. Play and Shuffle
        // then do nothing, and any row or refresh call on the adapter would fail.
        switch (positionType) {

            case "TYPE_ALBUM_SONG":
                album = (LibraryItem) bundle.getSerializable("KEY_DETAIL_ALBUM");
                setAlbumHeader(album);
                // listType is assigned inside the constructor call. For example, album id 42 gives
                // "TYPE_ALBUM_SONG42", which the adapter and onClick both pass on.
                songAdapter = new SongDetailAdapter(songs, listType = "TYPE_ALBUM_SONG" + album.getId());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(songAdapter);
                // The adapter is attached before the refresh, so notifyDataSetChanged reaches a
                // recycler that already has its layout manager and adapter.
                refreshAlbumSongs();
                this.songAdapter.setListener(playbackCallback);
                break;

            case "TYPE_ARTIST_SONG":
                artist = (ArtistItem) bundle.getSerializable("KEY_DETAIL_ARTIST");
                setArtistHeader(artist);
                songAdapter = new SongDetailAdapter(songs, listType = "TYPE_ARTIST_SONG" + artist.getId());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(songAdapter);
                refreshArtistSongs();
                this.songAdapter.setListener(playbackCallback);
                break;

            case "TYPE_PLAY_LIST_SONG":
                playlist = (Playlist) bundle.getSerializable("KEY_DETAIL_PLAYLIST");
                setPlaylistHeader(playlist);
                // Playlists are identified by getKey and folders by getDescription, rather than by
                // an id.
                songAdapter = new SongDetailAdapter(songs, listType = "TYPE_PLAY_LIST_SONG" + playlist.getKey());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(songAdapter);
                refreshPlaylistSongs();
                this.songAdapter.setListener(playbackCallback);
                break;

            case "TYPE_FOLDER_SONG":
                folder = (SongGroup) bundle.getSerializable("KEY_DETAIL_FOLDERS");
                setFolderHeader(folder);
                songAdapter = new SongDetailAdapter(songs, listType = "TYPE_FOLDER_SONG" + folder.getDescription());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(songAdapter);
                refreshFolderSongs();
                this.songAdapter.setListener(playbackCallback);
                break;
        }
    }

    private void setupListeners() {
        linearBackLibrary.setOnClickListener(this);
        linearPlay.setOnClickListener(this);
        linearShuffle.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.linear_back_library:
                // Back hands off to the activity's back handling instead of removing this fragment
                // itself.
                getActivity().onBackPressed();
                break;

            case R.id.linear_play:
                if (songs != null) {
                    if (songs.size() != 0) {
                        // Plays the first song at position 0 and passes the whole list and
                        // listType, so the host can build its queue from this screen. The -1 is
                        // passed through unchanged.
                        playbackCallback.onSongSelectedInList(songs.get(0), 0, listType, -1, songs);
                    }
                }
                break;

            case R.id.linear_shuffle:
                Random random = new Random();
                if (songs != null) {
                    if (songs.size() != 0) {
                        // nextInt returns a value from 0 up to size minus one. For 5 songs, pos
                        // falls between 0 and 4.
                        int pos = random.nextInt(songs.size());
                        // Sets the service's static play mode to 3 and saves it before asking for
                        // playback, so the song starts in that mode.
                        ServiceMediaimusicios11.playMode = 3;
                        AppPreferences.getInstance(getContext()).setShuffleMode(getContext(), ServiceMediaimusicios11.playMode);
                        playbackCallback.onSongSelectedInList(songs.get(pos), pos, listType, -1, songs);
                    }
                }
                break;

            // Sends the current playlist to the edit activity. Request code 300 is matched in
            // onActivityResult.
            case R.id.txt_edit:
                Intent intent = new Intent();
                intent.setClass(getContext(), NewPlaylistActivityimusicios11.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_ITEM_PLAYLIST", playlist);
                intent.putExtras(bundle);
                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed edit, or any other request code, leaves the screen unchanged.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Runs first so that the name and art below are read from the reloaded playlist. The
            // art is then resized to 200×200 and uses the smaller error drawable, unlike the
            // version in setPlaylistHeader.
            refreshPlaylistSongs();
            txtName.setText(playlist.getName());
            Glide.with(getContext())
                    .load(playlist.getArtPath())
                    .error(R.drawable.ic_error_song_iplayer)
                    .override(200, 200)
                    .into(imgAlbum);
        }
    }
}
