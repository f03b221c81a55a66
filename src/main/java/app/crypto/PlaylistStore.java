package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;

import java.util.ArrayList;

/**
 * The recently played songs, newest first and one entry per path, kept as JSON in the private
 * KEY_RECENT_SONGS preferences file.
 */
public class PlaylistStore {

    /**
     * Created, with the stored list read back, on the first getInstance call.
     */
    public static PlaylistStore instance;
    private ArrayList<DatedSong> songs;

    public static PlaylistStore getInstance() {
        if (instance == null) {
            instance = new PlaylistStore();
            instance.songs = new Gson().fromJson(prefs().getString("KEY_JSON_RECENT_SONGS", null), new TypeToken<ArrayList<DatedSong>>() {}.getType());
            if (instance.songs == null) {
                instance.songs = new ArrayList<>();
            }
        }
        return instance;
    }

    /**
     * An earlier entry with the same path is dropped, the new one goes first, and the list is
     * saved.
     */
    public void add(DatedSong datedSong) {
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getSong().getPath().equals(datedSong.getSong().getPath())) {
                songs.remove(i);
                break;
            }
        }
        songs.add(0, datedSong);
        saveSongs();
    }

    /**
     * The live list, so callers' changes are what saveSongs writes.
     */
    public ArrayList<DatedSong> getSongs() {
        return songs;
    }

    public ArrayList<DatedSong> getRecentSongs() {
        return songs;
    }

    public void saveSongs() {
        prefs().edit().putString("KEY_JSON_RECENT_SONGS", new Gson().toJson(songs)).apply();
    }

    private static SharedPreferences prefs() {
        return AppControllerIPlayer.getContext().getSharedPreferences("KEY_RECENT_SONGS", Context.MODE_PRIVATE);
    }
}
