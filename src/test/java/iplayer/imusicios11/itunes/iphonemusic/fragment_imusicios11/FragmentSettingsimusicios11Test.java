/*
 * Drives the settings tab of the main activity under Robolectric and checks what each of its rows
 * does. setUp prepares the shared test device state through TestDevice, then builds the main
 * activity and lets queued work settle. Each test reaches the settings fragment by clicking the
 * tab and looking the fragment up by its tag. The first test turns three switches off, checks that
 * AppPreferences holds them and that their images redraw, then sends headset and media-button
 * broadcasts to show the service and receivers read the switches. The other tests check the
 * intents started by feedback, rate and policy, and that the theme row opens the theme fragment.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.crypto.AppPreferences;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsimusicios11Test {

    /**
     * The application that receives the broadcasts, owns the preferences and whose shadow records
     * started activities and services.
     */
    private Application app;
    private MainActivityimusicios11 main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // TestDevice.boot runs before the activity is built, so the activity starts against the
        // prepared state; settle afterwards lets pending main-looper work finish before a test
        // touches any view.
        TestDevice.boot(app);
        main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
    }

    /**
     * Clicks the settings tab on each call and looks the fragment up again by tag, so a second
     * call reads the views after earlier clicks have been stored.
     */
    private Fragment openSettings() throws Exception {
        main.findViewById(R.id.rb_setting).performClick();
        TestDevice.settle();
        return main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_SETTINGS");
    }

    private int switchImage(Fragment settings, int id) {
        // Reads the resource id the ImageView's drawable was created from, through the Robolectric
        // drawable shadow, so a switch picture can be compared with R.drawable.switch_off_iplayer
        // by id rather than by pixels; an id not found in the fragment's view ends in a
        // NullPointerException.
        return shadowOf(((ImageView) settings.getView().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Plays the first song from the Songs page's play row, as a user would. */
    public static void playFromSongsPage(MainActivityimusicios11 main) throws Exception {
        // Library row 3 is the Songs page, as the row titles checked in LibraryFragmentTest show;
        // the method is public and static so other test classes can start playback the same way.
        MainScreen.openLibraryRow(main, 3).findViewById(R.id.linear_play).performClick();
        TestDevice.settle();
    }

    private void headset(int state) throws Exception {
        // The "state" extra of ACTION_HEADSET_PLUG is 1 for plugged and 0 for unplugged; settling
        // afterwards makes sure every receiver has run before the caller asserts.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        TestDevice.settle();
    }

    @Test
    public void switchesAreKeptAndReadByTheServiceAndTheHeadsetReceiver() throws Exception {
        playFromSongsPage(main);
        // The test treats playState 1 with paused 0 as playing, and checks it first so the later
        // "keeps playing" assertion starts from a known state.
        assertEquals(1, ServiceMediaimusicios11.playState);
        assertEquals(0, ServiceMediaimusicios11.paused);
        Fragment settings = openSettings();
        // One click on each row is enough to leave all three preferences false, as the assertFalse
        // checks below prove.
        for (int row : new int[]{R.id.relative_dis, R.id.relative_con, R.id.relative_head}) {
            settings.getView().findViewById(row).performClick();
        }
        AppPreferences prefs = AppPreferences.getInstance(app);
        assertFalse(prefs.isDisconnectEnabled(app));
        assertFalse(prefs.isConnectEnabled(app));
        assertFalse(prefs.isHeadsetEnabled(app));
        // Opened again so the switch images are read after the clicks have been stored.
        settings = openSettings();
        for (int image : new int[]{R.id.img_dis_enable, R.id.img_con_enable, R.id.img_head_enable}) {
            assertEquals(R.drawable.switch_off_iplayer, switchImage(settings, image));
        }

        headset(1); // the state Android hands a new headset receiver
        headset(0);
        assertEquals("unplugging with the switch off keeps playing", 0, ServiceMediaimusicios11.paused);
        // Pauses playback, so the following plug-in can show whether it resumes.
        TestDevice.service.togglePlayPause();
        headset(1);
        assertEquals("plugging in with the switch off keeps the pause", 1, ServiceMediaimusicios11.paused);

        long now = SystemClock.uptimeMillis();
        // Sends a headset-hook key down inside ACTION_MEDIA_BUTTON, as a wired headset button
        // press would arrive.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 0)));
        // idleFor advances the main looper clock by a second, so messages the receiver posts with
        // a delay also run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the headset button is ignored with its switch off", shadowOf(app).getNextStartedService());
    }

    @Test
    public void feedbackRateAndPolicyStartTheirIntents() throws Exception {
        Fragment settings = openSettings();
        settings.getView().findViewById(R.id.relative_feed_back).performClick();
        // The feedback row starts a chooser; the mail intent it wraps is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("FeedBack Music", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        settings.getView().findViewById(R.id.relative_rate_us).performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row first aims at the store app's market: URI built from this package name.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        settings.getView().findViewById(R.id.relative_policy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/policy", policy.getDataString());

        // Without a store app, rate opens the store's web page; without a browser, policy does nothing.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes startActivity fail for any intent with no resolving
        // activity, so only the web store intent registered below can start; the market: intent
        // then fails and the rate row falls back to the web page, while the policy URL has no
        // handler.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        settings.getView().findViewById(R.id.relative_rate_us).performClick();
        assertEquals(web.getDataString(), shadowOf(app).getNextStartedActivity().getDataString());
        settings.getView().findViewById(R.id.relative_policy).performClick();
        // Null means nothing was started, and the click completed without an exception escaping.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void themeEntryOpensTheThemes() throws Exception {
        openSettings().getView().findViewById(R.id.relative_select_theme).performClick();
        TestDevice.settle();
        Fragment themes = main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_THEME");
        assertTrue(themes instanceof ThemeFragmentimusicios11);
        assertTrue(themes.isVisible());
        // Exactly one back-stack entry shows the theme fragment was added on top of settings with
        // addToBackStack.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
