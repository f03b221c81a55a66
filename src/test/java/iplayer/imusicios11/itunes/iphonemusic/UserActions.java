package iplayer.imusicios11.itunes.iphonemusic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.crypto.AppPreferences;
import app.crypto.Playlist;
import app.crypto.SongLoader;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.SplashActivityiMusiciOS11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.PlaylistFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/** What a user does on the main screen: start the app (as AppStartTest does), tap, wait. */
public final class UserActions {

    private static ActivityController<MainActivityimusicios11> main;

    private UserActions() {
    }

    /** A new process: the host set up, the splash's five seconds, then the main screen. */
    public static MainActivityimusicios11 startMain() throws Exception {
        if (main != null && main.get().getApplication() == RuntimeEnvironment.getApplication()) {
            main.pause().stop().destroy();
        }
        TestDevice.boot(RuntimeEnvironment.getApplication());
        // statics that boot leaves, as a new process would have them
        SongLoader.songs = null;
        PlaylistFragmentimusicios11.type = 0;
        PlaylistFragmentimusicios11.song = null;
        ServiceMediaimusicios11.index = 0;
        ServiceMediaimusicios11.playState = 0;
        SplashActivityiMusiciOS11 splash = Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup().get();
        wait(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivityimusicios11.class, next).setup();
        TestDevice.settle();
        return main.get();
    }

    /** Saves playlists as an earlier run of the app would have. */
    public static void seed(Playlist... playlists) {
        AppPreferences.instance = null;
        AppPreferences store = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        store.getPlaylists().addAll(Arrays.asList(playlists));
        store.savePlaylists();
    }

    /** Clicks the view and lets what it starts run (lists load after 300 ms). */
    public static void tap(View view) throws InterruptedException {
        view.performClick();
        wait(400);
    }

    public static void longPress(View view) throws InterruptedException {
        view.performLongClick();
        wait(400);
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the given view in the list's laid-out rows. */
    public static List<String> texts(RecyclerView list, int textId) {
        return AppStartTest.texts(list, textId);
    }

    public static View viewOf(MainActivityimusicios11 activity, String fragmentTag, int id) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return fragment.getView().findViewById(id);
    }

    public static void wait(int millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestDevice.settle();
    }
}
