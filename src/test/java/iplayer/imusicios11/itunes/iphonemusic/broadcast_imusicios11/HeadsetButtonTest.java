/*
 * Tests the headset button by sending media-button broadcasts to
 * HeadsetBroadcastReceiverimusicios11 while a song plays. Each press is a key-down broadcast
 * followed by a key-up broadcast, and the presses of one group are spaced apart on the main looper
 * clock. In this test, one press toggles pause and play, two presses skip forward and three go
 * back. With the headset setting turned off, a group of presses changes nothing.
 */
package iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

import app.crypto.AppPreferences;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest;

/** The headset's button, delivered as Android does to the receiver the main screen registers. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetButtonTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void press(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // Every press sends a full down-and-up pair for the headset hook key.
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                        .setClass(app, HeadsetBroadcastReceiverimusicios11.class)
                        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK)));
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After the last press the clock runs on a further 500 ms, so any delayed handling of the
        // group happens before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestDevice.settle();
        PlayScreenTest.waitOut(TestDevice.service, "time");
    }

    @Test
    public void onePressPlaysOrPausesTwoSkipAndThreeGoBack() throws Exception {
        // Trace: the first song is "Blue Harbor". One press pauses it and one more resumes it. Two
        // presses move to "City Lights", and three presses go back to "Blue Harbor".
        PlayScreenTest.play(1);
        press(1);
        assertEquals(State.PAUSED, PlayScreenTest.playerState());
        press(1);
        assertEquals(State.STARTED, PlayScreenTest.playerState());
        press(2);
        assertEquals("City Lights", PlayScreenTest.playing());
        press(3);
        assertEquals("Blue Harbor", PlayScreenTest.playing());

        // With the setting off, the two presses below must leave "Blue Harbor" playing.
        AppPreferences.getInstance(app).setHeadsetEnabled(app, false);
        press(2);
        assertEquals("Blue Harbor", PlayScreenTest.playing());
    }
}
