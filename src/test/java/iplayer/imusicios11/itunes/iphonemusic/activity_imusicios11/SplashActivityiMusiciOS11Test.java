/*
 * Tests the splash screen in two ways: each skip button must open the main screen at once, and the
 * remote config must be stored in the "preferences" file. setUp starts the shared test device and
 * works out the config's path from the package name. The tests put a config body in
 * TestDevice.served under that path, start the splash, and then read what was stored. A second
 * launch is given a config with one key removed, and the test checks that none of its values are
 * stored over the first ones.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityiMusiciOS11Test {

    private Application app;
    private String configPath;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        // This is the same path the tests use as the key in TestDevice.served and look for in
        // TestDevice.requested, so the two must match.
        configPath = "/" + app.getPackageName() + "/config.json";
    }

    /** The served sample config, with a key taken out of "main" when one is named. */
    public static String config(String without) throws Exception {
        try (InputStream in = SplashActivityiMusiciOS11Test.class.getResourceAsStream("/remote/config.json")) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // resource as a single token.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // When a name is given, only that key of the "main" object is removed and everything
            // else is passed on unchanged as compact JSON text.
            json.getJSONObject("main").remove(without == null ? "" : without);
            return json.toString();
        }
    }

    @Test
    public void skipButtonsOpenTheMainScreenAtOnce() {
        // Each button gets its own freshly built splash, so one click cannot affect the other
        // button's run.
        for (int button : new int[]{R.id.skip_ad, R.id.skip_admob}) {
            ActivityController<SplashActivityiMusiciOS11> controller = Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup();
            SplashActivityiMusiciOS11 splash = controller.get();
            splash.findViewById(button).performClick();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivityimusicios11.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // the five-second timer of the closed splash opens no second main screen
            controller.pause().stop().destroy();
            // Moves the main looper clock five seconds forward so any delayed work the destroyed
            // splash had posted gets its chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void splashSavesTheServedConfigAndKeepsItWhenAKeyIsMissing() throws Exception {
        final SharedPreferences prefs = app.getSharedPreferences("preferences", 0);
        TestDevice.served.put(configPath, config(null));
        Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup();
        // Runs any work the splash delayed on the main looper, then waits for the stored values to
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // LOAD_3 is the last value the assertions read, and the test waits for it before reading
        // any of the values.
        TestDevice.settleUntil(() -> prefs.contains("LOAD_3"));
        // The stored names differ from the config's own keys; for example, "inter_count" of 4 in
        // the sample ends up as "intercount".
        assertEquals(4, prefs.getInt("intercount", 0));
        assertEquals(3, prefs.getInt("nativecount", 0));
        assertEquals(2, prefs.getInt("adnum", 0));
        assertTrue(prefs.getBoolean("INTERON", false));
        assertFalse(prefs.getBoolean("NATIVEON", true));
        assertTrue(prefs.getBoolean("deviceadmin", false));
        assertFalse(prefs.getBoolean("backfill", true));
        assertEquals(1, prefs.getInt("rateus", 0));
        assertEquals(2, prefs.getInt("SCREEN_NUM", 0));
        assertEquals("fb", prefs.getString("AD_1", null));
        assertEquals("a8", prefs.getString("AD_8", null));
        assertEquals(11, prefs.getInt("LOAD_1", 0));
        assertEquals(13, prefs.getInt("LOAD_3", 0));

        // The next launch gets a config without its last key: nothing of it is saved.
        TestDevice.requested.clear();
        // The config without "load_3" also has inter_count raised from 4 to 9, so a partial save
        // would show up as 9 in the check below.
        TestDevice.served.put(configPath, config("load_3").replace("\"inter_count\":4", "\"inter_count\":9"));
        Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Nothing is expected to change here, so the wait ends when the config is requested again
        // rather than when a value appears.
        TestDevice.settleUntil(() -> TestDevice.requested.contains(configPath));
        assertEquals(4, prefs.getInt("intercount", 0));
        assertEquals(13, prefs.getInt("LOAD_3", 0));
    }
}
