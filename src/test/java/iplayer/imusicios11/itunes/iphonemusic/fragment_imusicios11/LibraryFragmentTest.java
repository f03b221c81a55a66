/*
 * Checks the library tab: each of its first five rows opens a page whose title is read before it
 * is closed with back, and the recently played list shows the ten newest of twelve seeded dated
 * songs. The first test starts through MainScreen.start. The second boots TestDevice itself so the
 * songs are in PlaylistStore before the activity is built.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.DatedSong;
import app.crypto.PlaylistStore;
import app.crypto.Song;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    @Test
    public void theFiveRowsOpenTheirScreens() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        List<String> titles = new ArrayList<>();
        for (int row = 0; row < 5; row++) {
            titles.add(((TextView) MainScreen.openLibraryRow(main, row).findViewById(R.id.txt_title)).getText().toString());
            // Back closes the page, and idling 400 ms of looper time lets the closing transition
            // finish before the next row is opened.
            main.onBackPressed();
            MainScreen.idle(400);
        }
        assertEquals(Arrays.asList("Playlists", "Artists", "Albums", "Songs", "Folders"), titles);
    }

    @Test
    public void recentlyPlayedShowsTheNewestTen() throws Exception {
        // Booting here, before the songs are added and the activity is built, means the store
        // holds all twelve songs when the activity first loads.
        TestDevice.boot(RuntimeEnvironment.getApplication());
        // kept in an order other than by date, so only the screen's own sort puts the newest first
        int[] seconds = {5, 11, 0, 7, 2, 9, 1, 10, 3, 8, 6, 4};
        // The seconds 0 to 11 are added out of order. Formatted as two digits, "…/05" sorts before
        // "…/11". The newest ten are therefore Song 11 down to Song 2, and Song 0 and Song 1 are
        // dropped.
        for (int s : seconds) {
            PlaylistStore.getInstance().add(new DatedSong(String.format("2024/05/01/10/00/%02d", s),
                    new Song(s, 1, "", "Song " + s, "Artist", "/music/" + s + ".mp3", 1, "Album", false, 1000)));
        }
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
        RecyclerView recent = main.findViewById(R.id.recycler_view_recently);
        assertEquals(Arrays.asList("Song 11", "Song 10", "Song 9", "Song 8", "Song 7", "Song 6", "Song 5", "Song 4",
                "Song 3", "Song 2"), MainScreen.rows(recent, R.id.txt_name_album));
    }
}
