/*
 * Serializable library entry with an int id, a title, a subtitle, an image path string and a
 * count. Every field is set only in the constructor and read through getters, so an instance never
 * changes.
 */
package app.crypto;

import java.io.Serializable;

public class LibraryItem implements Serializable {
    private int id;

    private String title;
    private String subtitle;
    private String imagePath;
    private int count;

    public LibraryItem(int id, String title, String subtitle, String imagePath, int count) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imagePath = imagePath;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getCount() {
        return count;
    }
}
