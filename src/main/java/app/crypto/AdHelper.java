/*
 * Static helpers for AdMob: builds an AdRequest, registering a test device when one is set;
 * decides whether Facebook ads may be shown; and maps AdRequest error codes to readable text.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class AdHelper {

  private static boolean facebookEnabled = false;
  static private String testDeviceId = null;

  public static AdRequest createAdRequest() {
    AdRequest.Builder ar = new AdRequest.Builder();

    // The test device is added only when an id has been set, so a null or empty id skips it.
    if (!TextUtils.isEmpty(testDeviceId)) {
      ar.addTestDevice(testDeviceId);
    }

    return ar.build();
  }

  /**
   * True only when the flag is set and the com.facebook.katana package is not installed.
   */
  public static boolean isFacebookAllowed(Context context) {
    return facebookEnabled && !PackageUtils.isAppInstalled(context, "com.facebook.katana");
  }

  public static String getErrorMessage(int errorCode) {
    String message;

    switch(errorCode) {
      case AdRequest.ERROR_CODE_INTERNAL_ERROR: {
        message = "an invalid response was received from the ad server";
        break;
      }
      case AdRequest.ERROR_CODE_INVALID_REQUEST: {
        message = "ad unit ID was incorrect";
        break;
      }
      case AdRequest.ERROR_CODE_NETWORK_ERROR: {
        message = "The ad request was unsuccessful due to network connectivity";
        break;
      }
      case AdRequest.ERROR_CODE_NO_FILL: {
        message = "The ad request was successful, but no ad was returned due to lack of ad inventory";
        break;
      }
      // Unrecognized codes yield an empty string rather than null.
      default: {
        message = "";
      }
    }

    return message;
  }

  public interface Listener {

  }
}
