/*
 * Tests the song sheet that opens on a long press of a song in the Songs list, through the main
 * screen helpers. Each test starts the main screen, opens the library row it needs, long-presses a
 * row, and taps an action in the sheet. The actions covered are play next, play later, add to
 * playlist, new playlist, share and delete. It then checks the service queue, the current song,
 * the playlists stored in AppPreferences, the media store and the file on disk. Restarting with
 * start() shows what was stored across a launch.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.longPress;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.row;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.seed;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.start;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.AppStartTest.texts;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.viewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.AppPreferences;
import app.crypto.PlayerManager;
import app.crypto.Playlist;
import app.crypto.PlaylistStore;
import app.crypto.Song;
import app.crypto.SongLoader;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.NewPlaylistActivityimusicios11;

/** The song sheet, opened by a long press on a song in the Songs list (rows 1..5: Amber Road .. Echoes). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CustomDialogBlurSongimusicios11Test {

    /** The sheet's listener is MainActivity (setListener). */
    @Test
    public void playNextQueuesTheSongAfterTheCurrentOneAndPlayLaterAtTheEnd() throws Exception {
        // Trace: tapping row 2 plays "Blue Harbor" with all five songs queued. Play next on
        // "Echoes" inserts a second copy after the current song, and play later on "Drift" appends
        // one at the end. That gives the seven titles below, with "Blue Harbor" still current.
        MainActivityimusicios11 main = start();
        RecyclerView songs = openSongs(main);
        tap(row(songs, 2));
        longPress(row(songs, 5));
        tap(sheet(main).findViewById(R.id.relative_play_next));
        longPress(row(songs, 4));
        tap(sheet(main).findViewById(R.id.relative_play_later));
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor", "Echoes", "City Lights", "Drift", "Echoes", "Drift"),
                titles(TestDevice.service.getSongList()));
        assertEquals("Blue Harbor", PlayerManager.getInstance().getCurrentSong().getTitle());
    }

    @Test
    public void onAnEmptyQueuePlayNextAndPlayLaterPlayTheSongAlone() throws Exception {
        // Each action gets a fresh start, so the queue is empty when the sheet is used.
        for (int action : new int[]{R.id.relative_play_next, R.id.relative_play_later}) {
            MainActivityimusicios11 main = start();
            longPress(row(openSongs(main), 1));
            tap(sheet(main).findViewById(action));
            assertEquals(Arrays.asList("Amber Road"), titles(TestDevice.service.getSongList()));
            assertEquals("Amber Road", PlayerManager.getInstance().getCurrentSong().getTitle());
        }
    }

    /** The picker's static song and type are set. */
    @Test
    public void addToPlaylistPutsTheSongInThePickedPlaylistKeptAcrossARestart() throws Exception {
        // The seeded playlist starts empty, so it is row 0 of the picker and it holds only the
        // song added below.
        seed(new Playlist(null, "Favourites", new ArrayList<Song>(), "2026/01/01/10/00/00"));
        MainActivityimusicios11 main = start();
        longPress(row(openSongs(main), 3));
        tap(sheet(main).findViewById(R.id.relative_add_playlist));
        // Row 3 of the Songs list is "City Lights", and tapping row 0 of the picker adds it to
        // "Favourites".
        tap(row((RecyclerView) viewOf(main, "TAG_FRAGMENT_ADD_PLAYLIST", R.id.recycler_view_play_list), 0));

        // Starting the main screen again shows that the playlist was stored and not just kept in
        // memory.
        main = start();
        assertEquals(Arrays.asList("City Lights"), titles(AppPreferences.getInstance(main).loadPlaylists().get(0).getSongs()));
    }

    @Test
    public void aNewPlaylistMadeFromThePickerStartsWithTheSong() throws Exception {
        MainActivityimusicios11 main = start();
        longPress(row(openSongs(main), 3));
        tap(sheet(main).findViewById(R.id.relative_add_playlist));
        tap(viewOf(main, "TAG_FRAGMENT_ADD_PLAYLIST", R.id.add_play_list));
        // The picker starts the new-playlist screen for a result, and its intent carries the song.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        NewPlaylistActivityimusicios11 screen = Robolectric.buildActivity(NewPlaylistActivityimusicios11.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Evening");
        tap(screen.findViewById(R.id.txt_done));
        // Robolectric does not return the result on its own, so the test passes the screen's
        // result code and intent back to the main screen.
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestDevice.settle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_ADD_PLAYLIST").isAdded());
        // The confirmation dialog reports one song added to "Evening", using the wording shown.
        assertEquals("1 song add to Evening", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_name_playlist)).getText().toString());

        main = start();
        Playlist made = AppPreferences.getInstance(main).loadPlaylists().get(0);
        assertEquals("Evening", made.getName());
        assertEquals(Arrays.asList("City Lights"), titles(made.getSongs()));
    }

    @Test
    public void shareSendsTheFileThroughAChooser() throws Exception {
        MainActivityimusicios11 main = start();
        longPress(row(openSongs(main), 1));
        tap(sheet(main).findViewById(R.id.relative_add_share_song));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // List row 1 matches SongLoader.songs index 0, and the shared stream is a file Uri built
        // from that song's path.
        assertEquals(Uri.fromFile(new File(SongLoader.songs.get(0).getPath())), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheSongEverywhere() throws Exception {
        MainActivityimusicios11 main = start();
        ArrayList<Song> all = SongLoader.loadSongs(main);
        // "Mix" holds the first two songs, so deleting "Amber Road" should leave only "Blue
        // Harbor" in it.
        seed(new Playlist(null, "Mix", new ArrayList<>(all.subList(0, 2)), "2026/01/01/10/00/00"));
        RecyclerView songs = openSongs(main);
        // The song is playing when it is deleted, so the delete has to remove it from the service
        // queue as well.
        tap(row(songs, 1));
        delete(main, row(songs, 1));

        String path = all.get(0).getPath();
        try (Cursor row = main.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null)) {
            // The query finds no media-store row for the deleted path.
            assertEquals(0, row.getCount());
        }
        assertFalse(new File(path).exists());
        assertEquals(Arrays.asList("Blue Harbor"), titles(AppPreferences.getInstance(main).loadPlaylists().get(0).getSongs()));
        assertTrue(PlaylistStore.getInstance().getSongs().isEmpty());
        assertFalse(titles(TestDevice.service.getSongList()).contains("Amber Road"));
        assertEquals(Arrays.asList("Blue Harbor", "City Lights", "Drift", "Echoes"), texts(songs, R.id.txt_name));
    }

    /** Deleting a song before the playing one keeps the index on the song that plays. */
    @Test
    public void deletingAnEarlierSongKeepsTheIndexOnThePlayingOne() throws Exception {
        MainActivityimusicios11 main = start();
        RecyclerView songs = openSongs(main);
        // Trace: "City Lights" plays at queue index 2. Removing "Amber Road" at index 0 shortens
        // the queue, so the index has to drop to 1 to still point at "City Lights".
        tap(row(songs, 3));
        delete(main, row(songs, 1));
        assertEquals("City Lights", MainScreen.queuedAtIndex());
    }

    /** The detail screen's list type, with the playlist's key, reaches its refresh. */
    @Test
    public void aSongDeletedOnAPlaylistScreenLeavesItsList() throws Exception {
        MainActivityimusicios11 main = start();
        seed(new Playlist(null, "Mix", new ArrayList<>(SongLoader.loadSongs(main).subList(0, 2)), "2026/01/01/10/00/00"));
        // Library row 0 lists the playlists; tapping the first one opens the detail screen for
        // "Mix".
        tap(row((RecyclerView) MainScreen.openLibraryRow(main, 0).findViewById(R.id.recycler_view_play_list), 0));
        RecyclerView songs = MainScreen.top(main).getView().findViewById(R.id.recycler_detail_album_artist);
        // Row 0 of the detail list is "Amber Road", so only "Blue Harbor" should remain.
        delete(main, row(songs, 0));
        assertEquals(Arrays.asList("Blue Harbor"), texts(songs, R.id.txt_name_artist));
    }

    /**
     * Deleting takes three taps: a long press, the remove action in the sheet, and the delete
     * button in the confirmation dialog.
     */
    private static void delete(MainActivityimusicios11 main, View song) throws Exception {
        longPress(song);
        tap(sheet(main).findViewById(R.id.relative_remove));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_delete));
    }

    static RecyclerView openSongs(MainActivityimusicios11 main) throws Exception {
        // Library row 3 opens the Songs list.
        return (RecyclerView) MainScreen.openLibraryRow(main, 3).findViewById(R.id.list_song);
    }

    public static Dialog sheet(MainActivityimusicios11 main) {
        // Looks up the sheet by its fragment tag "blur_fragment_song", which holds the dialog
        // whose actions the tests tap.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("blur_fragment_song")).getDialog();
    }

    /**
     * Keeps the order and any duplicates of the list, so queue checks can match insertion
     * positions.
     */
    static List<String> titles(List<Song> songs) {
        List<String> titles = new ArrayList<>();
        for (Song song : songs) {
            titles.add(song.getTitle());
        }
        return titles;
    }
}
