/*
 * Robolectric test of Back on the main screen. Back first pops an open page, then asks through an
 * exit dialog, and closes the screen at once if the dialog was never built.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;

@RunWith(RobolectricTestRunner.class)
public class MainActivityimusicios11Test {

    @Test
    public void backOnTheMainScreenAsksBeforeItExits() throws Exception {
        TestDevice.boot(RuntimeEnvironment.getApplication());
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();

        // With a page open, Back closes the page and asks nothing.
        RecyclerView library = main.findViewById(R.id.recycler_view_library);
        // Row 3 of the library opens a page and pushes exactly one fragment back stack entry.
        library.getChildAt(3).performClick();
        TestDevice.settle();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        TestDevice.settle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());

        // With no page left, Back shows the exit dialog instead of closing the screen.
        main.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
        // The negative button only hides the dialog and leaves the screen running.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestDevice.settle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        // Back shows the same dialog object again, so ask still refers to the dialog on screen.
        main.onBackPressed();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDevice.settle();
        assertTrue(main.isFinishing());

        // Back before the theme has arrived, when there is no dialog yet, just closes the screen.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // The executor set just above drops every async task. The work that brings the theme and
        // builds the dialog therefore never runs, and Back has no dialog to show.
        MainActivityimusicios11 early = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());
    }
}
