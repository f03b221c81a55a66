package app.crypto;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds songs by title, albums by name and artists by name containing the query, ignoring case.
 * Each list holds at most limit entries, in library order, and is never null.
 */
public class MediaSearch {

    public static List<Song> searchSongs(Context context, String query, int limit) {
        ArrayList<Song> found = new ArrayList<>();
        for (Song song : SongLoader.loadSongs(context)) {
            if (found.size() < limit && matches(song.getTitle(), query)) {
                found.add(song);
            }
        }
        return found;
    }

    public static List<LibraryItem> searchAlbums(Context context, String query, int limit) {
        ArrayList<LibraryItem> found = new ArrayList<>();
        for (LibraryItem album : AlbumLoader.loadAlbums(context)) {
            if (found.size() < limit && matches(album.getTitle(), query)) {
                found.add(album);
            }
        }
        return found;
    }

    public static List<ArtistItem> searchArtists(Context context, String query, int limit) {
        ArrayList<ArtistItem> found = new ArrayList<>();
        for (ArtistItem artist : ArtistLoader.loadArtists(context)) {
            if (found.size() < limit && matches(artist.getTitle(), query)) {
                found.add(artist);
            }
        }
        return found;
    }

    /**
     * An empty query matches every name.
     */
    private static boolean matches(String name, String query) {
        return name != null && name.toLowerCase().contains(query.toLowerCase());
    }
}
