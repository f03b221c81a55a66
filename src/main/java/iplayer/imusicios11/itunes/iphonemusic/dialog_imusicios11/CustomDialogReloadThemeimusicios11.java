/*
 * A title-less dialog asks whether to switch to a chosen theme; when confirmed, it saves four
 * theme values into ThemePrefs and restarts the hosting activity so the screen rebuilds with them.
 * The constructor inflates the layout, binds the views, stores the theme arguments and calls
 * setupListeners. setupListeners first colours the views from the current ThemeColors2 values
 * through applyTheme and then attaches both click handlers. onCreate only adjusts the window when
 * the dialog is first shown.
 */
package iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

import app.crypto.ImageUtils;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

public class CustomDialogReloadThemeimusicios11 extends Dialog {

    @Bind(R.id.relative_blur)
    RelativeLayout relativeBackground;

    @Bind(R.id.relative_reload)
    RelativeLayout relativeReload;

    @Bind(R.id.txt_cancel_dialog)
    TextIOSMediumimusicios11 txtCancelDialog;

    @Bind(R.id.txt_change_theme)
    TextIOSMediumimusicios11 txtDelete;

    @Bind(R.id.view_1)
    View view;

    private Activity activity;
    private String themeName;
    private String themeFolder;
    private String themeKey;
    private int themeId;

    /**
     * requestWindowFeature has to come before setContentView. ButterKnife.bind has to run after
     * setContentView and before setupListeners, because applyTheme and the listeners dereference
     * the bound fields.
     */
    public CustomDialogReloadThemeimusicios11(@NonNull Activity activity, String themeName, String themeFolder, String themeKey, int themeId) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_reload_iplayer);
        ButterKnife.bind(this);
        this.activity = activity;
        this.themeName = themeName;
        this.themeFolder = themeFolder;
        this.themeKey = themeKey;
        this.themeId = themeId;
        setupListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own background show. MATCH_PARENT
        // width with WRAP_CONTENT height makes the dialog span the window width while its height
        // follows its content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setupListeners(){
        // Theming runs before any click, so the dialog opens in the colours of the theme currently
        // in use, not the one being offered.
        applyTheme();

        relativeReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store the chosen theme, then restart the activity so it is applied
                ThemePrefs.getInstance().setCustomValue(getContext(),themeId);
                ThemePrefs.getInstance().setThemePath(getContext(),themeName);
                ThemePrefs.getInstance().setBackground(getContext(),themeFolder);
                ThemePrefs.getInstance().setUsedThemePath(getContext(),themeKey);
                // Finishing the activity and starting it again with its own intent recreates the
                // screen. dismiss then closes this dialog so it does not stay attached to the
                // finishing activity.
                activity.finish();
                activity.startActivity(activity.getIntent());
                dismiss();
            }
        });

        txtCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void applyTheme(){
        // ImageUtils maps the accent colour hex string to a drawable resource id, which becomes
        // the cancel button background. The text colours and the view's background come directly
        // from ThemeColors2.
        txtCancelDialog.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getAccentColorHex(),getContext()));
        txtCancelDialog.setTextColor(ThemeColors2.getInstance().getTextColor());
        txtDelete.setTextColor(ThemeColors2.getInstance().getTextColor());
        view.setBackgroundColor(ThemeColors2.getInstance().getHighlightColor());
    }
}
