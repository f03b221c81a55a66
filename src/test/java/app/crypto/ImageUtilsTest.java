/*
 * Checks how often showInterstitialAd asks the ad network for an interstitial. Over eleven calls,
 * a call counts as asking when a new log entry appears under the WTF tag, and only calls 1, 6 and
 * 11 may ask.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void interstitialIsAskedForOnTheFirstCallAndThenEveryFifth() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> callsWithAnAd = new ArrayList<>();
        for (int call = 1; call <= 11; call++) {
            // The log count taken before the call, so that any entry added after it belongs to
            // this call.
            int asked = ShadowLog.getLogsForTag("WTF").size();
            ImageUtils.showInterstitialAd(context);
            // Idling the main looper runs the posted answer before the counts are compared.
            shadowOf(Looper.getMainLooper()).idle();
            // The ad network's answer (no ad) reaches the listener of an interstitial that was loaded.
            if (ShadowLog.getLogsForTag("WTF").size() > asked) {
                callsWithAnAd.add(call);
            }
        }
        assertEquals(Arrays.asList(1, 6, 11), callsWithAnAd);
    }
}
