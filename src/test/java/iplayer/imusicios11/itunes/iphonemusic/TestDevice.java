package iplayer.imusicios11.itunes.iphonemusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.sun.net.httpserver.HttpServer;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.crypto.RemoteUrls;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.PlaylistFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

/**
 * The host's part of a test run, what a phone gives the app: a media store (a content provider
 * under MediaStore's authority, filled by scanning the sample songs in src/test/resources/media as
 * the media scanner would), a player that knows those files, and a web server on this machine that
 * answers for the remote-config and last.fm addresses.
 */
public final class TestDevice {

    public static final String[] SAMPLES = {"song1.mp3", "song2.mp3", "song3.mp3", "song4.mp3", "song5.mp3"};
    public static final int DURATION_MS = 180000;

    /** Paths served by the local web server, and the body each answers with. */
    public static final Map<String, String> served = new ConcurrentHashMap<>();
    /** Paths the local web server has been asked for, in order. */
    public static final List<String> requested = new CopyOnWriteArrayList<>();
    /** Paths served with a binary body (an image), for those not in {@link #served}. */
    public static final Map<String, byte[]> servedBytes = new ConcurrentHashMap<>();
    private static HttpServer server;
    /** The playback service, created by the host as Android would on the first start or bind. */
    public static ServiceMediaimusicios11 service;
    private static int startId;

    private TestDevice() {
    }

