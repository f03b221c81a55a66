/*
 * A smoke test over the UI. everyLayoutInflates inflates each XML file under src/main/res/layout
 * into a FrameLayout and expects a child. everyScreenOpens walks the library pages, a song sheet,
 * the tabs, the search list, the theme page, a set of dialogs and the other activities. The
 * helpers click, page, back and sheet each act on main and then settle through TestDevice, so the
 * next step sees the state the last one built. The song tapped on the songs page becomes the
 * current song, which the recently played check and the dialogs depend on.
 */
package iplayer.imusicios11.itunes.iphonemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.crypto.Playlist;
import app.crypto.PlayerManager;
import app.crypto.Song;
import gun0912.tedadhelper.backpress.TedBackPressDialog;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.NewPlaylistActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayActivityAppBarimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.SplashActivityiMusiciOS11;
import iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11.PlayActivityBackUpimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.*;

/** Every layout inflates, and each screen, tab, page and dialog opens once. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Set by startMain, which each test calls first.
     */
    private MainActivityimusicios11 main;

    private void startMain() throws Exception {
        TestDevice.boot(RuntimeEnvironment.getApplication());
        // Built directly, without the splash and with no intent extras; boot runs first so the
        // media store and the playback service exist when the screen loads.
        main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        startMain();
        LayoutInflater inflater = LayoutInflater.from(main);
        // The relative path resolves against the test run's working directory, so the run must
        // start from the module root; requiring more than 40 files guards against reading a wrong
        // or empty folder.
        String[] layouts = new File("src/main/res/layout").list();
        assertTrue(layouts.length > 40);
        for (String layout : layouts) {
            String name = layout.replace(".xml", "");
            FrameLayout parent = new FrameLayout(main);
            // getIdentifier maps the file name to its layout id, and attachToRoot set to true puts
            // the inflated view under parent, so zero children means nothing was inflated.
            inflater.inflate(main.getResources().getIdentifier(name, "layout", main.getPackageName()), parent, true);
            assertTrue(name, parent.getChildCount() > 0);
        }
    }

    private void click(int id) throws Exception {
        main.findViewById(id).performClick();
        TestDevice.settle();
    }

    /** Taps a row of the shown list and checks the page it adds. */
    private void page(int listId, int row, String tag) throws Exception {
        ((RecyclerView) main.findViewById(listId)).getChildAt(row).performClick();
        TestDevice.settle();
        // If no fragment carries the tag, the getView call throws before the assert runs, which
        // also fails the test.
        assertNotNull(tag, main.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    private void back() throws Exception {
        main.onBackPressed();
        TestDevice.settle();
    }

    /** Long-presses a row of the shown list and checks the sheet it opens. */
    private void sheet(int listId, int row, String tag) throws Exception {
        ((RecyclerView) main.findViewById(listId)).getChildAt(row).performLongClick();
        TestDevice.settle();
        // The sheet is found by its fragment tag and cast so its Dialog can be checked.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, sheet.getDialog().isShowing());
        // Dismissed and settled so the following steps find the list in front again.
        sheet.dismiss();
        TestDevice.settle();
    }

    @Test
    public void everyScreenOpens() throws Exception {
        startMain();
        // the library's five rows, one page each; the album page's first album opens its songs
        String[] tags = {"TAG_FRAGMENT_PLAYLIST", "TAG_FRAGMENT_ALBUM_ARTISTS", "TAG_FRAGMENT_ALBUM_ARTISTS", "TAG_FRAGMENT_SONG", "TAG_FRAGMENT_ALBUM_ARTISTS"};
        for (int row = 0; row < tags.length; row++) {
            page(R.id.recycler_view_library, row, tags[row]);
            // Only row 2 also opens a detail page from its first album, popped with its own back
            // so that the loop's back still returns to the library.
            if (row == 2) {
                page(R.id.recycler_album_artist, 0, "TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS");
                back();
            }
            // Row 3 is the songs page: a long press on the third song opens its sheet, then a tap
            // on the same row plays it.
            if (row == 3) {
                sheet(R.id.list_song, 2, "blur_fragment_song");
                // a song tapped in the list plays: the play screens below show it
                ((RecyclerView) main.findViewById(R.id.list_song)).getChildAt(2).performClick();
                TestDevice.settle();
            }
            back();
        }
        // The song tapped on the songs page is now the player's current song; the dialogs below
        // are built from it.
        Song song = PlayerManager.getInstance().getCurrentSong();
        assertNotNull(song);

        // the tabs, and the theme page from the settings
        String[] tabTags = {"TAG_FRAGMENT_EQUALIZER", "TAG_FRAGMENT_SEARCH", "TAG_FRAGMENT_SETTINGS"};
        // Tab buttons, paired by index with the tags of the fragments they show.
        int[] tabs = {R.id.rb_playlist, R.id.rb_search, R.id.rb_setting};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertNotNull(tabTags[i], main.getSupportFragmentManager().findFragmentByTag(tabTags[i]).getView());
            if (tabs[i] == R.id.rb_search) {
                click(R.id.relative_search);
                ((EditText) main.findViewById(R.id.edt_search)).setText("Lena");
                TestDevice.settle();
                // After settling, the search for "Lena" must list at least one row.
                assertTrue(((RecyclerView) main.findViewById(R.id.relative_list)).getChildCount() > 0);
            }
        }
        // back on the library tab, the song played is a recently played row
        click(R.id.rb_library);
        // Exactly one recently played row, from the single song played on the songs page.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycler_view_recently)).getChildCount());
        click(R.id.rb_setting);
        click(R.id.relative_select_theme);
        // The theme page is reached from the settings tab rather than from a tab of its own.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_THEME").getView());

        // the dialogs
        ArrayList<Song> queue = new ArrayList<>(Arrays.asList(song));
        // The dialogs are built from the current song, a one-song queue or a playlist holding that
        // queue, and the loop below shows, settles, checks and dismisses each in turn.
        Dialog[] dialogs = {
                new CustomDialogSortSongimusicios11(main), new CustomDialogSortAlbumimusicios11(main),
                new CustomDialogSortPlaylistimusicios11(main), new CustomDialogAddedimusicios11(main, "Road trip"),
                new CustomDialogLyricsimusicios11(main), new CustomDialogQueueimusicios11(main, queue),
                new CustomDialogShowThemeimusicios11(main, "theme_preview_default"),
                new CustomDialogDeleteimusicios11(main, song.getPath(), "TYPE_SONG", song.getId()),
                new CustomDialogPlaylistimusicios11(main, new Playlist("", "Road trip", queue, "key_road_trip")),
                new CustomDialogBottomimusicios11(main, song),
                new CustomDialogReloadThemeimusicios11(main, "theme_dark", "", "theme_preview_dark", -1)};
        for (Dialog dialog : dialogs) {
            dialog.show();
            TestDevice.settle();
            assertTrue(dialog.getClass().getSimpleName(), dialog.isShowing());
            dialog.dismiss();
        }

        // the other activities, from explicit intents
        Class<?>[] activities = {SplashActivityiMusiciOS11.class, PlayActivityAppBarimusicios11.class, PlayActivityimusicios11.class,
                PlayActivityBackUpimusicios11.class, NewPlaylistActivityimusicios11.class, TedBackPressDialog.class};
        // Each activity starts from a bare explicit intent with no extras; a content root with
        // children shows that its layout was set.
        for (Class<?> type : activities) {
            Intent intent = new Intent(main, type);
            // The cast is unchecked because buildActivity needs a Class of an Activity type, while
            // the array holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
            TestDevice.settle();
            assertTrue(type.getSimpleName(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
            // The new playlist screen also opens its add-song sheet, which must be showing under
            // its tag.
            if (activity instanceof NewPlaylistActivityimusicios11) {
                activity.findViewById(R.id.ll_add_song).performClick();
                TestDevice.settle();
                DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("blur_fragment_play_list");
                assertTrue(sheet.getDialog().isShowing());
            }
            activity.finish();
        }
    }
}
