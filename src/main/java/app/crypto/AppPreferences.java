/*
 * Keeps the music player's playlists in memory and saves them as one Gson JSON string in a private
 * preferences file. It also reads and writes playback, sorting and display settings in the default
 * shared preferences. Playlist edits change only the in-memory list until savePlaylists is called,
 * and loadPlaylists replaces that list from storage. Each setting pair writes with apply and reads
 * back with a fixed default when nothing is stored. isAlbumImageAllowed combines two stored flags
 * with the current network type.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreferences {

    /**
     * Created lazily by getInstance, so the Context given on the first call is the one kept and
     * later calls ignore their argument.
     */
    public static AppPreferences instance;
    private SharedPreferences playlistPrefs;
    /**
     * Starts empty on each construction. loadPlaylists swaps in the deserialized list, so a
     * reference taken earlier from getPlaylists no longer follows later changes after a load.
     */
    private ArrayList<Playlist> playlists;
    /**
     * Static and reassigned by every constructor call. isAlbumImageAllowed reads it, so an
     * instance must have been constructed first.
     */
    private static SharedPreferences defaultPrefs;
    /**
     * Fetched on first use in isAlbumImageAllowed and reused after that.
     */
    private ConnectivityManager connectivityManager = null;

    public Context context;


    public AppPreferences(Context context) {
        this.context = context;
        this.playlists = new ArrayList<>();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }


    /**
     * Appends without checking for an existing key, so duplicate keys are possible, and the
     * key-based methods below then act on the first match only.
     */
    public void addPlaylist(Playlist playlist){
        playlists.add(playlist);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes also reach what savePlaylists
     * writes.
     */
    public ArrayList<Playlist> getPlaylists(){
        return this.playlists;
    }

    /**
     * Scans linearly by key and changes nothing when no playlist has the key. Each stored playlist
     * needs a non-null key because equals is called on it.
     */
    public void replacePlaylist(Playlist playlist, String key){
        for(int i = 0; i < playlists.size(); i++){
            if(playlists.get(i).getKey().equals(key)){
                playlists.set(i,playlist);
                break;
            }
        }
    }

    /**
     * Adds the song in place to the matching playlist's own songs list and returns that playlist's
     * name, or "No name" when the key is not found. Nothing is persisted until savePlaylists runs.
     */
    public String addSongToPlaylist(Song song, String key){
        String playlistName = "No name";
        for(int i = 0; i < playlists.size(); i++){
            if(playlists.get(i).getKey().equals(key)){
                playlists.get(i).getSongs().add(song);
                playlistName = playlists.get(i).getName();
                break;
            }
        }
        return playlistName;
    }

    /**
     * Returns null when no playlist has the key.
     */
    public Playlist findPlaylist(String key){
        Playlist playlist = null;
        for(int i = 0; i < playlists.size(); i++){
            if(playlists.get(i).getKey().equals(key)){
                playlist = playlists.get(i);
                break;
            }
        }
        return playlist;
    }

    /**
     * The loop breaks right after remove, so the index shift that remove causes never affects the
     * scan, and only the first match is removed.
     */
    public void removePlaylist(String key){
        for(int i = 0; i < playlists.size(); i++){
            if(playlists.get(i).getKey().equals(key)){
                playlists.remove(i);
                break;
            }
        }
    }

    public void renamePlaylist(String key, String name){
        for(int i = 0; i < playlists.size(); i++){
            if(playlists.get(i).getKey().equals(key)){
                playlists.get(i).setName(name);
                break;
            }
        }
    }

    /**
     * Serializes the whole current list with Gson's default field naming. Renaming fields in
     * Playlist or Song therefore changes the JSON keys, and saved data stops mapping onto them.
     * Mode 0 is the private file mode, and apply writes to disk in the background.
     */
    public void savePlaylists() {
        String data = new Gson().toJson(getPlaylists());
        playlistPrefs = context.getSharedPreferences("KeyPlaylist",0);
        SharedPreferences.Editor editor = playlistPrefs.edit();
        editor.putString("json_data_playlist", data);
        editor.apply();
    }

    /**
     * Returns null, and leaves the in-memory list untouched, when the stored string is absent or
     * empty. Otherwise the field and the return value are the same list object.
     */
    public ArrayList<Playlist> loadPlaylists() {
        ArrayList<Playlist> playlistsTemp = null;
        playlistPrefs = context.getSharedPreferences("KeyPlaylist",0);

        if(playlistPrefs.getString("json_data_playlist", null) != null
                && !playlistPrefs.getString("json_data_playlist", null).equals("")) {
            Gson playlistGson = new Gson();
            // The anonymous TypeToken keeps the generic ArrayList<Playlist> type, so Gson builds
            // Playlist objects rather than generic maps.
            Type type = new TypeToken<ArrayList<Playlist>>() {}.getType();
            this.playlists = playlistGson.fromJson(playlistPrefs.getString("json_data_playlist", null), type);
            playlistsTemp = this.playlists;
        }

        return playlistsTemp;
    }

    /**
     * Every setter and getter in this group goes through the default preferences of the Context
     * passed in, not through the stored defaultPrefs. apply updates the in-memory preferences at
     * once and writes to disk in the background.
     */
    public void setBassLevel(Context context, int value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_BASS", value);
        editor.apply();
    }

    public int getBassLevel(Context context) {
        // Returns -1 when no bass level has been stored, and reverb uses the same default.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_BASS", -1);
    }

    public void setReverbLevel(Context context, int value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_REVERB", value);
        editor.apply();
    }

    public int getReverbLevel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_REVERB", -1);
    }

    public void setShuffleMode(Context context, int value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_SHUFLLE", value);
        editor.apply();
    }

    public int getShuffleMode(Context context) {
        // Defaults to 4 when unset. The mode is stored under the exact key "KEY_SHUFLLE", so
        // changing that string would lose saved modes.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_SHUFLLE", 4);
    }

    public boolean isLockScreenEnabled(Context context) {
        // True when the key has never been written, as with the disconnect, connect and headset
        // flags.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KEY_VALUE_LOCK_SCREEN", true);
    }

    public void setDisconnectEnabled(Context context, boolean value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean("KEY_VALUE_DISCONNECT", value);
        editor.apply();
    }

    public boolean isDisconnectEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KEY_VALUE_DISCONNECT", true);
    }

    public void setConnectEnabled(Context context, boolean value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean("KEY_VALUE_CONNECT", value);
        editor.apply();
    }

    public boolean isConnectEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KEY_VALUE_CONNECT", true);
    }

    public void setHeadsetEnabled(Context context, boolean value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean("KEY_VALUE_HEADSET", value);
        editor.apply();
    }

    public boolean isHeadsetEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KEY_VALUE_HEADSET", true);
    }

    public void setRepeatMode(Context context, int value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_REPEAT", value);
        editor.apply();
    }

    public int getRepeatMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_REPEAT", 0);
    }

    public void setVolume(Context context, int volume) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_VALUE_VOLUME", volume);
        editor.apply();
    }

    public int getVolume(Context context) {
        // Volume defaults to 50, while repeat, sleep and the sort modes default to 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_VALUE_VOLUME", 50);
    }

    public void setSortByTitleArtist(Context context, int sort) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_SORT_TITLE_ARTIST", sort);
        editor.apply();
    }

    public int getSortByTitleArtist(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_SORT_TITLE_ARTIST", 0);
    }

    public void setSortByTitleArtistSong(Context context, int sort) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_SORT_TITLE_ARTIST_SONG", sort);
        editor.apply();
    }

    /**
     * loadSongs reads this value to choose the ordering of its query.
     */
    public int getSortByTitleArtistSong(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_SORT_TITLE_ARTIST_SONG", 0);
    }

    public void setSortByTitleDatePlaylist(Context context, int sort) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_SORT_TITLE_DATE_PLAYLIST", sort);
        editor.apply();
    }

    public void setSleepMode(Context context, int sleepMode) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt("KEY_SLEEP_MODE", sleepMode);
        editor.apply();
    }

    public int getSleepMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_SLEEP_MODE", 0);
    }

    public int getSortByTitleDatePlaylist(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_SORT_TITLE_DATE_PLAYLIST", 0);
    }

    /**
     * Example: with artist_album_image true and artist_album_image_mobile false, a phone on mobile
     * data gets false and one on Wi-Fi gets true. With artist_album_image false the answer is
     * false on any network.
     */
    public boolean isAlbumImageAllowed() {
        if (!defaultPrefs.getBoolean("artist_album_image", true)) {
            return false;
        }
        // A true mobile flag allows images on any connection, so the network is not checked.
        if (defaultPrefs.getBoolean("artist_album_image_mobile", false)) {
            return true;
        }
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null and the result is false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
