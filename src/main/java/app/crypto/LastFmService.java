/*
 * Lazily builds one shared Last.fm client under a lock. The first call wires up a REST service, a
 * user REST service and an artist info cache from the context it is given. fetchArtistInfo then
 * looks up an artist by the request's name asynchronously and hands the parsed artist, or a
 * failure, to the caller's callback.
 */
package app.crypto;

import android.content.Context;

import iplayer.imusicios11.itunes.iphonemusic.lastfmapi.LastFmRestService;
import iplayer.imusicios11.itunes.iphonemusic.lastfmapi.LastFmUserRestService;

import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LastFmService {
    /**
     * Guards the lazy creation so that concurrent first calls build only one instance.
     */
    private static final Object sLock = new Object();

    private ArtistInfoCache cache;
    private Context context;
    private LastFmRestService restService;
    private LastFmUserRestService userRestService;
    private boolean initialized = false;
    private static LastFmService instance;

    /**
     * Only the first call's context builds the services; later calls return the same instance and
     * ignore their context.
     */
    public static LastFmService getInstance(final Context context) throws IOException {
        synchronized (sLock) {
            if(instance == null){
                instance = new LastFmService();
                instance.context = context;

            /* Set up the remote services for LastFm */
                instance.restService = RestServiceFactory.createService(context, "http://ws.audioscrobbler.com/2.0", LastFmRestService.class);
                // The user service is built on the HTTPS endpoint, while the plain service uses
                // HTTP.
                instance.userRestService = RestServiceFactory.createUserService(context, "https://ws.audioscrobbler.com/2.0", LastFmUserRestService.class);

            /* Set up the cache */
                instance.cache = ArtistInfoCache.getInstance(context);
            }
        }
        return instance;
    }

    /**
     * getInstance must have run first, since restService is assigned only there.
     */
    public void fetchArtistInfo(final ArtistInfoRequest request, final ArtistInfoCallback callback) {
        restService.getArtistInfo(request.artistName, new Callback<ArtistInfoResponse>() {

            @Override
            public void success(ArtistInfoResponse artistInfoResponse, Response response) {
                handleSuccess(artistInfoResponse, response);

            }

            public void handleSuccess(ArtistInfoResponse artistInfoResponse, Response response) {
                // Only the artist field is passed on; the raw Retrofit response is not used.
                callback.onArtistInfoLoaded(artistInfoResponse.artist);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onArtistInfoFailed();
                error.printStackTrace();
            }
        });
    }
}
