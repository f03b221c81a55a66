/*
 * Drives the search tab. Typing fills three result sections (songs, albums, artists) matched by
 * part of a name regardless of case, and unmatched text shows a no-result message. A query whose
 * result was opened is kept by RecentSearchManager, can be rerun from the recent list, and can be
 * cleared. openSearch sets the search and results fields that type, section and text read, so each
 * test must call it first.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.idle;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.rows;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.crypto.RecentSearchManager;
import iplayer.imusicios11.itunes.iphonemusic.MainScreen;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private View search;
    /**
     * The result container; its children 0, 1 and 2 are the song, album and artist sections.
     */
    private RecyclerView results;

    @Test
    public void aQueryFindsSongsAlbumsAndArtistsByPartOfTheirNames() throws Exception {
        openSearch();
        type("ar");
        // "ar" matches the song Blue Harbor and the artist Lena Park but no album; the capital
        // "NIGHT" below still finds the album Night Drive.
        assertEquals(Arrays.asList("Blue Harbor"), section(0, R.id.txt_name));
        assertEquals(Collections.emptyList(), section(1, R.id.txt_name_album));
        assertEquals(Arrays.asList("Lena Park"), section(2, R.id.txt_name_artist));
        assertEquals(View.GONE, search.findViewById(R.id.txt_title_not_result).getVisibility());
        type("NIGHT");
        assertEquals(Arrays.asList("Night Drive"), section(1, R.id.txt_name_album));

        type("zzz");
        // An unmatched query shows "No Results" with the query quoted in the message.
        assertEquals("No Results", text(R.id.txt_title_not_result));
        assertTrue(text(R.id.txt_message_not_result).contains("\"zzz\""));
        type("");
        // An empty query hides both the results and the clear icon.
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.img_close).getVisibility());
    }

    @Test
    public void aSearchUsedIsKeptRerunAndCleared() throws Exception {
        MainActivityimusicios11 main = openSearch();
        type("night");
        // Tapping the first album result opens its page, whose title is read from the top
        // fragment.
        tap(((RecyclerView) results.getChildAt(1).findViewById(R.id.recycler_view_song)).getChildAt(0));
        assertEquals("Night Drive", ((TextView) top(main).getView().findViewById(R.id.txt_name_play)).getText().toString());
        main.onBackPressed();
        RecentSearchManager.instance = null; // the store starts again from what it saved
        // Cancel leaves the query field and shows the recent list, which now holds the reloaded
        // "night".
        tap(search.findViewById(R.id.txt_cancel));
        RecyclerView recent = search.findViewById(R.id.recycler_view_recent);
        assertEquals(Arrays.asList("night"), rows(recent, R.id.txt_name_recent));

        // Tapping a recent entry puts its text back in the field and runs the search again.
        tap(recent.getChildAt(0));
        assertEquals("night", ((EditText) search.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.relative_container).getVisibility());
        assertEquals(Arrays.asList("Night Drive"), section(1, R.id.txt_name_album));

        tap(search.findViewById(R.id.txt_cancel));
        // Clear empties the list on screen and what a rebuilt store loads.
        tap(search.findViewById(R.id.txt_clear));
        assertEquals(0, recent.getAdapter().getItemCount());
        RecentSearchManager.instance = null;
        assertEquals(0, RecentSearchManager.getInstance().getRecentSearches().size());
    }

    private MainActivityimusicios11 openSearch() throws Exception {
        MainActivityimusicios11 main = MainScreen.start();
        tap(main.findViewById(R.id.rb_search));
        search = main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_SEARCH").getView();
        results = search.findViewById(R.id.relative_list);
        // Tapping the search box puts the page in typing mode, where the field and results are
        // used.
        tap(search.findViewById(R.id.relative_search));
        return main;
    }

    private void type(String query) throws Exception {
        ((EditText) search.findViewById(R.id.edt_search)).setText(query);
        // Idles 300 ms after setText so a delayed search run has finished before any section is
        // read.
        idle(300);
    }

    /** The names in a result section (0 songs, 1 albums, 2 artists); none when it is hidden. */
    private List<String> section(int index, int textId) {
        View row = results.getChildAt(index);
        // A section counts as hidden when its title_song header is not visible, whatever its list
        // still holds.
        if (row.findViewById(R.id.title_song).getVisibility() != View.VISIBLE) {
            return Collections.emptyList();
        }
        return rows(row.findViewById(R.id.recycler_view_song), textId);
    }

    private String text(int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }
}
