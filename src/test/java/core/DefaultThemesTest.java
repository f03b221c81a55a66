/*
 * Opens the theme screen from the settings tab of a freshly started app and checks the four theme
 * names its grid binds. It then clears BackgroundThemeStore and checks that loading with nothing
 * stored yields four themes. Each theme's preview drawable and colour asset must exist, and so
 * must its background asset when its title is not empty.
 */
package core;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.rows;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.crypto.BackgroundThemeStore;
import app.crypto.ImageUtils;
import app.crypto.StoreItem;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

@RunWith(RobolectricTestRunner.class)
public class DefaultThemesTest {

    @Test
    public void theThemeScreenSeedsAndKeepsTheDefaultThemesWhenNoneIsStored() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        tap(main.findViewById(R.id.rb_setting));
        tap(main.findViewById(R.id.relative_select_theme));
        RecyclerView grid = top(main).getView().findViewById(R.id.recycleView);
        // rows binds every adapter position, so themes scrolled out of view still count.
        assertEquals(Arrays.asList("Classic Red", "Dark Blue", "Night Sky", "Paper"), rows(grid, R.id.txt_name_theme));

        // With the static instance cleared, the next getInstance call starts without the store the
        // screen already used, so the count comes from loadThemes itself.
        BackgroundThemeStore.instance = null;
        assertEquals(4, BackgroundThemeStore.getInstance().loadThemes().size());
        // each seed names a preview drawable, a colour file and, unless plain, a background image
        for (StoreItem theme : BackgroundThemeStore.getInstance().getThemes()) {
            assertNotEquals(theme.getId(), 0, ImageUtils.getDrawableId(theme.getId(), main));
            // AssetManager.open throws when the asset is missing, which fails the test; the stream
            // is closed at once because only the asset's existence matters.
            main.getAssets().open("theme/" + theme.getImageUrl() + ".txt").close();
            if (!theme.getTitle().isEmpty()) {
                main.getAssets().open("background/" + theme.getTitle()).close();
            }
        }
    }
}
