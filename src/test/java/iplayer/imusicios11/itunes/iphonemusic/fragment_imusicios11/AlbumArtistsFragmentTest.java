/*
 * Tests the album, artist and folder lists of the library and the detail screens they open. Each
 * list is reached through a library row: 2 for albums, 1 for artists and 4 for folders. The tests
 * read the rows' text, change the sort order, and use the play and shuffle buttons, checking the
 * service queue through the main screen helpers. openShown taps the row showing a given name and
 * returns the view of the fragment now on top.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.idle;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.openLibraryRow;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.playing;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.queue;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.queuedAtIndex;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.rows;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.shownRow;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.top;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.crypto.AppPreferences;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

@RunWith(RobolectricTestRunner.class)
public class AlbumArtistsFragmentTest {

    @Test
    public void albumsAreListedSortedPlayedAndOpenTheirSongs() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        View albums = openLibraryRow(main, 2);
        RecyclerView list = albums.findViewById(R.id.recycler_album_artist);
        // By default albums are listed by title.
        assertEquals(Arrays.asList("Morning Tapes", "Night Drive", "Sea Glass"), rows(list, R.id.txt_name_album));
        tap(albums.findViewById(R.id.txt_sort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_artist));
        // Sorting by artist orders the albums as Lena Park's "Morning Tapes", then Mira Sol's "Sea
        // Glass", then The Owls' "Night Drive". The chosen order is stored as 1.
        assertEquals(Arrays.asList("Morning Tapes", "Sea Glass", "Night Drive"), rows(list, R.id.txt_name_album));
        assertEquals(1, AppPreferences.getInstance(main).getSortByTitleArtist(main));

        // The play button plays the songs of the first album in the current order, so the queue
        // holds the two songs of "Morning Tapes".
        tap(albums.findViewById(R.id.linear_play));
        assertEquals("Amber Road", playing());
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor"), queue());

        MainScreen.afterTapWindow(main);
        // The detail screen's title shows the album's name, and its list holds only that album's
        // songs.
        View detail = openShown(main, list, R.id.txt_name_album, "Night Drive");
        assertEquals("Night Drive", text(detail, R.id.txt_name_play));
        RecyclerView songs = detail.findViewById(R.id.recycler_detail_album_artist);
        assertEquals(Arrays.asList("City Lights", "Drift"), rows(songs, R.id.txt_name_artist));
        tap(detail.findViewById(R.id.linear_play));
        assertEquals("City Lights", playing());
        assertEquals(Arrays.asList("City Lights", "Drift"), queue());
    }

    @Test
    public void artistsAndFoldersAreListedAndOpenTheirSongs() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        View artists = openLibraryRow(main, 1);
        RecyclerView list = artists.findViewById(R.id.recycler_album_artist);
        assertEquals(Arrays.asList("Lena Park", "Mira Sol", "The Owls"), rows(list, R.id.txt_name_artist));
        // The artist list keeps relative_2 hidden.
        assertEquals(View.GONE, artists.findViewById(R.id.relative_2).getVisibility());
        View detail = openShown(main, list, R.id.txt_name_artist, "The Owls");
        assertEquals("The Owls", text(detail, R.id.txt_name_play));
        assertEquals(Arrays.asList("City Lights", "Drift"), rows(detail.findViewById(R.id.recycler_detail_album_artist), R.id.txt_name_artist));
        // Two back presses leave the artist screens, and the 400 ms idle lets the change finish
        // before the next row is opened.
        main.onBackPressed();
        main.onBackPressed();
        idle(400);

        View folders = openLibraryRow(main, 4);
        list = folders.findViewById(R.id.recycler_album_artist);
        assertEquals(Arrays.asList("Music"), rows(list, R.id.txt_name));
        tap(folders.findViewById(R.id.linear_shuffle));
        // Shuffle sets play mode 3 and queues all five songs. The song that plays is the one at
        // the queue index, as the next checks confirm.
        assertEquals(3, ServiceMediaimusicios11.playMode);
        assertEquals(5, queue().size());
        assertEquals(playing(), queuedAtIndex());
        detail = openShown(main, list, R.id.txt_name, "Music");
        // The single folder "Music" holds all five songs in title order.
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor", "City Lights", "Drift", "Echoes"),
                rows(detail.findViewById(R.id.recycler_detail_album_artist), R.id.txt_name_artist));
    }

    private static View openShown(MainActivityimusicios11 main, RecyclerView list, int textId, String name) throws Exception {
        // The row is found by its shown text rather than its position, so the test does not depend
        // on the sort order.
        tap(shownRow(list, textId, name));
        return top(main).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
