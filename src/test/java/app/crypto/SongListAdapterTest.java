package app.crypto;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.TestDevice;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.PlayScreenTest;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/** The Songs list's play and shuffle row start the queue at the song they play. */
@RunWith(RobolectricTestRunner.class)
public class SongListAdapterTest {

    @Test
    public void playAndShuffleRowsSetThePlayingPlaceInTheQueue() throws Exception {
        MainActivityimusicios11 main = PlayScreenTest.openSongs();
        RecyclerView songs = main.findViewById(R.id.list_song);
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_play).performClick();
        TestDevice.settle();
        assertEquals(0, ServiceMediaimusicios11.index);
        TestDevice.service.playNext();
        assertEquals("Blue Harbor", PlayerManager.getInstance().getCurrentSong().getTitle());

        PlayScreenTest.waitOut(main, "countdownTicks");
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_shuffle).performClick();
        TestDevice.settle();
        assertEquals(TestDevice.service.getSongList().get(ServiceMediaimusicios11.index), PlayerManager.getInstance().getCurrentSong());
    }
}
