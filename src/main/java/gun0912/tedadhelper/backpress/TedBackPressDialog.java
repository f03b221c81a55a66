/*
 * Shows a fullscreen, title-less activity sized like a narrow dialog, holding an ad area, a finish
 * button and an optional store-review button. Settings come from the launching Intent's extras or,
 * after recreation, from the saved state under the same keys. They go to AdManager together with
 * the static ad config set through setListener, so setListener must run before the activity
 * starts. Ad errors, progress and state changes are relayed to the static LoadListener, which also
 * gets onLoaded for a review tap and onFinish for a finish tap.
 */
package gun0912.tedadhelper.backpress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import app.crypto.AdEventListener;
import app.crypto.AdHelper;
import common.AdManager;
import common.AppRater;
import common.DisplayUtils;
import app.crypto.LoadListener;
import iplayer.imusicios11.itunes.iphonemusic.R;
import common.ReviewPrefs;

public class TedBackPressDialog extends AppCompatActivity {

    TextView finishButton;
    TextView reviewButton;

    View dividerView;
    ViewGroup adContainer;
    String appName,facebookKey,admobKey;
    boolean showReviewButton;

    /**
     * Passed straight to AdManager; it defaults to 1 when the launching Intent has no such extra.
     */
    int admobNativeType;
    AdManager adManager;

    /**
     * Static, so one listener and ad config are shared by every instance. onDestroy sets both to
     * null, so setListener must be called again before each launch.
     */
    private static LoadListener listener;
    private static AdHelper.Listener adConfig;

    public static void setListener(LoadListener loadListener, AdHelper.Listener config) {
        listener = loadListener;
        adConfig = config;
    }

    /**
     * Order in which AdManager is asked to try ad sources; it is null when the extra is absent.
     */
    ArrayList<Integer> adPriorityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs ahead of
        // setContentView and the layout call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Fields are read before views and AdManager are built, because both use them.
        readArguments(savedInstanceState);

        setContentView(R.layout.dialog_backpress);
        getWindow().setBackgroundDrawable(null);

        // Screen width in pixels, the same unit that dpToPx returns, so the two can be compared
        // directly.
        int screenWidth = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        // For example, if dpToPx(300) returns 900, a 1080 px wide screen gets a 900 px dialog and
        // a 720 px wide screen keeps 720.
        int fixedDpToPx = DisplayUtils.dpToPx(300);

        // Dialog width is capped at 300dp
        getWindow().getAttributes().width = screenWidth > fixedDpToPx ? fixedDpToPx : screenWidth;

        // Touches outside do not close it, so the user has to use a button or Back.
        setFinishOnTouchOutside(false);

        bindViews();
        // Both checks hide the same divider and button, so the review button shows only when it
        // was enabled and the user has not yet rated.
        hideReviewButton();
        hideReviewIfRated();
        // Built after bindViews because it needs adContainer to place the ads.
        adManager = new AdManager(adContainer, this, appName, facebookKey, admobKey, adConfig, admobNativeType);
        adManager.loadAds(adPriorityList, new AdEventListener() {

            @Override
            public void onError(String message) {
                // Each relay checks for null because the listener may never have been set or may
                // already have been cleared by onDestroy.
                if (listener != null) {
                    listener.onError(message);
                }
            }

            @Override
            public void onLoadProgress(int percent) {
                if (listener != null) {
                    listener.onProgress(percent);
                }
            }

            @Override
            public void onLoadStateChanged(int state) {
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }

            // Nothing happens when an ad closes.
            @Override
            public void onAdClosed() {

            }
        });


    }

    private void hideReviewButton() {
        if(!showReviewButton){
            dividerView.setVisibility(View.GONE);
            reviewButton.setVisibility(View.GONE);
        }
    }

    private void hideReviewIfRated() {
        // The "review" flag is set by openReview, so once the store has been opened the button
        // stays hidden on later launches.
        boolean hasRated = ReviewPrefs.getFlag(this, "review", false);
        if(hasRated){
            dividerView.setVisibility(View.GONE);
            reviewButton.setVisibility(View.GONE);
        }
    }

    private void readArguments(Bundle savedInstanceState) {
        // Saved state takes precedence, so a recreated activity keeps the values it was first
        // started with rather than rereading the Intent.
        if (savedInstanceState != null) {
            appName = savedInstanceState.getString("app_name");
            facebookKey = savedInstanceState.getString("facebook_key");
            admobKey = savedInstanceState.getString("admob_key");
            adPriorityList = savedInstanceState.getIntegerArrayList("ad_priority_list");
            showReviewButton = savedInstanceState.getBoolean("show_review_button");
            admobNativeType = savedInstanceState.getInt("admob_native_type");
        } else {
            Intent intent = getIntent();
            appName = intent.getStringExtra("app_name");
            facebookKey = getIntent().getStringExtra("facebook_key");
            admobKey = getIntent().getStringExtra("admob_key");
            adPriorityList = getIntent().getIntegerArrayListExtra("ad_priority_list");
            showReviewButton = getIntent().getBooleanExtra("show_review_button",false);
            admobNativeType = getIntent().getIntExtra("admob_native_type",1);
        }
    }

    private void bindViews() {
        adContainer = (ViewGroup) findViewById(R.id.adview_container);

        dividerView = findViewById(R.id.divider_btn);

        reviewButton = (TextView) findViewById(R.id.tv_review);
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openReview();
            }
        });
        finishButton = (TextView) findViewById(R.id.tv_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeDialog();
            }
        });

    }

    private void openReview() {
        // Opens the store page for this app's own package and marks it as rated; the dialog itself
        // stays open.
        AppRater.openStore(this,getPackageName());
        ReviewPrefs.setFlag(this,"review",true);
        if(listener!=null){
            listener.onLoaded();
        }
    }

    private void closeDialog() {
        finish();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);

        if(listener!=null){
            // The listener is told only after finishing has been requested.
            listener.onFinish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedinstanceState) {
        super.onSaveInstanceState(savedinstanceState);
        // These keys match the ones readArguments reads back.
        savedinstanceState.putString("app_name",appName);
        savedinstanceState.putString("facebook_key",facebookKey);
        savedinstanceState.putString("admob_key",admobKey);
        savedinstanceState.putIntegerArrayList("ad_priority_list",adPriorityList);
        savedinstanceState.putBoolean("show_review_button",showReviewButton);
        savedinstanceState.putInt("admob_native_type",admobNativeType);
    }

    @Override
    public void onBackPressed() {
        // Closes the same way as the finish button but does not call onFinish on the listener.
        finish();
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onDestroy() {
        if (adManager != null) {
            // Ad resources are released before the static references are cleared.
            adManager.onDestroy();
        }
        listener = null;
        adConfig = null;
        super.onDestroy();
    }
}
