/*
 * Boots the host with TestDevice, starts the splash activity and advances the main looper five
 * seconds, then checks that the splash started the main activity and is finishing. The main
 * activity is built from that same intent and settled, and its library list must show five rows.
 * The checked tab and both lists' texts are printed for whoever reads the test output. texts reads
 * only the rows the RecyclerView has laid out as children, unlike MainScreen.rows, which binds
 * every adapter position.
 */
package iplayer.imusicios11.itunes.iphonemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.SplashActivityiMusiciOS11;

/**
 * Starts the app as a phone does: the Application from the manifest, the launcher activity, its
 * five seconds without an ad, then the main screen, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        TestDevice.boot(RuntimeEnvironment.getApplication());
        SplashActivityiMusiciOS11 splash = Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup().get();
        // idleFor moves the looper clock forward, so a delay posted by the splash fires without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityimusicios11.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the started intent keeps whatever extras the splash put on it.
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class, next).setup().get();
        TestDevice.settle();
        List<String> rows = texts(main.findViewById(R.id.recycler_view_library), R.id.txt_name_library);
        // The radio group's checked id names the selected tab button.
        RadioButton tab = main.findViewById(((android.widget.RadioGroup) main.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        System.out.println("Main screen, tab: " + tab.getText());
        System.out.println("Library: " + rows);
        System.out.println("Recently played: " + texts(main.findViewById(R.id.recycler_view_recently), R.id.txt_name_album));
        // The library always lists five rows, from playlists at row 0 to folders at row 4.
        assertEquals(5, rows.size());
    }

    public static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(textId);
            // Rows without the given text view are skipped rather than failing the test.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
