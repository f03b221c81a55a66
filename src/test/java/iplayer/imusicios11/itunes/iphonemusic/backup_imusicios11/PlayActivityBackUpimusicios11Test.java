package iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.FragmentSettingsimusicios11Test;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityBackUpimusicios11Test {

    @Test
    public void explicitIntentShowsTheCurrentSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestDevice.boot(app);
        MainActivityimusicios11 main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
        FragmentSettingsimusicios11Test.playFromSongsPage(main);

        ActivityController<PlayActivityBackUpimusicios11> play = Robolectric.buildActivity(PlayActivityBackUpimusicios11.class,
                new Intent(app, PlayActivityBackUpimusicios11.class)).setup();
        TestDevice.settle();
        assertEquals("Amber Road", ((TextView) play.get().findViewById(R.id.txt_name_song)).getText().toString());
        assertEquals("Lena Park - Morning Tapes", ((TextView) play.get().findViewById(R.id.txt_artist_song)).getText().toString());
        play.pause().stop().destroy();
    }
}
