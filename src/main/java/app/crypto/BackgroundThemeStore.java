/*
 * Keeps a list of StoreItem themes in one lazily created shared instance and persists it as a
 * single Gson JSON string in a private preferences file. saveThemes writes whatever list is
 * current; that list starts empty, so saving before any set or load stores an empty array.
 * loadThemes reads the string back and replaces the list only when a non-empty string is stored.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BackgroundThemeStore {

    public static BackgroundThemeStore instance;
    private SharedPreferences prefs;

    private ArrayList<StoreItem> themes = new ArrayList<>();

    public static BackgroundThemeStore getInstance() {
        if (instance == null) {
            instance = new BackgroundThemeStore();
        }
        return instance;
    }

    public ArrayList<StoreItem> getThemes() {
        return themes;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made through that reference are
     * what saveThemes writes.
     */
    public void setThemes(ArrayList<StoreItem> themes) {
        this.themes = themes;
    }

    /**
     * Only the string that Gson().toJson makes from the current list is stored. apply() writes it to
     * disk in the background.
     */
    public void saveThemes() {
        String json = new Gson().toJson(getThemes());
        prefs = AppControllerIPlayer.getContext().getSharedPreferences("KEY_BACKGROUND_THEME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("KEY_JSON_BACKGROUND_THEME", json);
        editor.apply();
    }

    /**
     * Returns null and leaves the in-memory list unchanged when nothing, or an empty string, is
     * stored; otherwise the parsed list also becomes the current one.
     */
    public ArrayList<StoreItem> loadThemes() {
        ArrayList<StoreItem> themes = null;
        prefs = AppControllerIPlayer.getContext().getSharedPreferences("KEY_BACKGROUND_THEME", Context.MODE_PRIVATE);
        if (prefs.getString("KEY_JSON_BACKGROUND_THEME", null) != null && !prefs.getString("KEY_JSON_BACKGROUND_THEME", null).equals("")) {
            // The anonymous TypeToken keeps the element type, which erasure would drop, so Gson
            // builds StoreItem objects.
            Type type = new TypeToken<ArrayList<StoreItem>>() {}.getType();
            themes = (ArrayList<StoreItem>) new Gson().fromJson(prefs.getString("KEY_JSON_BACKGROUND_THEME", null), type);
            this.themes = themes;
        }
        return themes;
    }
}
