/*
 * Pairs a date string with a Song; both are fixed at construction and only read back.
 */
package app.crypto;

public class DatedSong {

    private String date;
    private Song song;

    public DatedSong(String date, Song song) {
        this.date = date;
        this.song = song;
    }

    public String getDate() {
        return date;
    }

    public Song getSong() {
        return song;
    }
}
