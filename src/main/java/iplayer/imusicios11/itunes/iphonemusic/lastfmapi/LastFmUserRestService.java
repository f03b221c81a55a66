/*
 * Declares form-encoded POST calls to the service root. getScrobbleInfo sends a signature and
 * format plus any extra map fields, and getUserLoginInfo sends method, key, signature and
 * credentials; both answer asynchronously through the Callback.
 */
package iplayer.imusicios11.itunes.iphonemusic.lastfmapi;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface LastFmUserRestService {
    @POST("/")
    @FormUrlEncoded
    void getScrobbleInfo(@Field("api_sig") String apiSig, @Field("format") String format, @FieldMap Map<String, String> fields, Callback<Object> callback);

    @POST("/")
    @FormUrlEncoded
    void getUserLoginInfo(@Field("method") String method, @Field("format") String format, @Field("api_key") String apiKey, @Field("api_sig") String apiSig, @Field("username") String username, @Field("password") String password, Callback<Object> callback);
}
