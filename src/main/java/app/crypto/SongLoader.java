/*
 * Reads audio tracks from the external media store into Song objects. loadSongs queries every
 * track in the order set by the saved sort mode and drops some rows. It moves tracks whose sort
 * key does not start with a letter to the end and stores the result in the static songs field. The
 * AsyncTask methods run loadSongs off the main thread and hand the list to a SongLoadListener.
 * getSongsByAlbum and getSongsByArtist run narrower queries with a fixed projection, and each path
 * looks up album art with one extra query per track.
 */
package app.crypto;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;

public class SongLoader extends AsyncTask {

    /**
     * Each loadSongs call assigns a new list here, so lists handed out earlier keep their old
     * contents.
     */
    public static ArrayList<Song> songs;

    private Context context;
    /**
     * Called on the main thread from deliverResult without a null check, so it must be non-null.
     */
    private SongLoadListener listener;

    public SongLoader(Context context, SongLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface SongLoadListener {
        void onSongsLoaded(ArrayList<Song> songs);
    }


    public static ArrayList<Song> loadSongs(Context mContext) {
        ArrayList<Song> digitSongs = new ArrayList<>();

        // 0 sorts by title, 1 by artist
        int sortMode = AppPreferences.getInstance(mContext).getSortByTitleArtistSong(mContext);
        Cursor cursor = null;
        // Any mode other than 0 or 1 falls back to title order, the same query as mode 0.
        switch (sortMode){
            case 0:
                cursor = mContext.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null, null, null,
                        MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED ASC");
                break;
            case 1:
                cursor = mContext.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null, null, null,
                        MediaStore.Audio.Media.ARTIST + " COLLATE LOCALIZED ASC");
                break;
            default:
                cursor = mContext.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null, null, null,
                        MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED ASC");
                break;
        }


        songs = new ArrayList<>();

        // A null cursor, or one with no rows, yields the freshly created empty list.
        if (cursor != null && cursor.getCount() != 0) {
            // idColumn holds the TITLE column index and supplies the song title; the song id comes
            // from theId below. getColumnIndex returns -1 for a column missing from the result.
            int idColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.TITLE);
            int artistColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.ARTIST);
            int albumColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.ALBUM);
            int pathColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.DATA);
            int albumIDColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.ALBUM_ID);
            int artistIDColumn = cursor.getColumnIndex(
                    MediaStore.Audio.Media.ARTIST_ID);

            int durationID = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            // Reads the row's _id column, which becomes the Song id.
            int theId = cursor.getColumnIndex(MediaStore.Audio.Artists._ID);

            while (cursor.moveToNext()) {
                String albumName = cursor
                        .getString(albumColumn);
                // Holds the value at column index 4 of the full media row. A row is kept only when
                // this value is null or does not contain "application" in any letter case.
                String type = cursor.getString(4);
                String path = cursor
                        .getString(pathColumn);
                String theName = cursor.getString(idColumn);
                String artistName = cursor
                        .getString(artistColumn);
                int albumID = cursor.getInt(albumIDColumn);

                int artistID = cursor.getInt(artistIDColumn);
                int songID = cursor.getInt(theId);
                long duration = cursor.getLong(durationID);
                // Runs one extra album query per track, so load time grows with library size.
                String imagePath = getAlbumArtPath(mContext,albumID);

                // '\0' stands in for a null or empty name and never counts as a letter, so such
                // tracks go into the trailing group.
                char first = '\0';
                // Mode 0 tests the first character of the title. Every other mode tests the
                // artist's, including unknown modes whose query sorted by title.
                if (sortMode == 0) {
                    first = theName == null || theName.equals("") ? '\0' : theName.charAt(0);
                }else{
                    first = artistName == null || artistName.equals("") ? '\0' : artistName.charAt(0);
                }

                // Songs whose sort key doesn't start with a letter are appended after the others
                if(type == null || !type.toLowerCase().contains("application")) {
                    // Example, mode 0 with titles in query order "Apple", "3am", "Zebra": Apple
                    // and Zebra go to songs and 3am to digitSongs, giving Apple, Zebra, 3am, with
                    // each group keeping query order. Character.isLetter also accepts non-Latin
                    // letters.
                    if (Character.isLetter(first)) {
                        songs.add(new Song(songID, albumID, imagePath, theName, artistName, path, artistID, albumName, false, duration));
                    } else {
                        digitSongs.add(new Song(songID, albumID, imagePath, theName, artistName, path, artistID, albumName, false, duration));
                    }
                }
            }
            cursor.close();
            // Appending after the scan places the non-letter group at the end.
            songs.addAll(digitSongs);
            return songs;
        }else{
            if (cursor != null) {
                cursor.close();
            }
            return songs;
        }

    }

    /**
     * Returns "" when no album row has this id. Otherwise it returns the stored ALBUM_ART value,
     * which is null when that column is null.
     */
    public static String getAlbumArtPath(Context context, int albumID){
        ContentResolver contentResolver = context.getContentResolver();
        // The album id is bound to the ? placeholder as a selection argument.
        Cursor albumCursor = contentResolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{ MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART }, MediaStore.Audio.Albums._ID +
                        "=?",
                new String[] {String.valueOf(albumID)},
                null);
        String path = "";

        if( albumCursor.moveToFirst() ){
            path = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
        }
        albumCursor.close();
        return path;
    }

    /**
     * Keeps only rows flagged IS_MUSIC that have a non-empty title and this album id, ordered by
     * TITLE_KEY. A null cursor or no matching rows gives an empty list.
     */
    public static ArrayList<Song> getSongsByAlbum(final Context context, long albumID) {
        final ContentResolver resolver = context.getContentResolver();

        // albumID is a long appended as digits, so it needs no quoting in the selection.
        String selection = MediaStore.Audio.AudioColumns.IS_MUSIC + "=1"
                + " AND " + MediaStore.Audio.AudioColumns.TITLE + " != ''"
                + " AND " + MediaStore.Audio.AudioColumns.ALBUM_ID + "=" + albumID;


        // The order of this projection fixes the indices 0 to 7 read below, so reordering or
        // inserting columns means updating those reads.
        Cursor cursor = resolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DURATION},
                selection,
                null,
                MediaStore.Audio.Media.TITLE_KEY);

        ArrayList<Song> songs = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int audioId = cursor.getInt(0);
                int albumId = cursor.getInt(1);
                String title = cursor.getString(2);
                String artist = cursor.getString(3);
                // Holds the DATA column, which is passed to Song as its path.
                String name = cursor.getString(4);
                int artistId = cursor.getInt(5);
                String album = cursor.getString(6);
                long duration = cursor.getLong(7);
                String imagePath = getAlbumArtPath(context, albumId);

                Song song = new Song(audioId,albumId,imagePath, title, artist, name, artistId, album, false, duration);
                songs.add(song);
            } while (cursor.moveToNext());
            if (cursor != null) {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }

    /**
     * Same steps as getSongsByAlbum, filtered by ARTIST_ID instead of the album id.
     */
    public static ArrayList<Song> getSongsByArtist(final Context context, long artistId) {
        final ContentResolver resolver = context.getContentResolver();

        String selection = MediaStore.Audio.AudioColumns.IS_MUSIC + "=1"
                + " AND " + MediaStore.Audio.AudioColumns.TITLE + " != ''"
                + " AND " + MediaStore.Audio.AudioColumns.ARTIST_ID + "=" + artistId;


        Cursor cursor = resolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID,
                        MediaStore.Audio
                                .Media.ALBUM_ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DURATION},
                selection,
                null,
                MediaStore.Audio.Media.TITLE_KEY);

        ArrayList<Song> songs = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int audioId = cursor.getInt(0);
                int albumId = cursor.getInt(1);
                String title = cursor.getString(2);
                String artist = cursor.getString(3);
                String name = cursor.getString(4);
                int songArtistId = cursor.getInt(5);
                String album = cursor.getString(6);
                long duration = cursor.getLong(7);
                String imagePath = getAlbumArtPath(context, albumId);
                Song song = new Song(audioId,albumId,imagePath, title, artist, name, songArtistId, album, false, duration);
                songs.add(song);
            } while (cursor.moveToNext());
            if (cursor != null) {
                cursor.close();
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }

    /**
     * Runs on a background thread. The raw AsyncTask type makes the result an Object, which
     * onPostExecute casts back.
     */
    @Override
    protected ArrayList<Song> doInBackground(Object[] params) {
        return loadSongs(context);
    }

    /**
     * Runs on the main thread after doInBackground finishes.
     */
    @Override
    protected void onPostExecute(Object o) {
        deliverResult((ArrayList<Song>) o);
    }

    /**
     * The listener receives the same list object that loadSongs stored in the static songs field.
     */
    protected void deliverResult(ArrayList<Song> data) {
        super.onPostExecute(data);
        listener.onSongsLoaded(data);
    }
}
