/*
 * Checks that playlists saved through AppPreferences survive a reset of its singleton. The JSON of
 * the playlists held in memory after saving must equal the JSON of the playlists loaded by a new
 * instance.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import iplayer.imusicios11.itunes.iphonemusic.TestDevice;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void savedPlaylistsComeBackEqualInANewProcess() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        // On a freshly booted device nothing has been saved yet, so loading gives null.
        assertNull(AppPreferences.getInstance(app).loadPlaylists());
        AppPreferences.getInstance(app).addPlaylist(new Playlist("/sdcard/Pictures/cover.png", "Mix",
                SongLoader.loadSongs(app), "2026/01/02/03/04/05"));
        AppPreferences.getInstance(app).savePlaylists();
        String saved = new Gson().toJson(AppPreferences.getInstance(app).getPlaylists());

        // Dropping the singleton makes getInstance build a new one, so loadPlaylists runs on a
        // fresh instance, as after a restart.
        AppPreferences.instance = null;
        assertEquals(saved, new Gson().toJson(AppPreferences.getInstance(app).loadPlaylists()));
    }
}
