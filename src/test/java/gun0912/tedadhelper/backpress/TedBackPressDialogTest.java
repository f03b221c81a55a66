/*
 * Drives the back-press dialog activity, started with an app name and a review-button flag. The
 * first test taps review and expects a Play Store details link for this package. It then reopens
 * the dialog and expects the review button hidden, so the rated state outlives the first activity,
 * and it checks that exit finishes the activity. The second test registers listeners before
 * opening and expects "Network Error" and then finish, from one open and one exit tap.
 */
package gun0912.tedadhelper.backpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.crypto.AdHelper;
import app.crypto.LoadListener;

import iplayer.imusicios11.itunes.iphonemusic.R;

@RunWith(RobolectricTestRunner.class)
public class TedBackPressDialogTest {

    private TedBackPressDialog open(Application app) {
        // show_review_button set to true asks for the review button; the second open in the first
        // test checks that it stays hidden once rated.
        Intent intent = new Intent(app, TedBackPressDialog.class).putExtra("app_name", "iMusic").putExtra("show_review_button", true);
        TedBackPressDialog dialog = Robolectric.buildActivity(TedBackPressDialog.class, intent).setup().get();
        // Runs what setup posted to the main looper before the caller checks any views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void reviewOpensTheStoreOnceAndExitFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        TedBackPressDialog dialog = open(app);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_review).getVisibility());
        dialog.findViewById(R.id.tv_review).performClick();
        // getNextStartedActivity takes the intent the review click started, so its data string is
        // the store link.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());

        dialog = open(app);
        assertEquals("a rated app asks no more", View.GONE, dialog.findViewById(R.id.tv_review).getVisibility());
        dialog.findViewById(R.id.tv_finish).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theCallerHearsTheAdErrorAndTheExit() {
        final List<String> heard = new ArrayList<>();
        // The listeners are set on the class before the activity exists, so the dialog built in
        // open reports to them.
        TedBackPressDialog.setListener(new LoadListener() {
            public void onLoaded() { heard.add("loaded"); }
            public void onProgress(int value) { }
            public void onStateChanged(int state) { }
            public void onError(String error) { heard.add(error); }
            public void onFinish() { heard.add("finish"); }
        }, new AdHelper.Listener() { });
        TedBackPressDialog dialog = open(RuntimeEnvironment.getApplication());
        dialog.findViewById(R.id.tv_finish).performClick();
        // The order is fixed: the error is heard while the dialog opens, and finish only after the
        // exit tap.
        assertEquals("[Network Error, finish]", heard.toString());
    }
}
