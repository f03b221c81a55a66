package app.crypto;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;

/**
 * Background task that groups the MediaStore songs by artist and hands the artists to the
 * callback on the main thread, ordered by name.
 */
public class ArtistLoader extends AsyncTask<Void, Void, ArrayList<ArtistItem>> {

    private Context context;
    private ArtistLoadCallback callback;

    public ArtistLoader(Context context, ArtistLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface ArtistLoadCallback {
        void onArtistsLoaded(ArrayList<ArtistItem> artists);
    }

    /**
     * One item per artist name: the artist id, the name, the first song's album art (the image
     * shown when last.fm has none), the number of albums and the number of songs.
     */
    public static ArrayList<ArtistItem> loadArtists(Context context) {
        TreeMap<String, ArrayList<Song>> groups = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Song song : SongLoader.loadSongs(context)) {
            if (!groups.containsKey(song.getArtist())) {
                groups.put(song.getArtist(), new ArrayList<Song>());
            }
            groups.get(song.getArtist()).add(song);
        }
        ArrayList<ArtistItem> artists = new ArrayList<>();
        for (ArrayList<Song> songs : groups.values()) {
            HashSet<Integer> albumIds = new HashSet<>();
            for (Song song : songs) {
                albumIds.add(song.getAlbumId());
            }
            Song first = songs.get(0);
            artists.add(new ArtistItem(first.getArtistId(), first.getArtist(), first.getAlbumArt(), albumIds.size(), songs.size()));
        }
        return artists;
    }

    @Override
    protected ArrayList<ArtistItem> doInBackground(Void... params) {
        return loadArtists(context);
    }

    @Override
    protected void onPostExecute(ArrayList<ArtistItem> artists) {
        callback.onArtistsLoaded(artists);
    }
}
