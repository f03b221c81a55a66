package app.crypto;

import android.content.Context;

import com.google.gson.Gson;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Builds the Retrofit services of last.fm. The system property "lastfm.baseUrl", when set,
 * replaces the address given, so a run can point the services at a server of its own.
 */
public class RestServiceFactory {

    public static <T> T createService(Context context, String url, Class<T> clazz) {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("lastfm.baseUrl", url))
                .setConverter(new GsonConverter(new Gson()))
                .build()
                .create(clazz);
    }

    public static <T> T createUserService(Context context, String url, Class<T> clazz) {
        return createService(context, url, clazz);
    }
}
