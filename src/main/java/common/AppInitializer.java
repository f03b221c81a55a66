package common;

import android.content.Context;

/**
 * Start-up setup of the ad network, done once per process. The ads here are stand-ins that never
 * load, so setup only records that it ran.
 */
public class AppInitializer {

    private static boolean ready = false;

    public static boolean isReady(Context context) {
        return ready;
    }

    public static void setup(Context context) {
        ready = true;
    }
}
