/*
 * Shows the settings screen: three on/off switches backed by AppPreferences, plus rows that open
 * the theme picker, a feedback email, the store listing and a policy page. onCreateView inflates
 * the layout and binds the fields. onViewCreated then loads the saved switch states into three
 * boolean fields, draws each switch image and the theme colours, and only after that registers
 * this fragment as the click listener for all seven rows. onClick dispatches by view id. A switch
 * tap flips its boolean, redraws the image and saves the new value, keeping boolean, image and
 * stored preference in step.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.AppPreferences;
import app.crypto.ThemeColors2;
import app.crypto.ScrollUtils;

public class FragmentSettingsimusicios11 extends Fragment implements View.OnClickListener {

    /**
     * The bound fields are package-private because the ViewBinder in this package assigns them
     * directly.
     */
    @Bind(R.id.img_con_enable)
    ImageView imageCon;
    @Bind(R.id.img_dis_enable)
    ImageView imageDis;
    @Bind(R.id.img_head_enable)
    ImageView imgHeadEnable;
    @Bind(R.id.relative_con)
    RelativeLayout relativeConnect;
    @Bind(R.id.relative_dis)
    RelativeLayout relativeDisConnect;
    @Bind(R.id.relative_feed_back)
    RelativeLayout relativeFeedBack;
    @Bind(R.id.relative_head)
    RelativeLayout relativeHead;
    @Bind(R.id.relative_policy)
    RelativeLayout relativePolicy;
    @Bind(R.id.relative_rate_us)
    RelativeLayout relativeRate;
    @Bind(R.id.relative_select_theme)
    RelativeLayout relativeSelectTheme;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.txt_con)
    TextIOSMediumimusicios11 txtConnect;
    @Bind(R.id.txt_dis)
    TextIOSMediumimusicios11 txtDisconnect;
    @Bind(R.id.txt_feed_back)
    TextIOSMediumimusicios11 txtFeedBack;
    @Bind(R.id.txt_head)
    TextIOSMediumimusicios11 txtHead;
    @Bind(R.id.txt_policy)
    TextIOSMediumimusicios11 txtPolicy;
    @Bind(R.id.txt_rate)
    TextIOSMediumimusicios11 txtRate;
    @Bind(R.id.txt_select_theme)
    TextIOSMediumimusicios11 txtSelect;
    @Bind(R.id.txt_title_settings)
    TextIOSBoldimusicios11 txtTitleSettings;

    /**
     * Local copies of the three stored flags. onClick toggles these instead of rereading
     * AppPreferences, so initSettings must load them before any click can arrive.
     */
    private boolean connectEnabled;
    private boolean disconnectEnabled;
    private boolean headEnabled;

    public static FragmentSettingsimusicios11 newInstance() {
        return new FragmentSettingsimusicios11();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings_iplayer, container, false);
        // Binding has to happen here, before onViewCreated, because initSettings and
        // setClickListeners dereference the bound fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSettings();
        // Listeners are attached after initSettings, so no tap can toggle a flag that has not yet
        // been loaded from preferences.
        setClickListeners();

    }

    private void initSettings() {
        // Each flag is read separately through the AppPreferences singleton. The three reads do
        // not depend on each other.
        disconnectEnabled = AppPreferences.getInstance(this.getContext()).isDisconnectEnabled(this.getContext());
        connectEnabled = AppPreferences.getInstance(this.getContext()).isConnectEnabled(this.getContext());
        headEnabled = AppPreferences.getInstance(this.getContext()).isHeadsetEnabled(this.getContext());

        setDisconnectSwitch(disconnectEnabled);
        setConnectSwitch(connectEnabled);
        setHeadSwitch(headEnabled);

        applyTextColors();
        ScrollUtils.setupScrollView(scrollView);
    }

    /**
     * Picks the on or off drawable for the headset switch; the two connect switches below follow
     * the same rule with their own image views. Example: headEnabled true shows switch_on_iplayer,
     * false shows switch_off_iplayer.
     */
    private void setHeadSwitch(boolean headEnabled) {
        if (headEnabled) {
            imgHeadEnable.setImageResource(R.drawable.switch_on_iplayer);
        } else {
            imgHeadEnable.setImageResource(R.drawable.switch_off_iplayer);
        }
    }

    private void setDisconnectSwitch(boolean disconnectEnabled) {
        if (disconnectEnabled) {
            imageDis.setImageResource(R.drawable.switch_on_iplayer);
        } else {
            imageDis.setImageResource(R.drawable.switch_off_iplayer);
        }

    }

    private void setConnectSwitch(boolean connectEnabled) {
        if (connectEnabled) {
            imageCon.setImageResource(R.drawable.switch_on_iplayer);
        } else {
            imageCon.setImageResource(R.drawable.switch_off_iplayer);
        }
    }

    /**
     * All eight labels, the title included, take the theme's secondary colour, read once from
     * ThemeColors2 when the view is set up.
     */
    private void applyTextColors() {
        txtTitleSettings.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtFeedBack.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtRate.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtDisconnect.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtHead.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtConnect.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtPolicy.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtSelect.setTextColor(ThemeColors2.getInstance().getSecondaryColor());

    }

    /**
     * Must run after ButterKnife.bind, since it dereferences the seven bound row layouts. Every
     * row gets this fragment as its listener, so all taps arrive in onClick.
     */
    public void setClickListeners() {
        relativeSelectTheme.setOnClickListener(this);
        relativePolicy.setOnClickListener(this);
        relativeRate.setOnClickListener(this);
        relativeFeedBack.setOnClickListener(this);
        relativeDisConnect.setOnClickListener(this);
        relativeConnect.setOnClickListener(this);
        relativeHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the seven rows registered in setClickListeners reach this switch. An id with no
        // matching case falls through and does nothing.
        switch (v.getId()) {
            // The host activity must be a MainActivityimusicios11, or the cast below throws
            // ClassCastException on this tap.
            case R.id.relative_select_theme:
                ((MainActivityimusicios11) getActivity()).addFragment(
                        ThemeFragmentimusicios11.newInstance(),
                        "TAG_FRAGMENT_THEME"
                );
                break;
            case R.id.relative_dis:
                // Flip, redraw, then persist. For example, a false flag becomes true, the switch
                // shows switch_on_iplayer, and true is saved, so the next initSettings restores
                // the on state.
                disconnectEnabled =  !disconnectEnabled;
                setDisconnectSwitch(disconnectEnabled);
                AppPreferences.getInstance(this.getContext()).setDisconnectEnabled(this.getContext(), disconnectEnabled);
                break;
            case R.id.relative_con:
                connectEnabled =  !connectEnabled;
                setConnectSwitch(connectEnabled);
                AppPreferences.getInstance(this.getContext()).setConnectEnabled(this.getContext(), connectEnabled);
                break;
            case R.id.relative_head:
                headEnabled =  !headEnabled;
                setHeadSwitch(headEnabled);
                AppPreferences.getInstance(this.getContext()).setHeadsetEnabled(this.getContext(), headEnabled);
                break;
            case R.id.relative_feed_back:
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
                // The subject and body are fixed strings.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack Music");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(intent, "Send email..."));
                break;
            case R.id.relative_rate_us:
                openRateUs();
                break;
            case R.id.relative_policy:
                openUrl("https://privacy.example/policy");
                break;
        }
    }

    /**
     * Opens this app's store page, using the package name from the Context as the id. The market:
     * scheme targets an installed store app. If no activity handles it, ActivityNotFoundException
     * sends the same page as an https URL to a browser instead.
     */
    private void openRateUs() {
        String url = this.getContext().getPackageName();
        try {
            this.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)
            ));
        } catch (ActivityNotFoundException e) {
            this.getContext().startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)
            ));
        }
    }

    /**
     * Any exception from starting the activity, such as no app able to view the URL, is caught and
     * only printed, so the tap then has no visible effect.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
