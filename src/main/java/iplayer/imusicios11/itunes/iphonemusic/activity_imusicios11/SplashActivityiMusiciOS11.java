/*
 * Runs a five-second splash screen that requests a Facebook native ad at start, falls back to an
 * AdMob medium-rectangle banner when that request errors, then flips the brand card over to
 * whichever ad has loaded or goes straight to the main activity. The ad listeners only record
 * state: the loaded native ad, the banner view and the admobLoaded flag. The delayed runnable
 * reads that state once, so an ad that loads after the five seconds is never flipped in. At that
 * same moment it starts fetching a remote JSON config whose values are copied into the
 * "preferences" store for other screens to read.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.ShiningButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.wasabeef.blurry.Blurry;
import lib.CacheStore;
import cz.msebera.android.httpclient.Header;
import app.crypto.ImageUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import app.crypto.RemoteUrls;

/**
 * Acts as its own Facebook AdListener, so onError, onAdLoaded, onAdClicked and onLoggingImpression
 * below are the callbacks for nativeAd.
 */
public class SplashActivityiMusiciOS11 extends Activity implements AdListener {

    /**
     * Created on the activity's thread, so the delayed runnable touches views on the UI thread;
     * onDestroy clears it so the runnable cannot fire after the activity is gone.
     */
    private final Handler handler = new Handler();

    private MediaView nativeAdMediaView;

    /**
     * Three cards share one spot: brandCard shows first, and one of the two ad views is flipped in
     * to replace it.
     */
    private View nativeAdCard;
    private View admobAdUnit;
    private View brandCard;

    private NativeAd nativeAd;

    private ImageView nativeAdCardBackground;
    private ImageView nativeAdIcon;

    private TextView nativeAdTitle;
    private TextView nativeAdBody;

    private ShiningButton nativeAdCta;

    private LinearLayout adChoicesContainer;

    private Context mContext;

    /**
     * Set only by the AdMob listener's onAdLoaded and read once, when the five-second timer fires.
     */
    private boolean admobLoaded = false;

