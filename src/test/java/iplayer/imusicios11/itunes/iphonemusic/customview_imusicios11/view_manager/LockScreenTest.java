/*
 * Tests the overlay the media service adds to the window manager when the screen turns off.
 * screenOff sends the screen-off broadcast, lets the device settle, and searches the views held by
 * the service's window manager shadow for the lock view. One test plays a song, checks the song
 * and clock text, uses the next and play controls, and closes the overlay with an upward drag.
 * Another test turns the lock-screen setting off and expects no overlay.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.view_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest;

/** The overlay the service shows over the lock screen when the screen goes off. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Turns the screen off and gives the overlay the service put on the window manager, if any. */
    private LockScreenimusicios11Viewimusicios11 screenOff() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestDevice.settle();
        WindowManager windows = (WindowManager) TestDevice.service.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof LockScreenimusicios11Viewimusicios11) {
                return (LockScreenimusicios11Viewimusicios11) view;
            }
        }
        return null;
    }

    @Test
    public void screenOffShowsTheSongAndClockWhoseControlsActAndASwipeUpCloses() throws Exception {
        PlayScreenTest.play(1);
        LockScreenimusicios11Viewimusicios11 lock = screenOff();
        assertEquals("Blue Harbor", PlayScreenTest.text(lock, R.id.txt_name_play));
        // The second line joins the artist and the album with a hyphen.
        assertEquals("Lena Park-Morning Tapes", PlayScreenTest.text(lock, R.id.txt_artist_play));
        // The time is checked only for its shape, two digits, a colon and two digits, because its
        // value depends on the clock.
        assertTrue(PlayScreenTest.text(lock, R.id.txt_time).matches("\\d\\d:\\d\\d"));
        assertTrue(PlayScreenTest.text(lock, R.id.txt_date).length() > 0);

        lock.findViewById(R.id.im_next).performClick();
        TestDevice.settle();
        assertEquals("City Lights", PlayScreenTest.text(lock, R.id.txt_name_play));
        lock.findViewById(R.id.im_play).performClick();
        assertEquals(State.PAUSED, PlayScreenTest.playerState());

        // A drag of minus half the height moves upward; after it, the view has no window token,
        // meaning it has left the window manager.
        PlayScreenTest.drag(lock, -0.5f);
        assertNull(lock.getWindowToken());
        // The next screen-off shows the overlay again, so closing it does not switch the feature
        // off.
        assertNotNull(screenOff());
    }

    @Test
    public void screenOffShowsNothingWithTheSettingOff() throws Exception {
        PlayScreenTest.play(1);
        // The setting is stored in the default shared preferences under "KEY_VALUE_LOCK_SCREEN".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_VALUE_LOCK_SCREEN", false).apply();
        assertNull(screenOff());
    }
}
