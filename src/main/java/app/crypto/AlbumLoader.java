package app.crypto;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Background task that groups the MediaStore songs by album and hands the albums to the callback
 * on the main thread.
 */
public class AlbumLoader extends AsyncTask<Void, Void, ArrayList<LibraryItem>> {

    private Context context;
    private AlbumLoadCallback callback;

    public AlbumLoader(Context context, AlbumLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface AlbumLoadCallback {
        void onAlbumsLoaded(ArrayList<LibraryItem> albums);
    }

    /**
     * One item per album id: album name, artist, album art and song count, ordered by name, or by
     * artist when the album sort setting is 1.
     */
    public static ArrayList<LibraryItem> loadAlbums(Context context) {
        LinkedHashMap<Integer, ArrayList<Song>> groups = new LinkedHashMap<>();
        for (Song song : SongLoader.loadSongs(context)) {
            if (!groups.containsKey(song.getAlbumId())) {
                groups.put(song.getAlbumId(), new ArrayList<Song>());
            }
            groups.get(song.getAlbumId()).add(song);
        }
        ArrayList<LibraryItem> albums = new ArrayList<>();
        for (ArrayList<Song> songs : groups.values()) {
            Song first = songs.get(0);
            albums.add(new LibraryItem(first.getAlbumId(), first.getAlbum(), first.getArtist(), first.getAlbumArt(), songs.size()));
        }
        final boolean byArtist = AppPreferences.getInstance(context).getSortByTitleArtist(context) == 1;
        Collections.sort(albums, new Comparator<LibraryItem>() {
            @Override
            public int compare(LibraryItem a, LibraryItem b) {
                return byArtist ? a.getSubtitle().compareToIgnoreCase(b.getSubtitle()) : a.getTitle().compareToIgnoreCase(b.getTitle());
            }
        });
        return albums;
    }

    @Override
    protected ArrayList<LibraryItem> doInBackground(Void... params) {
        return loadAlbums(context);
    }

    @Override
    protected void onPostExecute(ArrayList<LibraryItem> albums) {
        callback.onAlbumsLoaded(albums);
    }
}
