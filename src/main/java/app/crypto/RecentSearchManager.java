package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;

import java.util.ArrayList;

/**
 * The recent searches, newest first and each text once, kept as JSON in the private
 * KEY_RECENT_SEARCHES preferences file.
 */
public class RecentSearchManager {

    /**
     * Created, with the stored list read back, on the first getInstance call.
     */
    public static RecentSearchManager instance;
    private ArrayList<Tag> searches;

    public static RecentSearchManager getInstance() {
        if (instance == null) {
            instance = new RecentSearchManager();
            instance.searches = new Gson().fromJson(prefs().getString("KEY_JSON_RECENT_SEARCHES", null), new TypeToken<ArrayList<Tag>>() {}.getType());
            if (instance.searches == null) {
                instance.searches = new ArrayList<>();
            }
        }
        return instance;
    }

    /**
     * An earlier search with the same text is dropped, the new one goes first, and the list is
     * saved.
     */
    public void add(Tag tag) {
        for (int i = 0; i < searches.size(); i++) {
            if (searches.get(i).getValue().equals(tag.getValue())) {
                searches.remove(i);
                break;
            }
        }
        searches.add(0, tag);
        save();
    }

    public ArrayList<Tag> getRecentSearches() {
        return searches;
    }

    public void clearRecentSearches() {
        searches.clear();
        save();
    }

    private void save() {
        prefs().edit().putString("KEY_JSON_RECENT_SEARCHES", new Gson().toJson(searches)).apply();
    }

    private static SharedPreferences prefs() {
        return AppControllerIPlayer.getContext().getSharedPreferences("KEY_RECENT_SEARCHES", Context.MODE_PRIVATE);
    }
}
