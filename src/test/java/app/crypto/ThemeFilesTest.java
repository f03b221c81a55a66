/*
 * Installs the default theme into files/.theme/theme_default and checks that the folder then holds
 * exactly the file names listed under the theme asset folder.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeFilesTest {

    @Test
    public void installThemeCopiesEveryThemeAsset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getFilesDir(), ".theme/theme_default");

        ThemeFiles.installTheme(context, folder.getPath());

        String[] assets = context.getAssets().list("theme");
        String[] copied = folder.list();
        // Both listings are sorted first, because neither listing promises an order.
        Arrays.sort(assets);
        Arrays.sort(copied);
        // A non-empty asset list keeps the test from passing on two empty arrays.
        assertTrue(assets.length > 0);
        assertArrayEquals(assets, copied);
    }
}
