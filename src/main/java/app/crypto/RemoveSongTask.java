package app.crypto;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

//remove a song from the stored playlist songs and the saved playlists in the background
public class RemoveSongTask extends AsyncTask<Void, Void, Boolean> {

    private String songPath;
    private Context context;
    private RemoveCallback callback;

    public RemoveSongTask(String path, Context con, RemoveCallback listen){
        songPath=path;
        context=con;
        callback=listen;
    }

    //background remove operation
    @Override
    protected Boolean doInBackground(Void... params) {

        // True only when the song was removed from PlaylistStore's songs. Matches in saved
        // playlists do not change it.
        boolean successful = false;

        try {

            //get playlist songs
            ArrayList<DatedSong> playlistSongs = PlaylistStore.getInstance().getSongs();
            if(playlistSongs!=null && playlistSongs.size() != 0) {

                // Only the first matching entry is removed and saved. The break ends the scan.
                for(int c=0; c<playlistSongs.size(); c++){
                    //for each playlist song
                    DatedSong playSong = playlistSongs.get(c);
                    //check if the path matches the song
                    if(playSong.getSong().getPath().equals(songPath)){
                        //remove the song
                        PlaylistStore.getInstance().getSongs().remove(c);
                        //save the playlist song list
                        PlaylistStore.getInstance().saveSongs();
                        //update boolean
                        successful=true;
                        break;
                    }
                }
            }

            //get saved playlists
            ArrayList<Playlist> playlists = AppPreferences.getInstance(context).loadPlaylists();

            // Each saved playlist loses at most its first match, because the break leaves only the
            // inner loop. Playlists are saved after every removal.
            if(playlists!=null&& playlists.size() != 0) {

                for(int p=0; p<playlists.size(); p++){
                    //for each playlist retrieve songs
                    for(int c=0; c<playlists.get(p).getSongs().size(); c++){
                        //for each playlist song
                        Song playSong = playlists.get(p).getSongs().get(c);
                        //check if path matches
                        if(playSong.getPath().equals(songPath)){

                            //delete the song
                            AppPreferences.getInstance(context).loadPlaylists().get(p).getSongs().remove(c);

                            //save the lists with the update
                            AppPreferences.getInstance(context).savePlaylists();

                            break;
                        }
                    }
                }
            }
        }

        catch (Exception e) {
            // Any exception ends the scan early, and whatever was already removed and saved stays
            // that way.
            e.printStackTrace();

        }
        return successful;
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        // Runs on the main thread with the background result. callback must not be null.
        onRemoveFinished(successful);
    }

    //once we have removed all instances of the song
    protected void onRemoveFinished(Boolean successful){
        super.onPostExecute(successful);
        callback.onSongRemoved(successful);
    }

    public interface RemoveCallback {
        void onSongRemoved(boolean successful);
    }
}
