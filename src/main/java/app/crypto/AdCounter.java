/*
 * Keeps one integer under "KEY_AD_COUNT" in the default shared preferences, reached through a
 * single lazily created instance; getCount gives 1 until setCount first writes.
 */
package app.crypto;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The kept counter that spaces out interstitial ads. It starts at 1.
 */
public class AdCounter {

    private static AdCounter instance;

    public static AdCounter getInstance() {
        if (instance == null) {
            instance = new AdCounter();
        }
        return instance;
    }

    public int getCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_AD_COUNT", 1);
    }

    public void setCount(Context context, int count) {
        // apply() saves in the background, yet a following getCount already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_AD_COUNT", count).apply();
    }
}