    /**
     * Alpha 60 of 255 over dark grey, used both as the blur tint and as the flat card background
     * when the native ad has no cover image.
     */
    private final static int shadeColor = Color.argb(60, 40, 40, 40);
    /**
     * Holds at most one banner, since loadAdmobBanner clears it before adding a new AdView.
     */
    ViewGroup admobBannerContainer;
    AdView admobBannerView;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_splash);

        brandCard = findViewById(R.id.brand_card);
        admobAdUnit = findViewById(R.id.admob_ad_unit);
        nativeAdCard = findViewById(R.id.native_ad_card);
        // Starts fully transparent, so it stays hidden behind the brand card even after onAdLoaded
        // makes it VISIBLE.
        nativeAdCard.setAlpha(0);

        // Same store that loadRemoteConfig writes into; "is_firsttime" is only read here, never
        // written in this class.
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);

        nativeAdIcon = (ImageView) findViewById(R.id.native_ad_icon);
        nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        nativeAdMediaView = (MediaView) findViewById(R.id.native_ad_media);
        nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        admobBannerContainer = (ViewGroup) findViewById(R.id.admob_banner_container);
        nativeAdCta = (ShiningButton) findViewById(R.id.native_ad_shining_cta);
        // On a first run, writes the "ad" cache entry with a lifetime of 2000 in CacheStore's
        // units unless one already exists; onAdLoaded later checks the same entry to decide which
        // views are clickable.
        if (preferences.getBoolean("is_firsttime", true)) {
            CacheStore cacheStore = CacheStore.get(mContext);
            String isfirst = cacheStore.getAsString("ad");
            if (isfirst == null) {
                cacheStore.put("ad", "ad", 2000);
                Log.d("WTF", "isfirst: 1");
            } else {
                Log.d("WTF", "isfirst: 2");
            }
        }
        nativeAdCardBackground = (ImageView) findViewById(R.id.native_ad_card_background);

        // Loading starts immediately so the ad has the full five-second splash to arrive; the
        // result comes back through onAdLoaded or onError on this activity.
        nativeAd = new NativeAd(mContext, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
        // Single decision point: after 5000 ms whatever has loaded by then is shown, otherwise the
        // main activity opens.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                showFlipAnimationOrSkip();
                // Runs even when showFlipAnimationOrSkip has just called finish(), so the config
                // is still fetched and saved on the way out.
                loadRemoteConfig();
            }
        }, 5000);

        ((Button) findViewById(R.id.skip_ad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });
        ((Button) findViewById(R.id.skip_admob)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Prefers the Facebook native ad, then the AdMob banner. The banner branch needs both a
     * created view and the loaded flag, because the view exists as soon as the request is made,
     * before it loads. When neither is ready the splash ends at once.
     */
    private void showFlipAnimationOrSkip() {
        Log.d("WTF", "showFlipAnimationOrSkip: " + admobBannerView);
        Log.d("WTF", "showFlipAnimationOrSkip: " + admobLoaded);
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            //blur background for native ad card
            try {
                // Blurs whatever is currently drawn in the background image (the cover image or
                // the shade colour set in onAdLoaded) back into the same view; any failure is only
                // printed, so the flip still runs.
                Blurry.with(mContext)
                        .radius(25)
                        .sampling(10)
                        .color(shadeColor)
                        .capture(nativeAdCardBackground)
                        .into(nativeAdCardBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Out and in animators start together, so the brand card turns away while the ad card
            // turns in, giving one flip.
            AnimatorSet aOut = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_flip_left_out);
            aOut.setTarget(brandCard);
            AnimatorSet aIn = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_flip_left_in);
            aIn.setTarget(nativeAdCard);
            aOut.start();
            aIn.start();
        } else if (admobBannerView != null && admobLoaded) {
            AnimatorSet aOut = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_flip_left_out);
            aOut.setTarget(brandCard);
            AnimatorSet aIn = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_flip_left_in);
            aIn.setTarget(admobAdUnit);
            aOut.start();
            aIn.start();
        } else {
            // No ad is ready after five seconds, so the splash skips ahead; the skip buttons on
            // each ad card call the same method.
            openMainActivity();
        }
    }

    /**
     * Fires an asynchronous GET to RemoteUrls.baseUrl plus the package name plus "/config.json".
     * Only a JSON object body is handled; array and string bodies and every failure are ignored,
     * which leaves earlier saved values in place.
     */
    private void loadRemoteConfig() {
        AsyncHttpClient jsonClient = new AsyncHttpClient();
        String url = RemoteUrls.baseUrl + getPackageName() + "/config.json";
        jsonClient.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ImageUtils imageUtils = new ImageUtils();
                try {
                    // Every key is read before anything is saved, so one missing or mistyped key
                    // throws JSONException and no value from this response is written.
                    JSONObject main = response.getJSONObject("main");

                    boolean inter = main.getBoolean("inter");
                    boolean aNative = main.getBoolean("native");
                    boolean aDeviceadmin = main.getBoolean("device_admin");
                    boolean aBackFill = main.getBoolean("back_fill");
                    int rateus = main.getInt("rate_us");
                    int intercount = main.getInt("inter_count");
                    int nativecount = main.getInt("native_count");
                    int adnum = main.getInt("ad_num");
                    int sreennum = main.getInt("screen_num");
                    String ad1 = main.getString("AD_1");
                    String ad2 = main.getString("AD_2");
                    String ad3 = main.getString("AD_3");
                    String ad4 = main.getString("AD_4");
                    String ad5 = main.getString("AD_5");
                    String ad6 = main.getString("AD_6");
                    String ad7 = main.getString("AD_7");
                    String ad8 = main.getString("AD_8");

                    int load1 = main.getInt("load_1");
                    int load2 = main.getInt("load_2");
                    int load3 = main.getInt("load_3");

                    // Several stored keys differ from the JSON keys, e.g. "inter_count" is saved
                    // as "intercount" and "inter" as "INTERON"; readers elsewhere must use the
                    // saved names.
                    imageUtils.saveIntPref(intercount, "intercount", preferences);
                    imageUtils.saveIntPref(nativecount, "nativecount", preferences);
                    imageUtils.saveIntPref(adnum, "adnum", preferences);


                    imageUtils.saveBooleanPref(inter, "INTERON", preferences);
                    imageUtils.saveBooleanPref(aNative, "NATIVEON", preferences);
                    imageUtils.saveBooleanPref(aDeviceadmin, "deviceadmin", preferences);
                    imageUtils.saveBooleanPref(aBackFill, "backfill", preferences);
                    imageUtils.saveIntPref(rateus, "rateus", preferences);
                    imageUtils.saveIntPref(sreennum, "SCREEN_NUM", preferences);
                    imageUtils.saveStringPref(ad1, "AD_1", preferences);
                    imageUtils.saveStringPref(ad2, "AD_2", preferences);
                    imageUtils.saveStringPref(ad3, "AD_3", preferences);
                    imageUtils.saveStringPref(ad4, "AD_4", preferences);
                    imageUtils.saveStringPref(ad5, "AD_5", preferences);
                    imageUtils.saveStringPref(ad6, "AD_6", preferences);
                    imageUtils.saveStringPref(ad7, "AD_7", preferences);
                    imageUtils.saveStringPref(ad8, "AD_8", preferences);
                    imageUtils.saveIntPref(load1, "LOAD_1", preferences);
                    imageUtils.saveIntPref(load2, "LOAD_2", preferences);
                    imageUtils.saveIntPref(load3, "LOAD_3", preferences);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray jsonArray) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending five-second runnable so it cannot open the main activity or touch
        // released ad views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (nativeAdMediaView != null) {
            nativeAdMediaView.destroy();
        }
        // The banner is detached from its container before destroy, and the field is nulled so a
        // later null check treats it as gone.
        if (admobBannerView != null) {
            admobBannerContainer.removeView(admobBannerView);
            admobBannerContainer.removeAllViews();
            admobBannerView.destroy();
            admobBannerView = null;
        }
        super.onDestroy();
    }

    /**
     * Empty body disables Back, so the splash leaves only through the timer or a skip button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Method to initialize admob bannerview ads
     */
    private void loadAdmobBanner() {
        // Called from the Facebook onError callback; clearing the container first means a new
        // AdView replaces any earlier one instead of stacking.
        if (mContext != null) {
            Log.d("WTF", "loadAdmobBanner: ");
            admobBannerContainer.removeAllViews();
            admobBannerView = new AdView(mContext);
            AdRequest adRequest = new AdRequest.Builder().build();
            // MEDIUM_RECTANGLE is the 300x250 dp size in the Google Mobile Ads SDK.
            admobBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            admobBannerView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
            admobBannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                // Only onAdLoaded changes state; the other overrides just call through to the
                // defaults.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("WTF", "[ADMOB NATIVE BANNER AD]Loaded");
                    // Sets the flag and shows the unit at once, but the flip to it happens only if
                    // this arrives before the five-second timer fires.
                    admobLoaded = true;
                    admobAdUnit.setVisibility(View.VISIBLE);
                }
            });
            admobBannerView.loadAd(adRequest);
            admobBannerContainer.addView(admobBannerView);
        }

    }

    /**
     * finish() removes the splash, so Back from the main activity does not return to it.
     */
    private void openMainActivity() {
        Intent main = new Intent(this, MainActivityimusicios11.class);
        startActivity(main);
        finish();
    }

    /**
     * A Facebook load error switches to the AdMob banner as the fallback.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("Wtf", "error " + adError.getErrorMessage());
        loadAdmobBanner();
    }

    /**
     * Fills the native card from the loaded ad; although the card becomes VISIBLE here, it stays
     * at alpha 0 until the timer flips it in.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Wtf", "loaded");
        nativeAdCard.setVisibility(View.VISIBLE);

        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCta.setText(nativeAd.getAdCallToAction());

        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

        nativeAdMediaView.setNativeAd(nativeAd);

        // Without a cover image the background is a flat shade, which the blur in
        // showFlipAnimationOrSkip then captures.
        NativeAd.Image cover = nativeAd.getAdCoverImage();
        if (cover == null) {
            nativeAdCardBackground.setBackgroundColor(shadeColor);
        } else {
            NativeAd.downloadAndDisplayImage(cover, nativeAdCardBackground);
        }

        // Places the AdChoices control in its own container beside the ad content.
        AdChoicesView adChoicesView = new AdChoicesView(SplashActivityiMusiciOS11.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView);

        // If the "ad" cache entry written in onCreate is missing, the media view as well as the
        // call-to-action button reacts to clicks; otherwise only the button does.
        CacheStore cacheStore = CacheStore.get(mContext);
        String isfirst = cacheStore.getAsString("ad");
        List<View> clickableViews = new ArrayList<>();
        if (isfirst == null) {
            clickableViews.add(nativeAdMediaView);
            clickableViews.add(nativeAdCta);
            Log.d("WTF", "onAdLoaded: 1");
        } else {
            clickableViews.add(nativeAdCta);
            Log.d("WTF", "onAdLoaded: 2");
        }
        // Registers the whole card for impression tracking while limiting clicks to the chosen
        // views.
        nativeAd.registerViewForInteraction(nativeAdCard, clickableViews);
    }

    /**
     * Click and impression callbacks are left empty, so the splash does not react to them.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
