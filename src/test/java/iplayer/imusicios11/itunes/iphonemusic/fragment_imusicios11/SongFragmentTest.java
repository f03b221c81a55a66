/*
 * Checks the Songs page, library row 3. It covers the alphabetical list with a sticky letter
 * header per song, playing a song by tapping it, sorting by artist with the choice kept, the queue
 * following the order shown after a re-sort, the play and shuffle buttons, and the side letter
 * bar. Playback is observed through MainScreen's playing and queuedAtIndex, the shadow MediaPlayer
 * state and static fields of ServiceMediaimusicios11. headers reads the header letters from the
 * sticky-header adapter, and touchLetter taps one letter of the side bar.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.idle;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.openLibraryRow;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.playing;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.queuedAtIndex;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.rows;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import app.crypto.AppPreferences;
import app.crypto.PlayerManager;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

@RunWith(RobolectricTestRunner.class)
public class SongFragmentTest {

    @Test
    public void songsAreListedUnderLetterHeadersAndATapPlaysOne() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        RecyclerView list = openLibraryRow(main, 3).findViewById(R.id.list_song);
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor", "City Lights", "Drift", "Echoes"), rows(list, R.id.txt_name));
        // Five songs with five different first letters give one header each, A to E.
        assertEquals("ABCDE", headers(list));

        tap(MainScreen.shownRow(list, R.id.txt_name, "City Lights"));
        assertEquals("City Lights", playing());
        // The shadow MediaPlayer in STARTED shows playback really began, not only that the title
        // was set.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(PlayerManager.getInstance().getMediaPlayer()).getState());
        assertEquals("City Lights", queuedAtIndex());
        assertEquals("City Lights", ((TextView) main.findViewById(R.id.txt_name_play)).getText().toString());
    }

    @Test
    public void theSortSheetOrdersByArtistAndTheOrderIsKept() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        View songs = openLibraryRow(main, 3);
        tap(songs.findViewById(R.id.txtSort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_artist));
        RecyclerView list = songs.findViewById(R.id.list_song);
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor", "Echoes", "City Lights", "Drift"), rows(list, R.id.txt_name));
        // Sorted by artist, the headers come from artist initials rather than titles, giving
        // LLMTT, and the stored sort value becomes 1.
        assertEquals("LLMTT", headers(list));
        assertEquals(1, AppPreferences.getInstance(main).getSortByTitleArtistSong(main));

        main.onBackPressed();
        idle(400);
        // Reopened after back, the page still uses the stored artist order.
        list = openLibraryRow(main, 3).findViewById(R.id.list_song);
        assertEquals(Arrays.asList("Amber Road", "Blue Harbor", "Echoes", "City Lights", "Drift"), rows(list, R.id.txt_name));
        assertEquals("LLMTT", headers(list));
    }

    /** A tap in the list sorted another way plays on in the order shown, not the old queue's. */
    @Test
    public void aTapAfterANewSortQueuesTheOrderShown() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        View songs = openLibraryRow(main, 3);
        RecyclerView list = songs.findViewById(R.id.list_song);
        tap(MainScreen.shownRow(list, R.id.txt_name, "Amber Road"));
        MainScreen.afterTapWindow(main);
        tap(songs.findViewById(R.id.txtSort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_artist));
        // In the artist order shown, Echoes is followed by City Lights. In the old alphabetical
        // queue Echoes is last, so next playing City Lights proves the queue was rebuilt from the
        // list on screen.
        tap(MainScreen.shownRow(list, R.id.txt_name, "Echoes"));
        tap(main.findViewById(R.id.img_next));
        assertEquals("City Lights", playing());
    }

    @Test
    public void playAndShuffleStartTheListWithTheSongAtTheQueueIndex() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        RecyclerView list = openLibraryRow(main, 3).findViewById(R.id.list_song);
        // Child 0 holds the play and shuffle buttons, not a song, which is why headers starts at
        // position 1.
        tap(list.getChildAt(0).findViewById(R.id.linear_play));
        assertEquals("Amber Road", playing());
        assertEquals("Amber Road", queuedAtIndex());

        MainScreen.afterTapWindow(main);
        tap(list.getChildAt(0).findViewById(R.id.linear_shuffle));
        // Shuffle sets playMode 3 in the service and stores 3 as the shuffle mode; whichever song
        // it picks must be the one at the queue index.
        assertEquals(3, ServiceMediaimusicios11.playMode);
        assertEquals(3, AppPreferences.getInstance(main).getShuffleMode(main));
        assertEquals(playing(), queuedAtIndex());
    }

    @Test
    public void aSideBarLetterScrollsToTheFirstSongOfThatLetter() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        View songs = openLibraryRow(main, 3);
        RecyclerView list = songs.findViewById(R.id.list_song);
        View sideBar = songs.findViewById(R.id.side_bar);
        touchLetter(sideBar, 'Z'); // no song: the list stays
        // Position 0 still at the top shows the list did not scroll.
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)));

        touchLetter(sideBar, 'E');
        View echoes = MainScreen.shownRow(list, R.id.txt_name, "Echoes");
        // Echoes counts as reached when its whole row lies within the list's bounds.
        assertTrue("Echoes is on screen", echoes.getTop() >= 0 && echoes.getBottom() <= list.getHeight());
    }

    private static void touchLetter(View sideBar, char letter) throws Exception {
        // The bar is split into 27 equal bands, A to Z then '#', and y is a band's middle. For
        // 'E', index 4, on a 540 px bar: (4 + 0.5) × 540 / 27 = 90 px; a letter not in the string
        // gives index −1 and a y above the bar.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * sideBar.getHeight() / 27f;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        // A second of idle lets the scroll to the letter finish.
        idle(1000);
    }

    private static String headers(RecyclerView list) {
        StickyRecyclerHeadersAdapter adapter = (StickyRecyclerHeadersAdapter) list.getAdapter();
        StringBuilder letters = new StringBuilder();
        // Each header id is cast to a char, so header ids are read as letter codes; the loop
        // starts at 1 to skip the controls row.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            letters.append((char) adapter.getHeaderId(i));
        }
        return letters.toString();
    }
}
