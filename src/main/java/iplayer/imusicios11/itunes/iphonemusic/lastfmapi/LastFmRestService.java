/*
 * Declares Retrofit GET calls for Last.fm's album.getinfo and artist.getinfo methods. Each asks
 * for JSON, marks the response cacheable with a public Cache-Control header, and delivers its
 * result asynchronously to the Callback.
 */
package iplayer.imusicios11.itunes.iphonemusic.lastfmapi;

import app.crypto.ArtistInfoResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;

public interface LastFmRestService {
    @Headers({"Cache-Control: public"})
    @GET("/?method=album.getinfo&api_key=YOUR_LASTFM_API_KEY&format=json")
    void getAlbumInfo(@Query("artist") String artist, @Query("album") String album, Callback<Object> callback);

    @GET("/?method=artist.getinfo&api_key=YOUR_LASTFM_API_KEY&format=json")
    @Headers({"Cache-Control: public"})
    void getArtistInfo(@Query("artist") String artist, Callback<ArtistInfoResponse> callback);
}
