/*
 * Checks that ThemeLoader reads a theme's colour file into a ThemeColors whose ten values line up
 * with the ten keys. It also checks that every theme file shipped in the assets parses into values
 * that are either parseable colours or existing drawable names. The load helper stores the theme
 * name in ThemePrefs, runs the loader and waits for it, then drains the main looper before reading
 * the captured value. The second test also checks that each default store item names a drawable, a
 * shipped colour file, and either no background or a shipped one.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.DefaultThemes;

/** Theme colour files as ThemeLoader reads them, and the shipped ones. */
@RunWith(RobolectricTestRunner.class)
public class ThemeLoaderTest {

    /**
     * Keys are in the same order as the getters values() reads, so index i of KEYS and of the
     * returned list refer to the same entry; the first five are colours and the rest drawable
     * names in the shipped-theme test.
     */
    private static final String[] KEYS = {"bg_app", "color_title", "color_radio_group", "color_line", "color_music",
            "color_button", "color_background_dialog_blur", "color_background_dialog", "color_below_music", "background_button"};

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> values(ThemeColors c) {
        return Arrays.asList(c.getAppBackground(), c.getTitleColor(), c.getRadioGroupColor(), c.getLineColor(), c.getMusicColor(),
                c.getButtonColor(), c.getDialogBlurBackground(), c.getDialogBackgroundColor(), c.getBelowMusicColor(), c.getBackgroundButton());
    }

    /** Loads the stored theme path from the folder as MainActivity's loader does; null when nothing is delivered. */
    private ThemeColors load(String theme, String folder) throws Exception {
        ThemePrefs.getInstance().setThemePath(context, theme);
        // A one-slot array lets the lambda, which may capture only effectively final locals, hand
        // back the delivered colours; it stays null if the callback never runs.
        final ThemeColors[] delivered = new ThemeColors[1];
        // get() waits for the loader's task to end; the idle on the next line then runs whatever
        // it posted to the main looper, so a callback made there lands before the slot is read.
        new ThemeLoader(colors -> delivered[0] = colors, context, folder).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return delivered[0];
    }

    @Test
    public void colourFileGivesEachValueUnderItsKey() throws Exception {
        File folder = new File(context.getFilesDir(), "themes");
        folder.mkdirs();
        StringBuilder json = new StringBuilder("{");
        for (String key : KEYS) {
            // On the first pass the builder holds only "{" (length 1), so no separator is written;
            // each key maps to "value of <key>", e.g. "bg_app": "value of bg_app".
            json.append(json.length() == 1 ? "" : ",\n").append('"').append(key).append("\": \"value of ").append(key).append('"');
        }
        // The file is named keys.txt, and the theme name "keys" stored by load is expected to
        // resolve to it in the folder passed below.
        Files.write(new File(folder, "keys.txt").toPath(), json.append("}").toString().getBytes(StandardCharsets.UTF_8));

        List<String> expected = new ArrayList<>();
        for (String key : KEYS) {
            expected.add("value of " + key);
        }
        assertEquals(expected, values(load("keys", folder.getPath() + "/")));
        // a theme without a file delivers nothing
        assertNull(load("absent", folder.getPath() + "/"));
    }

    @Test
    public void everyShippedThemeParsesWithColoursAndDrawables() throws Exception {
        // Every file under the theme asset folder is treated as a theme, and the default one must
        // be among them.
        List<String> files = Arrays.asList(context.getAssets().list("theme"));
        assertTrue(files.contains("theme_default.txt"));
        for (String file : files) {
            // For example, theme_default.txt becomes theme_default, the name stored as the theme
            // path.
            String theme = file.replace(".txt", "");
            File folder = new File(context.getFilesDir(), ".theme/" + theme);
            // Each theme is installed into its own folder under .theme in the files directory, and
            // load then reads from that folder.
            ThemeFiles.installTheme(context, folder.getPath());
            List<String> values = values(load(theme, folder.getPath() + "/"));
            for (int i = 0; i < KEYS.length; i++) {
                String value = values.get(i);
                // For the first five values, Color.parseColor throws IllegalArgumentException on a
                // string it cannot read, which fails the test; the other five must name drawables
                // with a non-zero id.
                if (i < 5) {
                    Color.parseColor(value);
                } else {
                    assertNotEquals(file + " " + KEYS[i] + " " + value, 0, ImageUtils.getDrawableId(value, context));
                }
            }
        }
        // the store's seed: a preview drawable, a colour file and a background (or none) for each theme
        List<String> backgrounds = Arrays.asList(context.getAssets().list("background"));
        assertTrue(backgrounds.contains("theme_0.jpg"));
        for (StoreItem item : DefaultThemes.getDefaultThemes()) {
            assertNotEquals(item.getId(), 0, ImageUtils.getDrawableId(item.getId(), context));
            // An item's image url names its colour file once .txt is appended, and a non-empty
            // title must name a background asset.
            assertTrue(item.getImageUrl(), files.contains(item.getImageUrl() + ".txt"));
            assertTrue(item.getTitle(), item.getTitle().isEmpty() || backgrounds.contains(item.getTitle()));
        }
    }
}
