/*
 * Serializable artist record holding an int id, title and subtitle strings, and two separate
 * counts, trackCount and count. Each field is set once in the constructor and only read back
 * through getters.
 */
package app.crypto;

import java.io.Serializable;

public class ArtistItem implements Serializable {

    private int id;
    private String title;
    private String subtitle;
    private int trackCount;

    private int count;

    public ArtistItem(int id, String title, String subtitle, int trackCount, int count) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.trackCount = trackCount;
        this.count = count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public int getCount() {
        return count;
    }
}
