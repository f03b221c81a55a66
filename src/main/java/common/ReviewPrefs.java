package common;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean flags kept in the default shared preferences, such as "review", set once the user has
 * been sent to rate the app.
 */
public class ReviewPrefs {

    public static boolean getFlag(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setFlag(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
