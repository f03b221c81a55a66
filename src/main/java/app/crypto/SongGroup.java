/*
 * Groups a list of songs under a name and a description. The list is held by reference, so changes
 * made through getSongs() show up in the group.
 */
package app.crypto;

import java.io.Serializable;
import java.util.ArrayList;

public class SongGroup implements Serializable {

    private String name;
    private String description;
    private ArrayList<Song> songs;

    public SongGroup(String name, String description, ArrayList<Song> songs) {
        this.name = name;
        this.description = description;
        this.songs = songs;
    }

    public ArrayList<Song> getSongs() {
        return songs;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
