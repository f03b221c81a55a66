/*
 * Plays Blue Harbor twice from the Library's song list and checks that the recently played list
 * shows it once. It then drops the PlaylistStore singleton and checks that a new instance still
 * holds exactly that one recent song.
 */
package app.crypto;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.openLibraryRow;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.rows;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.shownRow;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

@RunWith(RobolectricTestRunner.class)
public class PlaylistStoreTest {

    @Test
    public void aSongPlayedTwiceIsRecentOnceAndKeptAcrossARestart() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        // Row 3 of the library list opens the songs screen, whose list_song view holds the song
        // rows.
        RecyclerView songs = openLibraryRow(main, 3).findViewById(R.id.list_song);
        tap(shownRow(songs, R.id.txt_name, "Blue Harbor"));
        MainScreen.afterTapWindow(main);
        tap(shownRow(songs, R.id.txt_name, "Blue Harbor"));
        RecyclerView recent = main.findViewById(R.id.recycler_view_recently);
        assertEquals(Arrays.asList("Blue Harbor"), rows(recent, R.id.txt_name_album));

        // Clearing the singleton makes getInstance build a new store, so the recent song must come
        // from what was saved.
        PlaylistStore.instance = null;
        assertEquals(1, PlaylistStore.getInstance().getRecentSongs().size());
        assertEquals("Blue Harbor", PlaylistStore.getInstance().getRecentSongs().get(0).getSong().getTitle());
    }
}
