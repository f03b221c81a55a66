package core;

import android.content.Context;

import iplayer.imusicios11.itunes.iphonemusic.R;

import java.util.ArrayList;

import app.crypto.Label;

public class LibraryData {

    /**
     * The Library menu rows, in the order MainActivity's onItemClick maps them: playlists,
     * artists, albums, songs, folders.
     */
    public static ArrayList<Label> getItems(Context context) {
        int[] names = {R.string.item_library_play_lists, R.string.item_library_artists,
                R.string.item_library_albums, R.string.item_library_song, R.string.folders};
        ArrayList<Label> items = new ArrayList<>();
        for (int name : names) {
            items.add(new Label(context.getString(name)));
        }
        return items;
    }
}
