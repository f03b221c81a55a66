package iplayer.imusicios11.itunes.iphonemusic.lastfmapi;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Both calls send form-encoded POSTs to the service root, with api_sig carrying the request
 * signature.
 */
public interface LastFmUserRestService {
    @POST("/")
    @FormUrlEncoded
    void getScrobbleInfo(@Field("api_sig") String str, @Field("format") String str2, @FieldMap Map<String, String> map, Callback<Object> callback);

    @POST("/")
    @FormUrlEncoded
    void getUserLoginInfo(@Field("method") String str, @Field("format") String str2, @Field("api_key") String str3, @Field("api_sig") String str4, @Field("username") String str5, @Field("password") String str6, Callback<Object> callback);
}
