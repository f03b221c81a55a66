package iplayer.imusicios11.itunes.iphonemusic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.AppPreferences;
import app.crypto.PlayerManager;
import app.crypto.Playlist;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.SplashActivityiMusiciOS11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/** What a person does on the main screen: start it, tap the library rows, read and tap lists. */
public final class MainScreen {

    private static ActivityController<MainActivityimusicios11> main;

    private MainScreen() {
    }

    /** A new process: the host set up, the splash's five seconds, then the main screen. */
    public static MainActivityimusicios11 start() throws Exception {
        if (main != null && main.get().getApplication() == RuntimeEnvironment.getApplication()) {
            main.pause().stop().destroy();
        }
        TestDevice.boot(RuntimeEnvironment.getApplication());
        SplashActivityiMusiciOS11 splash = Robolectric.buildActivity(SplashActivityiMusiciOS11.class).setup().get();
        idle(5000);
        main = Robolectric.buildActivity(MainActivityimusicios11.class, shadowOf(splash).getNextStartedActivity()).setup();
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

    /** Lets the given time pass on the main thread, then lets the app's work settle. */
    public static void idle(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        TestDevice.settle();
    }

    /** Taps a view and waits past the screens' 300 ms loading delay. */
    public static void tap(View view) throws Exception {
        view.performClick();
        idle(400);
    }

    public static void longPress(View view) throws Exception {
        view.performLongClick();
        idle(400);
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View viewOf(MainActivityimusicios11 activity, String fragmentTag, int id) {
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentTag).getView().findViewById(id);
    }

    /** Taps a row of the library list (0 playlists ... 4 folders) and returns the screen it opened. */
    public static View openLibraryRow(MainActivityimusicios11 main, int row) throws Exception {
        RecyclerView library = main.findViewById(R.id.recycler_view_library);
        tap(library.getChildAt(row));
        return top(main).getView();
    }

    /** The screen on top. */
    public static Fragment top(MainActivityimusicios11 main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** The texts with the given id of every row of a list, each row bound by its adapter. */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The shown row of a list whose text with the given id reads so. */
    public static View shownRow(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        fail(text + " is not shown");
        return null;
    }

    /** The title of the song the player plays. */
    public static String playing() {
        return PlayerManager.getInstance().getCurrentSong().getTitle();
    }

    /** The titles of the service's queue. */
    public static List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (Object song : TestDevice.service.getSongList()) {
            titles.add(((app.crypto.Song) song).getTitle());
        }
        return titles;
    }

    /** The title at the service's queue index, which must be the song that plays. */
    public static String queuedAtIndex() {
        return queue().get(ServiceMediaimusicios11.index);
    }

    /** Waits out MainActivity's window (about 500 ms, counted on a thread) in which a song tap is ignored. */
    public static void afterTapWindow(MainActivityimusicios11 main) throws Exception {
        Field ticks = MainActivityimusicios11.class.getDeclaredField("countdownTicks");
        ticks.setAccessible(true);
        for (int i = 0; i < 500 && ticks.getInt(main) != 0; i++) {
            Thread.sleep(10);
        }
    }
}
