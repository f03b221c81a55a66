/*
 * Lazily creates one shared accessor for four values in the default SharedPreferences: a theme
 * path, a custom int, a background asset file name and a used theme path. Each setter writes one
 * key with apply, so readers see the change at once while the disk write happens in the
 * background. Each getter returns a fixed default when its key is absent.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ThemePrefs {

    public static ThemePrefs instance;

    public static ThemePrefs getInstance() {
        if (instance == null) {
            instance = new ThemePrefs();
        }
        return instance;
    }

    public void setThemePath(Context context, String path) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("KEY_PATH_THEME", path);
        editor.apply();
    }

    /**
     * Defaults to theme_default; ThemeColors2.downloadTheme builds its theme directory from this
     * value.
     */
    public String getThemePath(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_PATH_THEME", "theme_default");
    }

    public void setCustomValue(Context context, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("KEY_VALUE_CUSTOM", value);
        editor.apply();
    }

    /**
     * Returns -1 when no value has been set.
     */
    public int getCustomValue(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_VALUE_CUSTOM", -1);
    }

    public void setBackground(Context context, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("KEY_BACKGROUND", value);
        editor.apply();
    }

    /**
     * Returns a file name that ImageUtils opens under background/ in the assets; theme_0.jpg is
     * returned when none is stored, so that asset has to exist for the default to load.
     */
    public String getBackground(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_BACKGROUND", "theme_0.jpg");
    }

    public void setUsedThemePath(Context context, String path) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("KEY_PATH_THEME_USE", path);
        editor.apply();
    }

    /**
     * Stored under a different key from getThemePath, with the default theme_white_os, so the two
     * paths can differ.
     */
    public String getUsedThemePath(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_PATH_THEME_USE", "theme_white_os");
    }
}
