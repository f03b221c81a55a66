/*
 * When the device has a connection, downloads a JSON config from RemoteUrls.baseUrl, the app's
 * package name and "/config.json". The fields of its "main" object are copied into the
 * "preferences" shared preferences through the ImageUtils save helpers. The request is
 * asynchronous, so the values are stored after onReceive has returned. Only a JSON object reply is
 * acted on; array and text replies and every failure callback do nothing, which leaves the earlier
 * stored values as they were.
 */
package iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;
import app.crypto.ImageUtils;
import com.loopj.android.http.AsyncHttpClient;
import app.crypto.RemoteUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

public class NetworkChangeReceiverimusicios11 extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // With no connection the broadcast is ignored and no request is made.
        if (ImageUtils.isNetworkConnected(context)) {
            SharedPreferences pref = context.getSharedPreferences("preferences", 0); // 0 - for private mode
            final ImageUtils ic = new ImageUtils();

            AsyncHttpClient remoteConfigClient = new AsyncHttpClient();
            // The config path is per app, because the package name is a path segment between the
            // base URL and config.json.
            String url = RemoteUrls.baseUrl + context.getPackageName() + "/config.json";
            remoteConfigClient.get(url, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    List<String> array_listInterId = new ArrayList<String>();
                    List<String> array_listNativeId = new ArrayList<String>();
                    List<String> array_listAlterAd = new ArrayList<String>();

                    try {
                        // Every field is read before any is saved. getJSONObject, getBoolean,
                        // getInt and getString throw JSONException when a key is missing or has
                        // the wrong type, so one bad or absent field means none of the save calls
                        // below run.
                        JSONObject jObject = response.getJSONObject("main");
                        boolean isInterOn = jObject.getBoolean("inter");
                        boolean isNativeOn = jObject.getBoolean("native");
                        boolean isDeviceAdminOn = jObject.getBoolean("device_admin");
                        boolean isBackFill = jObject.getBoolean("back_fill");
                        int rateusFirstValue = jObject.getInt("rate_us");
                        int no_of_inter = jObject.getInt("inter_count");
                        int no_of_native = jObject.getInt("native_count");
                        int no_of_alter = jObject.getInt("ad_num");
                        int screen_num = jObject.getInt("screen_num");

                        String ad1 = jObject.getString("AD_1");
                        String ad2 = jObject.getString("AD_2");
                        String ad3 = jObject.getString("AD_3");
                        String ad4 = jObject.getString("AD_4");
                        String ad5 = jObject.getString("AD_5");
                        String ad6 = jObject.getString("AD_6");
                        String ad7 = jObject.getString("AD_7");
                        String ad8 = jObject.getString("AD_8");

                        int load1 = jObject.getInt("load_1");
                        int load2 = jObject.getInt("load_2");
                        int load3 = jObject.getInt("load_3");

                        // Several JSON keys are stored under other preference names: inter_count
                        // as intercount, native_count as nativecount, ad_num as adnum, rate_us as
                        // rateus and screen_num as SCREEN_NUM. Code that reads these values must
                        // use the stored names.
                        ic.saveIntPref(no_of_inter, "intercount", pref);
                        ic.saveIntPref(no_of_native, "nativecount", pref);
                        ic.saveIntPref(no_of_alter, "adnum", pref);
                        ic.saveBooleanPref(isInterOn, "INTERON", pref);
                        ic.saveBooleanPref(isNativeOn, "NATIVEON", pref);
                        ic.saveBooleanPref(isDeviceAdminOn, "deviceadmin", pref);
                        ic.saveBooleanPref(isBackFill, "backfill", pref);
                        ic.saveIntPref(rateusFirstValue, "rateus", pref);
                        ic.saveIntPref(screen_num, "SCREEN_NUM", pref);
                        ic.saveStringPref(ad1, "AD_1", pref);
                        ic.saveStringPref(ad2, "AD_2", pref);
                        ic.saveStringPref(ad3, "AD_3", pref);
                        ic.saveStringPref(ad4, "AD_4", pref);
                        ic.saveStringPref(ad5, "AD_5", pref);
                        ic.saveStringPref(ad6, "AD_6", pref);
                        ic.saveStringPref(ad7, "AD_7", pref);
                        ic.saveStringPref(ad8, "AD_8", pref);
                        ic.saveIntPref(load1, "LOAD_1", pref);
                        ic.saveIntPref(load2, "LOAD_2", pref);
                        ic.saveIntPref(load3, "LOAD_3", pref);

                    } catch (JSONException e) {
                        // The exception is only printed, and no new request is made.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                }

            });
        }
    }
}
