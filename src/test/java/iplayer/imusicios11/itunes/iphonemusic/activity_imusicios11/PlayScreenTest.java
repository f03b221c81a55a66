/*
 * Robolectric tests that drive the player through its screens. play taps a song in the Songs list,
 * and openPlayScreen follows the intent the mini player starts to the app bar play screen. The
 * tests then check the views against PlayerManager's current song and the shadowed MediaPlayer's
 * state. Every test begins with play, so the device boot and the queue built from the Songs list
 * come first. touch fakes how old a gesture is, so handlers that measure speed see a real swipe.
 * text is also used by EarlierPlayScreensTest.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import app.crypto.AppPreferences;
import app.crypto.ItemTouchAdapter;
import app.crypto.PlayerManager;
import app.crypto.RemovableDraggableSongViewHolder;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11.PlayActivityBackUpimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11.SleepModeBroadReceiverimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/**
 * The mini player and the play screen it opens: the song, its controls, the queue, lyrics, the
 * more sheet with the sleep timer, and the swipe that closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    /** Starts the main screen and opens its Songs list. */
    public static MainActivityimusicios11 openSongs() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        MainScreen.openLibraryRow(main, 3);
        return main;
    }

    /** Taps the song at this place of the Songs list (by title: Amber Road ... Echoes). */
    public static MainActivityimusicios11 play(int song) throws Exception {
        MainActivityimusicios11 main = openSongs();
        RecyclerView songs = main.findViewById(R.id.list_song);
        // The list has one row before its first song, so song n sits at adapter position n + 1.
        // For example, play(1), Blue Harbor, taps adapter row 2.
        songs.scrollToPosition(song + 1);
        // Idling lets the scroll lay out and bind that row. findViewHolderForAdapterPosition
        // returns null for a row that is not bound.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        songs.findViewHolderForAdapterPosition(song + 1).itemView.performClick();
        TestDevice.settle();
        return main;
    }

    /** Taps the mini player and opens the play screen it asks for, with its queue loaded. */
    static PlayActivityAppBarimusicios11 openPlayScreen(MainActivityimusicios11 main) throws Exception {
        main.findViewById(R.id.relative_layout).performClick();
        // Robolectric records the started intent instead of launching it, so the screen is built
        // from that same intent below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivityAppBarimusicios11.class.getName(), intent.getComponent().getClassName());
        PlayActivityAppBarimusicios11 screen = Robolectric.buildActivity(PlayActivityAppBarimusicios11.class, intent).setup().get();
        // Runs 1.5 s of delayed main thread work so the queue list is filled before the test reads
        // it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        TestDevice.settle();
        return screen;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String playing() {
        return PlayerManager.getInstance().getCurrentSong().getTitle();
    }

    public static ShadowMediaPlayer.State playerState() {
        return shadowOf(PlayerManager.getInstance().getMediaPlayer()).getState();
    }

    /** Waits until a guard against double taps, a count that its thread runs down to 0, has run out. */
    public static void waitOut(Object owner, String count) throws Exception {
        // Reads the private int field by reflection. The loop polls every 10 ms for at most 500
        // rounds, about 5 s, then returns quietly even if the count has not reached 0.
        Field field = owner.getClass().getDeclaredField(count);
        field.setAccessible(true);
        for (int i = 0; i < 500 && field.getInt(owner) != 0; i++) {
            Thread.sleep(10);
        }
    }

    /** Sends a touch event to the view, as many milliseconds after the gesture began. */
    public static void touch(View view, int action, float x, float y, long after) {
        // Down time is set after milliseconds before the event time, so the gesture seems that
        // old. For example, the mini player swipe moves 300 px in 100 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t - after, t, action, x, y, 0));
    }

    @Test
    public void miniPlayerShowsAndControlsTheSong() throws Exception {
        MainActivityimusicios11 main = play(1);
        View bar = main.findViewById(R.id.relative_below);
        assertEquals("Blue Harbor", text(bar, R.id.txt_name_play));
        assertEquals("Lena Park", text(bar, R.id.txt_artist_play));
        // The same button toggles playback: the first tap pauses and the second starts again.
        main.findViewById(R.id.img_play_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playerState());
        main.findViewById(R.id.img_play_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState());
        main.findViewById(R.id.img_next).performClick();
        TestDevice.settle();
        assertEquals("City Lights", text(bar, R.id.txt_name_play));
        assertEquals("City Lights", playing());

        // a swipe up on the bar opens the play screen
        touch(main.findViewById(R.id.relative_layout), MotionEvent.ACTION_DOWN, 100, 300, 0);
        // A move 300 px up, 100 ms after the down, is enough for the launch; the test sends no up
        // event.
        touch(main.findViewById(R.id.relative_layout), MotionEvent.ACTION_MOVE, 100, 0, 100);
        assertEquals(PlayActivityAppBarimusicios11.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playScreenControlsThePlayer() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(1));
        View root = screen.getWindow().getDecorView();
        assertEquals("Blue Harbor", text(root, R.id.txt_name_song));
        assertEquals("Lena Park - Morning Tapes", text(root, R.id.txt_artist_song));

        // Pauses here, yet after the next tap the player is started again, so skipping to a song
        // resumes playback.
        screen.findViewById(R.id.im_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playerState());
        screen.findViewById(R.id.im_next).performClick();
        TestDevice.settle();
        assertEquals("City Lights", text(root, R.id.txt_name_song));
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState());
        // The service ignores taps while its time count is above 0. Waiting it out keeps the
        // previous tap from swallowing this one.
        waitOut(TestDevice.service, "time");
        screen.findViewById(R.id.im_pre).performClick();
        TestDevice.settle();
        assertEquals("Blue Harbor", playing());

        SeekBar seek = screen.findViewById(R.id.seek_bar);
        // 60000 is one minute of progress. setProgress alone ends no touch, so onStopTrackingTouch
        // is called directly to apply the seek, which is checked to within 1000 ms.
        seek.setProgress(60000);
        screen.onStopTrackingTouch(seek);
        shadowOf(getMainLooper()).idle();
        assertEquals(60000, PlayerManager.getInstance().getMediaPlayer().getCurrentPosition(), 1000);
        ((SeekBar) screen.findViewById(R.id.sb_vol)).setProgress(4);
        assertEquals(4, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        Context app = RuntimeEnvironment.getApplication();
        // One shuffle tap stores shuffle mode 3 in the preferences.
        screen.findViewById(R.id.linear_shuffle).performClick();
        assertEquals(3, AppPreferences.getInstance(app).getShuffleMode(app));
        // Two repeat taps end at mode 1, which is stored in the preferences and also in the
        // service's static field.
        screen.findViewById(R.id.linear_repeat).performClick();
        screen.findViewById(R.id.linear_repeat).performClick();
        assertEquals(1, AppPreferences.getInstance(app).getRepeatMode(app));
        assertEquals(1, ServiceMediaimusicios11.repeatMode);

        // until the service connects, the three play screens' buttons wait and do not crash
        shadowOf((Application) app).declareComponentUnbindable(new ComponentName(app, ServiceMediaimusicios11.class));
        // Each of the three screens is built while the service cannot bind. The check is only that
        // none of the button taps throws.
        for (Class<? extends Activity> other : Arrays.asList(PlayActivityAppBarimusicios11.class, PlayActivityimusicios11.class, PlayActivityBackUpimusicios11.class)) {
            Activity early = Robolectric.buildActivity(other, new Intent(app, other)).setup().get();
            for (int button : new int[]{R.id.im_play, R.id.im_next, R.id.im_pre}) {
                early.findViewById(button).performClick();
            }
        }
    }

    @Test
    public void queueReordersAndPlays() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(1));
        RecyclerView queue = screen.findViewById(R.id.recycler_playing);
        // a drag of the playing song from place 1 to 3, as the touch helper reports it
        RemovableDraggableSongViewHolder dragged = (RemovableDraggableSongViewHolder) queue.findViewHolderForAdapterPosition(1);
        ((ItemTouchAdapter) queue.getAdapter()).onItemMove(1, 2);
        ((ItemTouchAdapter) queue.getAdapter()).onItemMove(2, 3);
        // Ending the drag commits it. After the moves from 1 to 2 and from 2 to 3, Blue Harbor
        // sits at place 3 and City Lights has moved from 2 up to 1. The service index follows the
        // playing song to 3.
        dragged.onItemClear();
        assertEquals("Blue Harbor", TestDevice.service.getSongList().get(3).getTitle());
        assertEquals(3, ServiceMediaimusicios11.index);
        // a later drag that moves nothing leaves the index where it is
        dragged.onItemClear();
        assertEquals(3, ServiceMediaimusicios11.index);
        // Next goes from place 3 to place 4, Echoes, which the drag left where it was.
        screen.findViewById(R.id.im_next).performClick();
        assertEquals("Echoes", playing());

        // City Lights, moved up to place 1 by the drag
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping place 1 plays that row and moves the service index to it.
        queue.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestDevice.settle();
        assertEquals("City Lights", text(screen.getWindow().getDecorView(), R.id.txt_name_song));
        assertEquals(1, ServiceMediaimusicios11.index);
    }

    @Test
    public void queueDialogReordersAndPlays() throws Exception {
        play(3);
        PlayActivityimusicios11 screen = Robolectric.buildActivity(PlayActivityimusicios11.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivityimusicios11.class)).setup().get();
        TestDevice.settle();
        // The up-next row opens the queue as a dialog, which the test reads as the newest dialog.
        screen.findViewById(R.id.relative_up_next).performClick();
        RecyclerView queue = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_playing);
        // a song from after the playing one (place 3) dragged to the top pushes it down one place
        queue.scrollToPosition(4);
        // The wait lets the scroll bind place 4, so its holder can be found.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RemovableDraggableSongViewHolder dragged = (RemovableDraggableSongViewHolder) queue.findViewHolderForAdapterPosition(4);
        ((ItemTouchAdapter) queue.getAdapter()).onItemMove(4, 0);
        // Moving Echoes from 4 to 0 shifts places 0 to 3 down by one. The playing song goes from 3
        // to 4, and the index follows it.
        dragged.onItemClear();
        assertEquals("Echoes", TestDevice.service.getSongList().get(0).getTitle());
        assertEquals(4, ServiceMediaimusicios11.index);
        // A second clear with no move in between leaves the index alone.
        dragged.onItemClear();
        assertEquals(4, ServiceMediaimusicios11.index);

        queue.scrollToPosition(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping the top row plays Echoes and sets the index to 0.
        queue.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestDevice.settle();
        assertEquals("Echoes", playing());
        assertEquals(0, ServiceMediaimusicios11.index);
    }

    @Test
    public void lyricsOfTheSongShowAndDoneCloses() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(0));
        screen.findViewById(R.id.relative_lyrics).performClick();
        Dialog lyrics = ShadowDialog.getLatestDialog();
        // play(0) chose Amber Road, so the lyrics dialog must name it and show its text.
        assertEquals("Amber Road", text(lyrics.getWindow().getDecorView(), R.id.txt_name_song));
        assertTrue(text(lyrics.getWindow().getDecorView(), R.id.txt_lyrics).startsWith("Amber road, amber light"));
        // Done dismisses the lyrics dialog.
        lyrics.findViewById(R.id.txt_done).performClick();
        assertFalse(lyrics.isShowing());
    }

    @Test
    public void moreSheetSharesTheSong() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(2));
        screen.findViewById(R.id.img_more_play).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // play(2) chose City Lights, and the sheet must name that song.
        assertEquals("City Lights", text(sheet.getWindow().getDecorView(), R.id.txt_name_play));
        sheet.findViewById(R.id.relative_add_share_song).performClick();
        // Share starts a chooser that wraps a send intent, whose stream points at the song's file.
        // The sheet closes as it shares.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getAction().equals(Intent.ACTION_SEND) && send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("song3.mp3"));
        assertFalse(sheet.isShowing());
    }

    /** Opens the sleep timer from the more sheet, turns the wheel by so many items and taps Set. */
    private static void setSleepTimer(PlayActivityAppBarimusicios11 screen, int items) {
        // The more sheet's timer row opens the timer dialog, which then becomes the newest dialog.
        screen.findViewById(R.id.img_more_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_remove).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        View wheel = timer.findViewById(R.id.wheelPicker);
        // This helper takes each wheel item to be 40 dp tall. At density 1, two items move the
        // finger from y 200 to 120.
        float to = 200 - items * 40 * screen.getResources().getDisplayMetrics().density;
        touch(wheel, MotionEvent.ACTION_DOWN, 10, 200, 0);
        touch(wheel, MotionEvent.ACTION_MOVE, 10, to, 100);
        touch(wheel, MotionEvent.ACTION_MOVE, 10, to, 400); // held still, so it does not fling on
        touch(wheel, MotionEvent.ACTION_UP, 10, to, 500);
        // Set applies the chosen item and closes the dialog.
        timer.findViewById(R.id.set_button).performClick();
        assertFalse(timer.isShowing());
    }

    @Test
    public void sleepTimerSetsTheAlarmThatStopsPlayback() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(1));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        // Two wheel items give an alarm 10 minutes out. The check allows 5 s for the time the test
        // itself takes.
        setSleepTimer(screen, 2);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(10 * 60000, alarm.triggerAtTime - System.currentTimeMillis(), 5000);
        // The alarm's pending intent is aimed at the sleep receiver.
        assertEquals(SleepModeBroadReceiverimusicios11.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Zero items, the wheel's starting place, cancels the alarm and leaves none scheduled.
        setSleepTimer(screen, 0);
        assertNull(alarms.getNextScheduledAlarm());

        setSleepTimer(screen, 1);
        // Sending the alarm's intent by hand reaches the receiver. That stops the player, sets the
        // service state checked below and finishes the screen.
        alarms.getNextScheduledAlarm().operation.send();
        TestDevice.settle();
        assertEquals(2, ServiceMediaimusicios11.playState);
        assertEquals(ShadowMediaPlayer.State.STOPPED, playerState());
        assertTrue(screen.isFinishing());
    }

    /**
     * Drags a swipe-back layout by this share of its height, down from its top (share above 0) or
     * up from its bottom (below 0), lets go and runs the frames that settle it.
     */
    public static void drag(View layout, float share) {
        // The drag starts 20 px inside the edge it pulls away from. For a 1000 px layout, share
        // 0.15 goes from y 20 to 170, and share -0.5 goes from 980 to 480.
        float x = layout.getWidth() / 2f, from = share > 0 ? 20 : layout.getHeight() - 20, to = from + layout.getHeight() * share;
        touch(layout, MotionEvent.ACTION_DOWN, x, from, 0);
        // Ten even moves, 50 ms apart, give the drag a steady speed instead of one jump.
        for (int i = 1; i <= 10; i++) {
            touch(layout, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, i * 50);
        }
        touch(layout, MotionEvent.ACTION_UP, x, to, 600);
        // No real frames run in the test. So 100 steps of 16 ms each, each followed by
        // computeScroll, drive the settle animation to its end.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.computeScroll();
        }
    }

    @Test
    public void swipeDownPastTheThresholdClosesThePlayScreen() throws Exception {
        PlayActivityAppBarimusicios11 screen = openPlayScreen(play(1));
        // A drag of 15% of the height is too short. The layout springs back, and its child returns
        // to top 0.
        drag(screen.getSwipeBackLayout(), 0.15f);
        assertFalse(screen.isFinishing());
        assertEquals(0, screen.getSwipeBackLayout().getChildAt(0).getTop());
        // A drag of half the height passes the threshold and finishes the screen.
        drag(screen.getSwipeBackLayout(), 0.5f);
        assertTrue(screen.isFinishing());
    }
}
