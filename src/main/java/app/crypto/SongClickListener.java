package app.crypto;

import java.util.ArrayList;

/**
 * The type names the list that was tapped. currPlaying is 1 for a song in the search results,
 * which MainActivityimusicios11 takes as a tap from search, and -1 from every other list.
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
