/*
 * Lazily creates one shared holder for a ThemeColors set and hands out its color strings either
 * raw or parsed to ints by Color.parseColor. setThemeSet must run before any getter, because every
 * getter dereferences the set. downloadTheme builds a theme directory on external storage from the
 * stored theme path, installs files there through ThemeFiles and then starts a ThemeLoader on that
 * directory with the listener.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

public class ThemeColors2 {

    private static ThemeColors2 instance;
    private ThemeColors themeSet;

    public static void downloadTheme(Context context, ThemeLoader.ThemeLoadListener listener) {
        // Example: with the default theme path theme_default, the directory is <external
        // storage>/Android/data/<package>/.theme/theme_default/.
        String root_sd = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/.theme";
        String theme = ThemePrefs.getInstance().getThemePath(context);
        String dest_dir_path = root_sd + "/" + theme + "/";
        ThemeFiles.installTheme(context, dest_dir_path);
        new ThemeLoader(listener, context, dest_dir_path).execute();
    }

    public static ThemeColors2 getInstance() {
        if (instance == null) {
            instance = new ThemeColors2();
        }
        return instance;
    }

    public void setThemeSet(ThemeColors themeSet) {
        this.themeSet = themeSet;
    }

    /**
     * The int getters read differently named fields, so the primary color is the app background;
     * Color.parseColor throws IllegalArgumentException on a string it does not recognize.
     */
    public int getPrimaryColor() {
        return parseColor(themeSet.getAppBackground());
    }

    public int getSecondaryColor() {
        return parseColor(themeSet.getTitleColor());
    }

    public int getAccentColor() {
        return parseColor(themeSet.getRadioGroupColor());
    }

    public int getTextColor() {
        return parseColor(themeSet.getLineColor());
    }

    /**
     * The hex getters return the stored strings unparsed and read other fields than the int
     * getters do; only the highlight color reads the same field in both forms.
     */
    public String getPrimaryColorHex() {
        return themeSet.getButtonColor();
    }

    public String getSecondaryColorHex() {
        return themeSet.getDialogBlurBackground();
    }

    public String getAccentColorHex() {
        return themeSet.getDialogBackgroundColor();
    }

    public String getTextColorHex() {
        return themeSet.getBelowMusicColor();
    }

    public int getHighlightColor() {
        return parseColor(themeSet.getMusicColor());
    }

    public String getHighlightColorHex() {
        return themeSet.getMusicColor();
    }

    public String getBackgroundColorHex() {
        return themeSet.getBackgroundButton();
    }

    private int parseColor(String s) {
        return Color.parseColor(s);
    }
}
