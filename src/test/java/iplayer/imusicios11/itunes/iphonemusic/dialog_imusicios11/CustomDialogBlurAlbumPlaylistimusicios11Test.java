package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.longPress;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.row;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.start;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.tap;
import static iplayer.imusicios11.itunes.iphonemusic.MainScreen.viewOf;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

/** The album sheet, opened by a long press on an album (MainActivity.onItemLongClick). */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogBlurAlbumPlaylistimusicios11Test {

    @Test
    public void longPressOnAnAlbumOpensItsSheet() throws Exception {
        MainActivityimusicios11 main = start();
        tap(row((RecyclerView) main.findViewById(R.id.recycler_view_library), 2));
        RecyclerView albums = (RecyclerView) viewOf(main, "TAG_FRAGMENT_ALBUM_ARTISTS", R.id.recycler_album_artist);
        longPress(row(albums, 0));
        Dialog sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("blur_fragment_album")).getDialog();
        assertEquals("Morning Tapes", text(sheet, R.id.txt_name_play));
        assertEquals("Lena Park", text(sheet, R.id.txt_artist_play));
        assertEquals("2 songs", text(sheet, R.id.txt_album_play));
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
