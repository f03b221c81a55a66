/*
 * Robolectric tests of the two earlier play screens. Each screen is opened by a bare explicit
 * intent after the Songs list has started its first song. The open helper boots the test device,
 * starts the main screen, plays the first song and only then builds the requested screen. So what
 * a screen shows comes from the player and its queue, not from intent extras. Every call to open
 * repeats that whole setup, which puts playback back on the first song.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.crypto.PlayerManager;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11.PlayActivityBackUpimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.FragmentSettingsimusicios11Test;

@RunWith(RobolectricTestRunner.class)
public class EarlierPlayScreensTest {

    @Test
    public void explicitIntentShowsTheCurrentSong() throws Exception {
        // Each pass opens one screen through open, so both screens start from Amber Road, the
        // first song of the list.
        for (Class<? extends Activity> screen : Arrays.asList(PlayActivityimusicios11.class, PlayActivityBackUpimusicios11.class)) {
            ActivityController<? extends Activity> play = open(screen);
            assertEquals("Amber Road", ((TextView) play.get().findViewById(R.id.txt_name_song)).getText().toString());
            assertEquals("Lena Park - Morning Tapes", ((TextView) play.get().findViewById(R.id.txt_artist_song)).getText().toString());
            // Runs the screen through the rest of its lifecycle before the next pass builds a new
            // one.
            play.pause().stop().destroy();
        }
        // the backup screen, opened last, gives the player the saved volume: none saved, full gain
        assertEquals(1f, shadowOf(PlayerManager.getInstance().getMediaPlayer()).getLeftVolume(), 0.001f);
    }

    /** The more sheet, the backup screen's list and its lyrics follow the song that plays. */
    @Test
    public void moreSheetListAndLyricsFollowTheSongThatPlays() throws Exception {
        Activity play = open(PlayActivityimusicios11.class).get();
        // Next moves from Amber Road to Blue Harbor, so the more sheet must name the new song
        // rather than the one the screen opened with.
        play.findViewById(R.id.im_next).performClick();
        TestDevice.settle();
        assertEquals("Blue Harbor", moreSheetSong(play));

        // This second open boots again and replays the first song. That is why the backup screen's
        // lyrics are Amber Road's and not Blue Harbor's.
        Activity backup = open(PlayActivityBackUpimusicios11.class).get();
        backup.findViewById(R.id.txt_show_lyrics).performClick();
        assertTrue(PlayScreenTest.text(backup.getWindow().getDecorView(), R.id.txt_lyrics).startsWith("Amber road, amber light"));
        MainScreen.idle(200); // the list is filled from the queue 100 ms after the screen binds
        // Row 2 of the list is the third song, City Lights. The tap queues it, and the more sheet
        // then follows it.
        MainScreen.tap(MainScreen.row((RecyclerView) backup.findViewById(R.id.recycler_playing), 2));
        assertEquals("City Lights", MainScreen.queuedAtIndex());
        assertEquals("City Lights", moreSheetSong(backup));
    }

    /** Plays the Songs list from its first song, then opens the screen by an explicit intent. */
    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
        FragmentSettingsimusicios11Test.playFromSongsPage(main);

        ActivityController<? extends Activity> play = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
        TestDevice.settle();
        return play;
    }

    /**
     * Opens the more sheet and reads the title from the newest dialog shown, which this helper
     * takes to be that sheet.
     */
    private static String moreSheetSong(Activity play) {
        play.findViewById(R.id.img_more_play).performClick();
        return PlayScreenTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_name_play);
    }
}
