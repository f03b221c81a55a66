/*
 * Exercises the playlists page reached from the first library row. It covers creating a playlist
 * in NewPlaylistActivityimusicios11 with a name, a picked cover and songs, sorting the list, and
 * renaming and removing a playlist through its row sheet, each checked again after a fresh start.
 * The MainScreen helpers start the activity, seed playlists, tap views and find rows and fragment
 * views by tag. Results from the new-playlist screen are handed to the main activity by hand with
 * receiveResult, because the test builds the two activities separately. Stored state is checked
 * through AppPreferences, and drag imitates a finger reordering a row by its handle.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.longPress;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.row;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.seed;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.start;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.AppStartTest.texts;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.viewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogBlurSongimusicios11Test.sheet;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.crypto.AppPreferences;
import app.crypto.Playlist;
import app.crypto.Song;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.NewPlaylistActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddPlayListPlayerimusicios11;

/** Playlists, from the Library tab's first row: list, sort, new playlist, its sheet; kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentimusicios11Test {

    /** A playlist tapped in the library opens its songs (the static type is set). */
    @Test
    public void newPlaylistWithCoverAndSongsIsKeptAndOpensItsSongs() throws Exception {
        MainActivityimusicios11 main = start();
        RecyclerView list = openPlaylists(main);
        tap(viewOf(main, "TAG_FRAGMENT_PLAYLIST", R.id.add_play_list));
        // The add button starts the new-playlist screen for a result; the test builds that screen
        // itself from the recorded intent so it can drive it.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        NewPlaylistActivityimusicios11 screen = Robolectric.buildActivity(NewPlaylistActivityimusicios11.class, started).setup().get();

        tap(screen.findViewById(R.id.txt_done));
        // Done with an empty name shows this toast and leaves the screen open.
        assertEquals("Input Playlist Name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edt_name)).setText("Road trip");
        tap(screen.findViewById(R.id.im_playlist));
        // The cover tap starts ACTION_PICK on external images. The test inserts a MediaStore row
        // whose DATA column is a file path and returns its URI, so the screen can turn that URI
        // back into the path that is later compared with the stored art path.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File cover = new File(Environment.getExternalStorageDirectory(), "Pictures/cover.png");
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, cover.getPath());
        Uri picked = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        tap(screen.findViewById(R.id.ll_add_song));
        // The song picker is a dialog fragment found by its tag; the first three rows are selected
        // before its done button confirms them.
        CustomDialogAddPlayListPlayerimusicios11 picker = (CustomDialogAddPlayListPlayerimusicios11)
                screen.getSupportFragmentManager().findFragmentByTag("blur_fragment_play_list");
        RecyclerView all = picker.getDialog().findViewById(R.id.recycler_view_song);
        tap(row(all, 0));
        tap(row(all, 1));
        tap(row(all, 2));
        tap(picker.getDialog().findViewById(R.id.txt_done));
        RecyclerView added = screen.findViewById(R.id.lv_song_added);
        // Assuming the three added rows are Amber Road, Blue Harbor, City Lights, dragging row 0
        // to position 2 gives Blue Harbor, City Lights, Amber Road. Removing row 1 then leaves
        // Blue Harbor, Amber Road, the order asserted after the restart.
        drag(added, 0, 2);
        tap(row(added, 1).findViewById(R.id.img_remove_song));
        tap(screen.findViewById(R.id.txt_done));
        // Passes the screen's result code and intent to the main activity's result handling, which
        // then adds the playlist to the open list.
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestDevice.settle();
        assertEquals(Arrays.asList("Road trip"), texts(list, R.id.txt_name));

        // A new start reads the playlist back from storage; tapping its row opens the detail
        // fragment used below.
        main = start();
        tap(row(openPlaylists(main), 0));
        assertEquals(cover.getPath(), AppPreferences.getInstance(main).getPlaylists().get(0).getArtPath());
        View detail = main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS").getView();
        assertEquals("Road trip", ((TextView) detail.findViewById(R.id.txt_name_play)).getText().toString());
        assertEquals(Arrays.asList("Blue Harbor", "Amber Road"),
                texts((RecyclerView) detail.findViewById(R.id.recycler_detail_album_artist), R.id.txt_name_artist));

        // a picker opened from here and closed leaves the playlist page's own back arrow working
        longPress(row((RecyclerView) detail.findViewById(R.id.recycler_detail_album_artist), 0));
        // Opens the add-to-playlist picker from the sheet on a detail row, then closes it with its
        // own back arrow, before back leaves the detail page.
        tap(sheet(main).findViewById(R.id.relative_add_playlist));
        tap(viewOf(main, "TAG_FRAGMENT_ADD_PLAYLIST", R.id.linear_back_library));
        main.onBackPressed();
        tap(viewOf(main, "TAG_FRAGMENT_PLAYLIST", R.id.linear_back_library));
        // After the playlist page's back arrow, its fragment is no longer added.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_PLAYLIST").isAdded());
    }

    @Test
    public void sortSheetOrdersByNameOrNewestAndTheChoiceIsKept() throws Exception {
        // Alpha is dated January and beta February, so name order puts Alpha first and
        // newest-first order puts beta first.
        seed(new Playlist(null, "Alpha", new ArrayList<Song>(), "2026/01/01/10/00/00"),
                new Playlist(null, "beta", new ArrayList<Song>(), "2026/02/01/10/00/00"));
        RecyclerView list = openPlaylists(start());
        assertEquals(Arrays.asList("Alpha", "beta"), texts(list, R.id.txt_name));
        tap(viewOf((MainActivityimusicios11) list.getContext(), "TAG_FRAGMENT_PLAYLIST", R.id.txt_sort_playlist));
        // The relative_artist row of the sort sheet gives newest-first order here.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_artist));
        assertEquals(Arrays.asList("beta", "Alpha"), texts(list, R.id.txt_name));

        // After a restart the newest-first choice is kept, and the sheet marks it by showing
        // img_sort_artist; relative_title goes back to name order.
        list = openPlaylists(start());
        assertEquals(Arrays.asList("beta", "Alpha"), texts(list, R.id.txt_name));
        tap(viewOf((MainActivityimusicios11) list.getContext(), "TAG_FRAGMENT_PLAYLIST", R.id.txt_sort_playlist));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.img_sort_artist).getVisibility());
        tap(sheet.findViewById(R.id.relative_title));
        assertEquals(Arrays.asList("Alpha", "beta"), texts(list, R.id.txt_name));
    }

    @Test
    public void playlistSheetRenamesAndRemovesIt() throws Exception {
        seed(new Playlist(null, "Mix", new ArrayList<Song>(), "2026/01/01/10/00/00"));
        MainActivityimusicios11 main = start();
        RecyclerView list = openPlaylists(main);
        tap(row(list, 0).findViewById(R.id.img_detail));
        // The row's detail icon opens a sheet; its rename row opens an AlertDialog prefilled with
        // the current name.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_rename_playlist));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = rename.findViewById(R.id.et_name);
        View ok = rename.findViewById(R.id.btn_ok);
        assertEquals("Mix", name.getText().toString());
        name.setText("");
        // An empty name disables OK, so a playlist can't be renamed to nothing.
        assertFalse(ok.isEnabled());
        name.setText("Chill");
        tap(ok);
        assertEquals(Arrays.asList("Chill"), texts(list, R.id.txt_name));
        // The new name is checked in what AppPreferences loads, not only in the list on screen.
        assertEquals("Chill", AppPreferences.getInstance(main).loadPlaylists().get(0).getName());

        tap(row(list, 0).findViewById(R.id.img_detail));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.relative_remove));
        // Remove empties both the shown list and what a fresh start loads.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, openPlaylists(start()).getAdapter().getItemCount());
    }

    static RecyclerView openPlaylists(MainActivityimusicios11 main) throws Exception {
        // Library row 0 is Playlists; the method returns the list inside the playlist fragment
        // found by its tag.
        tap(row((RecyclerView) main.findViewById(R.id.recycler_view_library), 0));
        return (RecyclerView) viewOf(main, "TAG_FRAGMENT_PLAYLIST", R.id.recycler_view_play_list);
    }

    /** Drags a row by its handle, as a finger would, to the given position. */
    static void drag(RecyclerView list, int from, int to) throws Exception {
        View item = row(list, from);
        View handle = item.findViewById(R.id.img_drag);
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // x and y are the handle's centre in the list's own coordinates, found by subtracting the
        // list's window position from the handle's.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        // The distance overshoots by a quarter row so the dragged row passes the target's
        // midpoint; from 0 to 2 with 100 px rows gives 225 px.
        float dy = (to - from + 0.25f) * item.getHeight();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves with event times 16 ms apart, idling 20 ms of looper time after each, so
            // the list processes every step as a moving finger.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // After the finger lifts, 500 ms of idle lets the row settle into its new place before the
        // caller reads the rows.
        MainScreen.idle(500);
    }
}
