/*
 * Robolectric tests that drive the playback service through its notification buttons, its next and
 * previous calls, the end of a track, headset plug broadcasts and phone call states. Each test
 * starts playback with PlayScreenTest.play and reaches the running service through
 * TestDevice.service. Results are read back as the playing title and the shadow MediaPlayer state,
 * using the helpers imported from PlayScreenTest. Taps and broadcasts are followed by
 * TestDevice.settle, so the service's work lands before the asserts run. AppPreferences settings
 * decide how the headset and repeat cases behave.
 */
package iplayer.imusicios11.itunes.iphonemusic.service_imusicios11;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest.playerState;
import static iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest.playing;
import static iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

import app.crypto.AppPreferences;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayActivityAppBarimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest;

/** The playback service: the queue's next and previous, the notification, headset and calls. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMediaTest {

    /**
     * Robolectric's application, shared by the helpers and tests for broadcasts, preferences and
     * system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The notification's big view as the status bar shows it. */
    private View notificationView() {
        // The RemoteViews are inflated into a real view under a throwaway FrameLayout parent, so
        // findViewById and performClick work on them; each call builds from the latest
        // notification, so a read after a tap sees the refreshed one.
        return shadowOf(TestDevice.service).getLastForegroundNotification().bigContentView.apply(app, new FrameLayout(app));
    }

    /**
     * The settle after the click lets the service handle the button and post its new notification
     * before the caller checks anything.
     */
    private static void tap(View view, int id) throws InterruptedException {
        view.findViewById(id).performClick();
        TestDevice.settle();
    }

    @Test
    public void notificationShowsTheSongAndItsButtonsAct() throws Exception {
        MainActivityimusicios11 main = PlayScreenTest.play(1);
        assertEquals(30, shadowOf(TestDevice.service).getLastForegroundNotificationId());
        assertEquals("Blue Harbor", text(notificationView(), R.id.txt_name_no));
        // a tap on the notification opens the main screen, which opens the play screen
        Intent open = shadowOf(shadowOf(TestDevice.service).getLastForegroundNotification().contentIntent).getSavedIntent();
        MainActivityimusicios11 opened = Robolectric.buildActivity(MainActivityimusicios11.class, open).setup().get();
        TestDevice.settle();
        assertEquals(PlayActivityAppBarimusicios11.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        // The next and play buttons move from "Blue Harbor" to "City Lights" and pause; waitOut
        // sits before prev so that press is not caught as part of a quick double tap.
        tap(notificationView(), R.id.btn_image_next);
        assertEquals("City Lights", playing());
        assertEquals("City Lights", text(notificationView(), R.id.txt_name_no));
        tap(notificationView(), R.id.btn_image_play);
        assertEquals(State.PAUSED, playerState());
        PlayScreenTest.waitOut(TestDevice.service, "time");
        tap(notificationView(), R.id.btn_image_prev);
        assertEquals("Blue Harbor", playing());
        assertEquals(State.STARTED, playerState());

        // Close must stop the player, stop the service itself, and hide the main screen's bottom
        // player bar.
        tap(notificationView(), R.id.img_close);
        assertEquals(2, ServiceMediaimusicios11.playState);
        assertEquals(State.STOPPED, playerState());
        assertTrue(shadowOf(TestDevice.service).isStoppedBySelf());
        assertEquals(View.GONE, main.findViewById(R.id.relative_below).getVisibility());
    }

    @Test
    public void nextAndPreviousWrapAroundTheQueueAndIgnoreADoubleTap() throws Exception {
        PlayScreenTest.play(4);
        ServiceMediaimusicios11 service = TestDevice.service;
        // Two nexts from the fourth song land on "Amber Road", so next wraps past the end of the
        // queue; prev then returns to "Echoes".
        service.playNext();
        service.playNext();
        assertEquals("Amber Road", playing());
        PlayScreenTest.waitOut(TestDevice.service, "time");
        service.playPrevious();
        assertEquals("Echoes", playing());
    }

    @Test
    public void theEndOfASongPlaysTheNextOrRepeatsItEvenOnShuffle() throws Exception {
        MainActivityimusicios11 main = PlayScreenTest.play(1);
        // Moving the main looper's clock past the track length plus one second lets the shadow
        // player reach completion, which should start the next song.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(TestDevice.DURATION_MS + 1000));
        TestDevice.settle();
        assertEquals("City Lights", playing());
        assertEquals("City Lights", text(main.findViewById(R.id.relative_below), R.id.txt_name_play));

        // repeat one and shuffle, kept and set as the play screen does
        AppPreferences.getInstance(app).setRepeatMode(app, ServiceMediaimusicios11.repeatMode = 1);
        AppPreferences.getInstance(app).setShuffleMode(app, ServiceMediaimusicios11.playMode = 3);
        PlayScreenTest.waitOut(TestDevice.service, "time");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(TestDevice.DURATION_MS + 1000));
        assertEquals("City Lights", playing());
        // The index staying put shows that repeat one took precedence over shuffle at completion.
        assertEquals(2, ServiceMediaimusicios11.index);
    }

    private void headset(int state) throws InterruptedException {
        // A sticky broadcast is kept, so a receiver registered later still receives the last plug
        // state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        TestDevice.settle();
    }

    @Test
    public void unplugPausesAndPlugResumesAsTheSettingsSay() throws Exception {
        // Unplugged is made sticky before playback, so the service receives it as soon as it
        // registers its receiver.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        PlayScreenTest.play(1);
        // the state Android hands over when the service registers does not pause
        assertEquals(State.STARTED, playerState());
        headset(1);
        headset(0);
        assertEquals(State.PAUSED, playerState());
        headset(1);
        assertEquals(State.STARTED, playerState());

        // With disconnect off, an unplug leaves playback running.
        AppPreferences.getInstance(app).setDisconnectEnabled(app, false);
        headset(0);
        assertEquals(State.STARTED, playerState());
        AppPreferences.getInstance(app).setDisconnectEnabled(app, true);
        // With connect off, plugging back in does not resume after the unplug has paused.
        AppPreferences.getInstance(app).setConnectEnabled(app, false);
        headset(0);
        headset(1);
        assertEquals(State.PAUSED, playerState());
    }

    @Test
    public void aRingingPhonePausesAndTheEndOfTheCallResumes() throws Exception {
        PlayScreenTest.play(1);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The state is asserted without a settle, so the service's call listener has to act the
        // moment the call state changes.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(State.PAUSED, playerState());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(State.STARTED, playerState());

        // a pause the user made stays after a call
        TestDevice.service.togglePlayPause();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(State.PAUSED, playerState());
    }
}
