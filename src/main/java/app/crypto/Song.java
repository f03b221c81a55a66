/*
 * One audio track from the media store: ids, album art path, title, artist, file path, album,
 * duration and a selected flag. SongLoader builds its instances with selected set to false.
 * Playlists holding songs are saved as JSON by AppPreferences, so renaming fields changes the
 * stored keys.
 */
package app.crypto;

import java.io.Serializable;

public class Song implements Serializable {


    private int id;
    private int albumId;
    private String albumArt;
    private String title;
    private String artist;
    private String path;
    private int artistId;
    private String album;
    /**
     * The only field with a setter; every other field stays as constructed.
     */
    private boolean selected = false;
    /**
     * Taken from the media store DURATION column, in milliseconds.
     */
    private long duration;

    public Song(int id, int albumId, String albumArt, String title, String artist, String path, int artistId, String album, boolean selected, long duration) {
        this.id = id;
        this.albumId = albumId;
        this.albumArt = albumArt;
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.artistId = artistId;
        this.album = album;
        this.selected = selected;
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAlbumArt() {
        return albumArt;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public int getArtistId() {
        return artistId;
    }

    public String getAlbum() {
        return album;
    }
}
