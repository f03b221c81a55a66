// Stand-in for the ad loader of the back-press dialog (an outside ad helper, not served here). No
// ad network is reached: loadAds() reports onError on the main looper, as a failed network request
// would, so the dialog's container stays empty.
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.List;

import app.crypto.AdEventListener;
import app.crypto.AdHelper;

public class AdManager {
    public AdManager(ViewGroup container, Context context, String appName, String facebookKey, String admobKey, AdHelper.Listener adConfig, int admobNativeType) {
    }

    public void loadAds(List<Integer> adPriority, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("Network Error");
            }
        });
    }

    public void onDestroy() {
    }
}