    /** Clears what the app keeps in static fields, as a new process would, then sets the host up. */
    public static MediaStoreProvider boot(Context context) throws Exception {
        resetStatics();
        startServer();
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        service = Robolectric.buildService(ServiceMediaimusicios11.class).create().get();
        Application app = (Application) context.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServiceMediaimusicios11.class), service.onBind(null));
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        for (String name : SAMPLES) {
            File file = new File(music, name);
            try (InputStream in = TestDevice.class.getResourceAsStream("/media/" + name)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            provider.scan(file);
        }
        return provider;
    }

    /** Adds a file to the media store and the player, as the media scanner would. */
    public static void addToPlayer(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
    }

    /** Lets the main thread and the app's background work run until both are quiet. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            deliverStartedServices();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until done holds (at most ten seconds), then settles once more. */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            deliverStartedServices();
            Thread.sleep(20);
        }
        settle();
    }

    /** Hands the intents that the app started the service with to the service, as Android does. */
    public static void deliverStartedServices() {
        Application app = (Application) service.getApplicationContext();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (ServiceMediaimusicios11.class.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                service.onStartCommand(intent, 0, ++startId);
            }
        }
    }

    private static void resetStatics() throws Exception {
        String[] holders = {"app.crypto.AppPreferences", "app.crypto.ThemePrefs", "app.crypto.PlaylistStore",
                "app.crypto.RecentSearchManager", "app.crypto.BackgroundThemeStore", "app.crypto.ThemeColors2",
                "app.crypto.PlayerManager", "app.crypto.ArtistInfoCache", "app.crypto.LastFmService",
                "app.crypto.AdCounter"};
        for (String name : holders) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // the player's state, kept by the service and the screens in static fields
        ServiceMediaimusicios11.index = ServiceMediaimusicios11.playState = ServiceMediaimusicios11.paused = 0;
        ServiceMediaimusicios11.repeatMode = ServiceMediaimusicios11.playMode = 0;
        ServiceMediaimusicios11.equalizer = null;
        ServiceMediaimusicios11.bassBoost = null;
        ServiceMediaimusicios11.presetReverb = null;
        ServiceMediaimusicios11.equalizerPreset = null;
        app.crypto.SongLoader.songs = null;
        PlaylistFragmentimusicios11.type = 0;
        PlaylistFragmentimusicios11.song = null;
        Field clicks = Class.forName("iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11.HeadsetBroadcastReceiverimusicios11")
                .getDeclaredField("clickCount");
        clicks.setAccessible(true);
        clicks.setInt(null, 0);
    }

    private static synchronized void startServer() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                requested.add(exchange.getRequestURI().getPath());
                String body = served.get(exchange.getRequestURI().getPath());
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                byte[] image = body == null ? servedBytes.get(exchange.getRequestURI().getPath()) : null;
                if (image != null) {
                    bytes = image;
                }
                exchange.getResponseHeaders().add("Content-Type", image != null ? "image/png" : "application/json");
                exchange.sendResponseHeaders(body == null && image == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }
        served.clear();
        requested.clear();
        servedBytes.clear();
        RemoteUrls.baseUrl = baseUrl();
        System.setProperty("lastfm.baseUrl", baseUrl() + "2.0");
    }

    /** The local web server's address, ending with a slash. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * What a phone's effects answer before the app sets them, where Robolectric knows no answer:
     * the equalizer's band level range (-15 to 15 dB; Robolectric gives 0 to 0) and the bass
     * boost's strength (0; Robolectric fails to read it). Registered in robolectric.properties.
     */
    @Implements(Equalizer.class)
    public static class EqualizerShadow extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            return parameter.equals(param(Equalizer.PARAM_LEVEL_RANGE))
                    ? Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(0, (short) -1500).putShort(2, (short) 1500))
                    : super.getDefaultParameter(parameter);
        }
    }

    @Implements(BassBoost.class)
    public static class BassBoostShadow extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            return parameter.equals(param(BassBoost.PARAM_STRENGTH)) ? Optional.of(ByteBuffer.allocate(2)) : Optional.empty();
        }
    }

    private static ByteBuffer param(int id) {
        return ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(0, id);
    }

    /**
     * The phone's wallpaper, a plain picture the size of the screen. Robolectric's own
     * WallpaperManager shadow names a class that SDK 35 lacks, so the manager cannot load with it;
     * this one takes its place (robolectric.properties).
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        @Implementation
        protected Drawable getDrawable() {
            Context context = RuntimeEnvironment.getApplication();
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            return new BitmapDrawable(context.getResources(), Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
        }
    }

    /** MediaStore's tables that the app reads: audio files, albums and images. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = new SQLiteOpenHelper(getContext(), null, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // mime_type is column 4, where the song loader reads it by position
                    db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                            + " _size INTEGER, mime_type TEXT, title TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                            + " artist_id INTEGER, duration INTEGER, is_music INTEGER, title_key TEXT)");
                    db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, album_art TEXT)");
                    db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT)");
                    db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
            return true;
        }

        /** Reads a file's tags and adds it, with its album and artist, to the store. */
        public long scan(File file) throws Exception {
            Tag tag = AudioFileIO.read(file).getTag();
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("_display_name", file.getName());
            values.put("_size", file.length());
            values.put("mime_type", "audio/mpeg");
            values.put("title", tag.getFirst(FieldKey.TITLE));
            values.put("artist", tag.getFirst(FieldKey.ARTIST));
            values.put("album", tag.getFirst(FieldKey.ALBUM));
            values.put("album_id", idOf("albums", "album", tag.getFirst(FieldKey.ALBUM)));
            values.put("artist_id", idOf("artists", "artist", tag.getFirst(FieldKey.ARTIST)));
            values.put("duration", DURATION_MS);
            values.put("is_music", 1);
            values.put("title_key", tag.getFirst(FieldKey.TITLE).toLowerCase());
            addToPlayer(file.getPath());
            return db.insert("audio", null, values);
        }

        private long idOf(String table, String column, String value) {
            try (Cursor c = db.query(table, new String[]{"_id"}, column + "=?", new String[]{value}, null, null, null)) {
                if (c.moveToFirst()) {
                    return c.getLong(0);
                }
            }
            ContentValues values = new ContentValues();
            values.put(column, value);
            return db.insert(table, null, values);
        }

        private static String table(Uri uri) {
            // content://media/external/audio/media, .../audio/albums, .../images/media
            String kind = uri.getPathSegments().get(1);
            String what = uri.getPathSegments().get(2);
            return "images".equals(kind) ? "images" : "media".equals(what) ? "audio" : what;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return db.delete(table(uri), selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return db.update(table(uri), values, selection, selectionArgs);
        }
    }
}
