/*
 * Named, keyed list of songs with an art path. AppPreferences finds playlists by key, renames them
 * through setName and saves them with Gson, so the field names here become JSON keys in saved
 * data.
 */
package app.crypto;

import java.io.Serializable;
import java.util.ArrayList;

public class Playlist implements Serializable {

    private String artPath;
    private String name;
    /**
     * Kept by reference, not copied, so adding to getSongs() changes this playlist.
     */
    private ArrayList<Song> songs;

    private String key;

    public Playlist(String artPath, String name, ArrayList<Song> songs, String key) {
        this.artPath = artPath;
        this.name = name;
        this.songs = songs;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getArtPath() {
        return artPath;
    }

    public ArrayList<Song> getSongs() {
        return songs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
