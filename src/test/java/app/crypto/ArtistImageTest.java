/*
 * Boots the test device, serves an artist PNG from the test resources, and checks artist images in
 * the Library's artist list and in the artist detail. Each test plants a JSON answer under the
 * served path /2.0/ and opens the Artists row. It then polls the image views with await until a
 * Glide-loaded drawable or a placeholder resource appears. The first test serves an answer whose
 * mega image points at the PNG. The second serves no answer, then an error answer, and expects the
 * error placeholders.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.function.Predicate;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

/** Job 17: artist images from a last.fm answer served here, in the artist list and the artist detail. */
@RunWith(RobolectricTestRunner.class)
public class ArtistImageTest {

    /**
     * Set by openArtists and read by openFirstArtist and by the second test, so openArtists must
     * run before either.
     */
    private MainActivityimusicios11 main;

    @Before
    public void boot() throws Exception {
        TestDevice.boot(RuntimeEnvironment.getApplication());
        try (InputStream in = getClass().getResourceAsStream("/lastfm/artist.png")) {
            byte[] png = new byte[in.available()];
            in.read(png);
            // The key matches the path of the URL built from baseUrl() plus img/artist.png, which
            // the first test puts in the mega entry.
            TestDevice.servedBytes.put("/img/artist.png", png);
        }
    }

    /** An artist.getinfo answer whose largest ("mega", the fifth) image has the given URL; the smaller ones are not served. */
    private static String answer(String url) {
        StringBuilder images = new StringBuilder();
        for (String size : new String[]{"small", "medium", "large", "extralarge"}) {
            // Each entry ends with a comma, so the mega entry appended last closes the JSON array.
            images.append("{\"#text\":\"").append(TestDevice.baseUrl()).append("img/").append(size).append(".png\",\"size\":\"").append(size).append("\"},");
        }
        images.append("{\"#text\":\"").append(url).append("\",\"size\":\"mega\"}");
        return "{\"artist\":{\"name\":\"Lena Park\",\"image\":[" + images + "]}}";
    }

    /** The Library tab's Artists row; returns the artist list. */
    private RecyclerView openArtists() throws Exception {
        main = Robolectric.buildActivity(MainActivityimusicios11.class).setup().get();
        TestDevice.settle();
        RecyclerView library = main.findViewById(R.id.recycler_view_library);
        library.getChildAt(1).performClick();
        TestDevice.settle();
        RecyclerView artists = main.findViewById(R.id.recycler_album_artist);
        // The three artists come from the songs that TestDevice.boot installs.
        assertEquals(3, artists.getAdapter().getItemCount());
        return artists;
    }

    private static void await(ImageView view, Predicate<Drawable> shown) throws Exception {
        // Polls for at most 50 settle rounds and stops as soon as the predicate holds. The final
        // assert prints the drawable shown, so a failure says what was there instead.
        for (int i = 0; i < 50 && !shown.test(view.getDrawable()); i++) {
            TestDevice.settle();
        }
        assertTrue(String.valueOf(view.getDrawable()), shown.test(view.getDrawable()));
    }

    private static Predicate<Drawable> resource(int id) {
        // Matches only a drawable that Robolectric records as created from the given resource id,
        // which tells a placeholder apart from a loaded image.
        return d -> d != null && shadowOf(d).getCreatedFromResId() == id;
    }

    /** The detail of the list's first artist: its header image. */
    private ImageView openFirstArtist(RecyclerView artists) throws Exception {
        artists.getChildAt(0).performClick();
        TestDevice.settle();
        // The detail fragment is found by its tag, and its header image view by img_song_play.
        return main.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS").getView().findViewById(R.id.img_song_play);
    }

    @Test
    public void listAndDetailShowTheImageOfTheLastFmAnswer() throws Exception {
        // The mega URL points at the PNG bytes stored in boot.
        TestDevice.served.put("/2.0/", answer(TestDevice.baseUrl() + "img/artist.png"));
        RecyclerView artists = openArtists();
        // Every row on screen must show the Glide image, not only the first.
        for (int i = 0; i < artists.getChildCount(); i++) {
            await(artists.getChildAt(i).findViewById(R.id.img_artists), d -> d instanceof GlideDrawable);
        }
        await(openFirstArtist(artists), d -> d instanceof GlideDrawable);
    }

    @Test
    public void failedOrImagelessAnswerLeavesThePlaceholder() throws Exception {
        // no answer: the server has nothing under the last.fm path
        RecyclerView artists = openArtists();
        ImageView row = artists.getChildAt(0).findViewById(R.id.img_artists);
        // The list row and the detail header fall back to different placeholders:
        // ic_error_artist_iplayer for the row, bg_artist_error_iplayer for the header.
        await(row, resource(R.drawable.ic_error_artist_iplayer));
        await(openFirstArtist(artists), resource(R.drawable.bg_artist_error_iplayer));

        // last.fm's answer for an unknown artist
        TestDevice.served.put("/2.0/", "{\"error\":6,\"message\":\"The artist you supplied could not be found\"}");
        // A fresh view outside any list calls loadArtistImage directly, for an answer with an
        // error and no image array.
        ImageView view = new ImageView(main);
        ImageUtils.loadArtistImage(main, new ArtistItem(1, "Nobody", null, 1, 2), view);
        await(view, resource(R.drawable.ic_error_artist_iplayer));
    }
}
