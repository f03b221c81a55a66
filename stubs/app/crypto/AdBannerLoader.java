// Stand-in for the banner ad loader of the play screen (an outside ad helper, not served here). No
// ad network is reached: loadAds() reports onError on the main looper, as a failed network request
// would, so the screen keeps its card.
package app.crypto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdBannerLoader {
    public AdBannerLoader(ViewGroup container, Context context, String appName, String facebookKey, String admobKey, int admobNativeType) {
    }

    public void loadAds(Integer[] adPriority, final AdEventListener listener) {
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
