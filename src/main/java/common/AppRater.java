package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

    /**
     * Opens the Play Store page of the package, where the user can rate it.
     */
    public static void openStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
