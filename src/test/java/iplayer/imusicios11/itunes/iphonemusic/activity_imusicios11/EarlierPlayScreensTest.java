package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11.PlayActivityBackUpimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.FragmentSettingsimusicios11Test;

@RunWith(RobolectricTestRunner.class)
public class EarlierPlayScreensTest {

    @Test
    public void explicitIntentShowsTheCurrentSong() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(PlayActivityimusicios11.class, PlayActivityBackUpimusicios11.class)) {
            showsTheCurrentSong(screen);
        }
    }

    private void showsTheCurrentSong(Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
        FragmentSettingsimusicios11Test.playFromSongsPage(main);

        ActivityController<? extends Activity> play = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
        TestDevice.settle();
        assertEquals("Amber Road", ((TextView) play.get().findViewById(R.id.txt_name_song)).getText().toString());
        assertEquals("Lena Park - Morning Tapes", ((TextView) play.get().findViewById(R.id.txt_artist_song)).getText().toString());
        play.pause().stop().destroy();
    }
}
