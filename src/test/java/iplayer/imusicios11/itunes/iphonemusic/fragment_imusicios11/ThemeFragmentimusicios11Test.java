/*
 * Tests the theme grid reached from the settings' theme entry. Four themes are listed with a tick
 * on the one in use, and choosing one through the reload sheet finishes and restarts the main
 * activity with new colours and background. A long press shows a preview with a 50 ms vibration,
 * and later themes first show a rate prompt while the stored preference reads as not rated. boot
 * prepares TestDevice before each test. start builds the main activity from a given intent so a
 * restart intent can be replayed. choose chains the grid, the tap, the sheet and the restart, and
 * returns the new activity, which later steps must use because the old one is finishing.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.crypto.BackgroundThemeStore;
import common.ReviewPrefs;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogReloadThemeimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogShowThemeimusicios11;

/** Job 15: the theme grid from the settings' theme entry, choosing, previewing, the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class ThemeFragmentimusicios11Test {

    /**
     * The application, used for the preferences, the vibrator shadow and the package name.
     */
    private Context app;

    @Before
    public void boot() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
    }

    private static MainActivityimusicios11 start(Intent intent) throws Exception {
        // A null intent builds the activity with its default launch intent.
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class, intent).setup().get();
        TestDevice.settle();
        return main;
    }

    /** Settings tab, then its theme entry; returns the theme grid. */
    private static RecyclerView openThemes(MainActivityimusicios11 main) throws Exception {
        main.findViewById(R.id.rb_setting).performClick();
        TestDevice.settle();
        main.findViewById(R.id.relative_select_theme).performClick();
        TestDevice.settle();
        return main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_THEME").getView().findViewById(R.id.recycleView);
    }

    /** Taps a theme and, where the reload sheet opens, applies it; returns the restarted main screen. */
    private static MainActivityimusicios11 choose(MainActivityimusicios11 main, int position) throws Exception {
        openThemes(main).getChildAt(position).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CustomDialogReloadThemeimusicios11 && sheet.isShowing());
        // Reloading must finish the current main activity and start a new one; the recorded intent
        // is then built into the activity the test continues with.
        sheet.findViewById(R.id.relative_reload).performClick();
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivityimusicios11.class.getName(), restart.getComponent().getClassName());
        return start(restart);
    }

    @Test
    public void chosenThemeColoursAndBackgroundAfterRestart() throws Exception {
        MainActivityimusicios11 main = start(null);
        RecyclerView grid = openThemes(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_name_theme)).getText().toString());
        }
        // The names are read from the grid's laid-out children in order, and the store must hold
        // the same four themes.
        assertEquals("[Classic Red, Dark Blue, Night Sky, Paper]", names.toString());
        assertEquals(4, BackgroundThemeStore.getInstance().loadThemes().size());
        // nothing chosen yet: the default theme carries the tick
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.image_tick).getVisibility());

        // Night Sky: theme_night.txt colours over the background theme_1.jpg
        main = choose(main, 2);
        // Night Sky gives the main screen a background image, white title text and a grey divider.
        assertNotNull(((ImageView) main.findViewById(R.id.image_background)).getDrawable());
        assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.txt_name_play)).getCurrentTextColor());
        assertEquals(Color.parseColor("#8E8E93"), ((ColorDrawable) main.findViewById(R.id.view).getBackground()).getColor());
        grid = openThemes(main);
        // On the restarted screen the tick moves to the chosen theme and leaves the default.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.image_tick).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.image_tick).getVisibility());

        // Dark Blue, a solid theme: its colours paint the list and the tab bar, no background image
        main = choose(main, 1);
        // Dark Blue clears the background image and paints the list black and the tab bar a dark
        // grey.
        assertNull(((ImageView) main.findViewById(R.id.image_background)).getDrawable());
        assertEquals(Color.BLACK, ((ColorDrawable) main.findViewById(R.id.view_list).getBackground()).getColor());
        assertEquals(Color.parseColor("#1C1C1E"), ((ColorDrawable) main.findViewById(R.id.radio_group).getBackground()).getColor());
        assertEquals(View.VISIBLE, openThemes(main).getChildAt(1).findViewById(R.id.image_tick).getVisibility());
    }

    @Test
    public void longPressPreviewsTheTheme() throws Exception {
        RecyclerView grid = openThemes(start(null));
        // A long press on Paper must report as handled.
        assertTrue(grid.getChildAt(3).performLongClick());
        TestDevice.settle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof CustomDialogShowThemeimusicios11 && preview.isShowing());
        assertNotNull(((ImageView) preview.findViewById(R.id.img_show_theme)).getDrawable());
        // The vibration length is read from the Robolectric vibrator shadow.
        assertEquals(50, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void ratePromptBeforeLaterThemesWhileNotRated() throws Exception {
        // Puts 1 under "rateus" before the activity starts, the stored state under which later
        // themes ask for a rating.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("rateus", 1).apply();
        MainActivityimusicios11 main = start(null);
        RecyclerView grid = openThemes(main);

        // the first two themes never ask
        grid.getChildAt(1).performClick();
        // Tapping Dark Blue goes straight to the reload sheet, and cancelling it closes the sheet
        // without restarting.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CustomDialogReloadThemeimusicios11);
        sheet.findViewById(R.id.txt_cancel_dialog).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        // Paper, a later theme, shows the rate prompt instead of the reload sheet.
        grid.getChildAt(3).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt.findViewById(R.id.tv_ok));
        prompt.findViewById(R.id.tv_ok).performClick();
        // OK starts a store page for this package, closes the prompt and sets the "review" flag in
        // ReviewPrefs.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=" + app.getPackageName()));
        assertFalse(prompt.isShowing());
        assertTrue(ReviewPrefs.getFlag(app, "review", false));

        // rated: the same theme now goes straight to the reload sheet
        grid.getChildAt(3).performClick();
        // With the flag set, tapping Paper again opens the reload sheet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogReloadThemeimusicios11);
    }
}
