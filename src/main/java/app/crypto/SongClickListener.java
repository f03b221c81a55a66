package app.crypto;

import java.util.ArrayList;

/**
 * The adapters pass "TYPE_ALL_SONG" or "TYPE_NOT_CHANGE_SONG" as the type, and always -1 as
 * currPlaying.
 */
public interface SongClickListener {

    /**
     *
     * @param song      The song.
     * @param index     index of the song
     * @param ofType    type of the selection
     */
    void onSongSelected(Song song, int index, String ofType);


    /**
     * @param song        The song.
     * @param index       index of the song
     * @param viewType    type of the selection
     * @param currPlaying index of the current play song
     * @param currSongs   the songs of the list
     */
    void onSongSelectedInList(Song song, int index, String viewType, int currPlaying, ArrayList<Song> currSongs);
}
