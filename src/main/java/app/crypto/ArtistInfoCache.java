package app.crypto;

import android.content.Context;

/**
 * The one artist info cache, which LastFmService keeps beside its services.
 */
public class ArtistInfoCache {

    private static ArtistInfoCache instance;

    public static ArtistInfoCache getInstance(Context context) {
        if (instance == null) {
            instance = new ArtistInfoCache();
        }
        return instance;
    }
}
