/*
 * Tests that a connectivity broadcast makes the app fetch the remote config and store it, as the
 * splash screen does. The served body comes from the splash test's config helper. A second
 * broadcast carries a config with "load_3" removed and inter_count changed, and it must leave the
 * stored values as they were. With no active network, a broadcast must cause no request and no
 * stored value.
 */
package iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.SplashActivityiMusiciOS11Test;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverimusicios11Test {

    private Application app;
    private String configPath;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        configPath = "/" + app.getPackageName() + "/config.json";
        prefs = app.getSharedPreferences("preferences", 0);
    }

    @Test
    public void connectivityChangeSavesTheServedConfigAndKeepsItWhenAKeyIsMissing() throws Exception {
        TestDevice.served.put(configPath, SplashActivityiMusiciOS11Test.config(null));
        // A bare CONNECTIVITY_ACTION broadcast is enough to start the fetch; the intent carries no
        // extras.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The test waits until LOAD_3 is stored, because it is the last value read below.
        TestDevice.settleUntil(() -> prefs.contains("LOAD_3"));
        assertEquals(4, prefs.getInt("intercount", 0));
        assertEquals(2, prefs.getInt("adnum", 0));
        assertTrue(prefs.getBoolean("INTERON", false));
        assertEquals(1, prefs.getInt("rateus", 0));
        assertEquals(2, prefs.getInt("SCREEN_NUM", 0));
        assertEquals("admob", prefs.getString("AD_2", null));
        assertEquals(12, prefs.getInt("LOAD_2", 0));

        TestDevice.requested.clear();
        // If any part of this partial config were stored, intercount would read 9 instead of 4.
        TestDevice.served.put(configPath, SplashActivityiMusiciOS11Test.config("load_3").replace("\"inter_count\":4", "\"inter_count\":9"));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestDevice.settleUntil(() -> TestDevice.requested.contains(configPath));
        assertEquals(4, prefs.getInt("intercount", 0));
    }

    @Test
    public void offlineChangeFetchesNothing() throws Exception {
        TestDevice.served.put(configPath, SplashActivityiMusiciOS11Test.config(null));
        // Clearing the active network info makes the device report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestDevice.settle();
        assertTrue(TestDevice.requested.isEmpty());
        // Nothing was requested, so the "preferences" file must still have no entries at all.
        assertTrue(prefs.getAll().isEmpty());
    }
}
