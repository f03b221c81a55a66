/*
 * Checks the library loaders and MediaSearch against the songs that TestDevice.boot installs. The
 * first test copies Music/song2.mp3 to Podcasts/late.mp3, retags the copy with a new title and
 * album, and scans it, so one artist spans two albums and two folders. It then compares the
 * albums, artists and folders, each written as slash-joined fields. The second test checks
 * MediaSearch's case handling, limits and empty results.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import iplayer.imusicios11.itunes.iphonemusic.TestDevice;

@RunWith(RobolectricTestRunner.class)
public class LibraryLoadersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void songsAreGroupedIntoAlbumsArtistsAndFolders() throws Exception {
        TestDevice.MediaStoreProvider store = TestDevice.boot(context);
        // a second album of Lena Park, in another folder
        File root = Environment.getExternalStorageDirectory();
        File late = new File(root, "Podcasts/late.mp3");
        late.getParentFile().mkdirs();
        // The copy keeps song2's artist tag, which the expected album list shows as Lena Park.
        Files.copy(new File(root, "Music/song2.mp3").toPath(), late.toPath());
        AudioFile audio = AudioFileIO.read(late);
        audio.getTag().setField(FieldKey.TITLE, "Late Harbor");
        audio.getTag().setField(FieldKey.ALBUM, "Late Tapes");
        audio.commit();
        // The retagged file is handed to the test media store, so the loaders can see it.
        store.scan(late);

        List<String> albums = new ArrayList<>();
        for (LibraryItem album : AlbumLoader.loadAlbums(context)) {
            albums.add(album.getTitle() + "/" + album.getSubtitle() + "/" + album.getCount());
        }
        assertEquals(Arrays.asList("Late Tapes/Lena Park/1", "Morning Tapes/Lena Park/2", "Night Drive/The Owls/2",
                "Sea Glass/Mira Sol/1"), albums);
        List<String> artists = new ArrayList<>();
        for (ArtistItem artist : ArtistLoader.loadArtists(context)) {
            artists.add(artist.getTitle() + "/" + artist.getTrackCount() + "/" + artist.getCount());
        }
        // Each entry is title/getTrackCount/getCount. Lena Park's 2 and 3 match her two albums and
        // her three songs (Morning Tapes 2 plus Late Tapes 1).
        assertEquals(Arrays.asList("Lena Park/2/3", "Mira Sol/1/1", "The Owls/1/2"), artists);
        List<String> folders = new ArrayList<>();
        for (SongGroup folder : FolderLoader.loadFolders(context)) {
            folders.add(folder.getName() + "/" + folder.getSongs().size());
        }
        // Music holds the five booted songs, which matches the album counts 2+2+1, and Podcasts
        // holds only the copied file.
        assertEquals(Arrays.asList("Music/5", "Podcasts/1"), folders);
    }

    @Test
    public void mediaSearchIgnoresCaseKeepsToTheLimitAndNeverGivesNull() throws Exception {
        TestDevice.boot(context);
        // An empty query still returns songs, cut down to the limit of 2.
        assertEquals(2, MediaSearch.searchSongs(context, "", 2).size());
        // The query HARB finds Blue Harbor, so the match ignores case.
        assertEquals("Blue Harbor", MediaSearch.searchSongs(context, "HARB", 10).get(0).getTitle());
        assertEquals(1, MediaSearch.searchArtists(context, "o", 1).size());
        // A query with no match gives an empty list rather than null.
        assertEquals(0, MediaSearch.searchAlbums(context, "zzz", 7).size());
    }
}
