package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Equalizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crypto.AppPreferences;
import app.crypto.EqualizerSettings;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.AnalogControllerimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/** The equalizer tab: its changes are kept and reach the effects on the playing session. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTabTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A tap on a seek bar at this share of its width. */
    private static void tap(SeekBar bar, float share) {
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        PlayScreenTest.touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0);
        PlayScreenTest.touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 100);
    }

    /** Turns a knob clockwise by so many of its 15-degree steps, starting on its left. */
    private static void turn(View knob, int steps) {
        // the screen draws the knob, which is where it learns its centre
        knob.draw(new Canvas(Bitmap.createBitmap(knob.getWidth(), knob.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // the middle of the knob's sector s: 97.5 + 15 s degrees, clockwise from the right
            double angle = Math.toRadians(97.5 + 15 * (6 + (i == 0 ? 0 : steps)));
            float r = Math.min(knob.getWidth(), knob.getHeight()) / 4f;
            PlayScreenTest.touch(knob, actions[i], knob.getWidth() / 2f + (float) (r * Math.cos(angle)), knob.getHeight() / 2f + (float) (r * Math.sin(angle)), i * 100);
        }
    }

    private static short level(SeekBar bar) {
        return (short) (bar.getProgress() - bar.getMax() / 2);
    }

    @Test
    public void bandBassAndReverbChangesAreKeptAndReachThePlayingSession() throws Exception {
        MainActivityimusicios11 main = openTab(PlayScreenTest.play(1));
        main.findViewById(R.id.switch_equalizer).performClick();
        SeekBar band1 = main.findViewById(R.id.sb_band1), band4 = main.findViewById(R.id.sb_band4);
        tap(band1, 0.9f);
        tap(band4, 0.2f);
        turn(main.findViewById(R.id.controller_bass), 3);
        turn(main.findViewById(R.id.controller_reverb), 3);

        EqualizerSettings kept = new Gson().fromJson(app.getSharedPreferences("name_share_equalizer", 0).getString("key_equalizer", ""), EqualizerSettings.class);
        assertTrue(kept.isEnabled());
        assertTrue(level(band1) > 0 && level(band4) < 0);
        assertEquals(level(band1), kept.getBand4Level());
        assertEquals(level(band4), kept.getBand3Level());
        assertEquals(166, AppPreferences.getInstance(app).getBassLevel(app));
        assertEquals(1, AppPreferences.getInstance(app).getReverbLevel(app));
        assertEffects(level(band1), level(band4));

        // the next song is a new session: the service applies what was kept
        Equalizer before = ServiceMediaimusicios11.equalizer;
        TestDevice.service.playNext();
        assertNotSame(before, ServiceMediaimusicios11.equalizer);
        assertEffects(level(band1), level(band4));
    }

    /** The bass knob comes back where it was left (its strength is rounded down when saved). */
    @Test
    public void theBassKnobComesBackWhereItWasLeft() throws Exception {
        turn(openTab(MainScreen.start()).findViewById(R.id.controller_bass), 3);
        assertEquals(4, ((AnalogControllerimusicios11) openTab(MainScreen.start()).findViewById(R.id.controller_bass)).getProgress());
    }

    /** Taps the equalizer tab of the main screen. */
    private static MainActivityimusicios11 openTab(MainActivityimusicios11 main) throws Exception {
        main.findViewById(R.id.rb_playlist).performClick();
        TestDevice.settle();
        return main;
    }

    private static void assertEffects(short band0, short band3) {
        assertEquals(band0, ServiceMediaimusicios11.equalizer.getBandLevel((short) 0));
        assertEquals(band3, ServiceMediaimusicios11.equalizer.getBandLevel((short) 3));
        assertEquals(166, ServiceMediaimusicios11.bassBoost.getRoundedStrength());
        assertEquals(1, ServiceMediaimusicios11.presetReverb.getPreset());
    }
}
