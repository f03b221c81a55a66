package app.crypto;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Background task that groups the MediaStore songs by the folder holding their file and hands
 * the folders to the callback on the main thread, ordered by path.
 */
public class FolderLoader extends AsyncTask<Void, Void, ArrayList<SongGroup>> {

    private Context context;
    private FolderLoadCallback callback;

    public FolderLoader(Context context, FolderLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface FolderLoadCallback {
        void onFoldersLoaded(ArrayList<SongGroup> folders);
    }

    /**
     * One group per parent folder: the folder's name, its full path as the description, and its
     * songs.
     */
    public static ArrayList<SongGroup> loadFolders(Context context) {
        TreeMap<String, ArrayList<Song>> groups = new TreeMap<>();
        for (Song song : SongLoader.loadSongs(context)) {
            String folder = new File(song.getPath()).getParent();
            if (!groups.containsKey(folder)) {
                groups.put(folder, new ArrayList<Song>());
            }
            groups.get(folder).add(song);
        }
        ArrayList<SongGroup> folders = new ArrayList<>();
        for (Map.Entry<String, ArrayList<Song>> entry : groups.entrySet()) {
            folders.add(new SongGroup(new File(entry.getKey()).getName(), entry.getKey(), entry.getValue()));
        }
        return folders;
    }

    @Override
    protected ArrayList<SongGroup> doInBackground(Void... params) {
        return loadFolders(context);
    }

    @Override
    protected void onPostExecute(ArrayList<SongGroup> folders) {
        callback.onFoldersLoaded(folders);
    }
}
