/*
 * Shows a two-column grid of background themes. They come from BackgroundThemeStore, or defaults
 * are seeded and saved on first use, and the header is colored from ThemePrefs and ThemeColors2.
 * Views are bound in onCreateView, then onViewCreated builds the adapter, fills it and attaches
 * click handlers. A tap opens a bottom reload dialog for the theme, though items from position 2
 * on may first show a rate dialog, depending on the "rateus" preference and the "review" flag. A
 * long press vibrates and opens a centered preview, and the header's back row goes through the
 * activity's back handling.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogReloadThemeimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogShowThemeimusicios11;

import java.util.ArrayList;

import app.crypto.BackgroundThemeStore;
import app.crypto.BaseFragment;
import core.DefaultThemes;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import common.ReviewPrefs;
import app.crypto.ScrollUtils;
import app.crypto.StoreItem;
import app.crypto.ThemeAdapter;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

public class ThemeFragmentimusicios11 extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it; it is reset to false each time the views are
     * initialized.
     */
    public static boolean themeChanged;
    SharedPreferences preferences;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.relative_layout)
    RelativeLayout relativeBackGroundSong;
    @Bind(R.id.txt_back_library)
    TextIOSLightimusicios11 txtBackLibrary;
    @Bind(R.id.txt_title)
    TextIOSBoldimusicios11 txtTitle;
    @Bind(R.id.im_back1)
    ImageView imgBack;
    @Bind(R.id.linear_back_library)
    LinearLayout linearBackLibrary;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;
    private ThemeAdapter themeAdapter;
    /**
     * The adapter holds this same list object, so loadThemes refills it in place and then only has
     * to notify the adapter.
     */
    private ArrayList<StoreItem> themes;

    public static ThemeFragmentimusicios11 newInstance() {
        return new ThemeFragmentimusicios11();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_theme_iplayer, container, false);
        // Fills the @Bind fields; they stay null until this runs, so every later view access
        // depends on it.
        ButterKnife.bind(this, v);
        return wrapView(v);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initViews creates themeAdapter, which setListeners uses, so swapping
        // them throws a NullPointerException. preferences is assigned afterwards;
        // the listeners read it only when a theme is clicked.
        getData();
        initViews();
        setListeners();
        preferences = getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    private void getData() {

    }

    private void initViews() {
        applyTheme();
        setupRecyclerView();
        themeChanged = false;
    }

    private void applyTheme() {
        // A custom value of 1 loads an image background into imageView; any other value leaves the
        // image alone and paints the root layout with the primary color.
        if (ThemePrefs.getInstance().getCustomValue(getContext()) == 1){
            ImageUtils.loadBackgroundDrawable(getContext(), imageView);
        }else {
            relativeBackGroundSong.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }
        txtTitle.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtBackLibrary.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgBack, R.drawable.ic_back_red_iplayer);
    }

    private void setupRecyclerView() {
        // Two columns per row, so positions 0 and 1 form the first row of the grid.
        recyclerView.setLayoutManager((new GridLayoutManager(getContext(), 2)));
        themes = new ArrayList<>();
        // The list must exist before the adapter is built around it.
        themeAdapter = new ThemeAdapter(themes);
        recyclerView.setAdapter(themeAdapter);
        // loadThemes ends with notifyDataSetChanged, so themeAdapter must already be assigned
        // here.
        loadThemes();
        // Starts the grid at the first item.
        ScrollUtils.scrollToPosition(recyclerView, 0);
    }

    /**
     * The OK text and the stars image act the same way: each opens the app's store page, shows a
     * toast, sets the "review" flag to true and dismisses. Setting that flag is what lets later
     * clicks on themes from position 2 on reach selectTheme.
     */
    private void showRateDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.iphone_dialog_error);
        // With a transparent window background, the default dialog frame does not draw behind the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                Toast.makeText(getContext(), "Rate 5 stars", Toast.LENGTH_LONG).show();
                ReviewPrefs.setFlag(getContext(), "review", true);
                dialog.dismiss();
            }
        });
        ImageView ivStar = (ImageView) dialog.findViewById(R.id.stars);
        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                Toast.makeText(getContext(), "Rate 5 stars", Toast.LENGTH_LONG).show();
                ReviewPrefs.setFlag(getContext(), "review", true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Clearing first means a repeated call replaces the list's contents instead of appending to
     * them.
     */
    public void loadThemes() {
        themes.clear();
        ArrayList<StoreItem> storedThemes = BackgroundThemeStore.getInstance().loadThemes();
        // A null result and an empty list are treated the same.
        if (storedThemes == null || storedThemes.size() == 0) {
            // Nothing stored yet: seed with the default themes and persist them
            themes.addAll(DefaultThemes.getDefaultThemes());
            // The seeded list goes to the store before saving, so the next call finds stored
            // themes and skips this branch.
            BackgroundThemeStore.getInstance().setThemes(themes);
            BackgroundThemeStore.getInstance().saveThemes();
        } else {
            themes.addAll(storedThemes);
        }
        themeAdapter.notifyDataSetChanged();
    }

    private void setListeners() {
        // The fragment itself handles the back row's clicks in onClick.
        linearBackLibrary.setOnClickListener(this);
        themeAdapter.setThemeListener(new ThemeAdapter.ThemeClickListener() {
            @Override
            public void onThemeClicked(StoreItem item, int position) {
                // Themes after the first two may ask the user to rate the app first
                if (position > 1) {
                    Log.d("WTF", "onClickItemTheme: " + preferences.getInt("rateus", 0));
                    Log.d("WTF", "onClickItemTheme: " + ReviewPrefs.getFlag(getContext(), "review", false));
                    // Example: with "rateus" stored as 1 and "review" still false, the rate dialog
                    // opens and the theme is not applied; once that dialog sets "review" to true,
                    // the same click selects it. With "rateus" absent, the default 0 applies and
                    // the theme is selected directly.
                    if (preferences.getInt("rateus", 0) == 1 && !ReviewPrefs.getFlag(getContext(), "review", false)) {
                        showRateDialog();
                    } else {
                        selectTheme(item);
                    }
                } else {
                    selectTheme(item);
                }
            }

            @Override
            public void onThemeLongClicked(StoreItem item) {
                // Vibrates for 50 ms as feedback, then opens the preview, which receives only the
                // item id.
                Vibrator  vb = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vb.vibrate(50);
                CustomDialogShowThemeimusicios11 customDialogShowTheme = new CustomDialogShowThemeimusicios11(getContext(), item.getId());
                // The dialog's window attributes are changed before show is called.
                customDialogShowTheme.getWindow().getAttributes().gravity = Gravity.CENTER;
                customDialogShowTheme.getWindow().getAttributes().windowAnimations = R.style.animation_scale;
                customDialogShowTheme.show();
            }
        });
    }

    /**
     * The title must be non-null, since equals is called on it. An empty title passes flag -1 and
     * any other title passes 1, with the other arguments unchanged.
     */
    public void selectTheme(StoreItem storeItem) {
        if (storeItem.getTitle().equals("")) {
            showReloadDialog(storeItem.getImageUrl(), storeItem.getTitle(), storeItem.getId(), -1);
        } else {
            showReloadDialog(storeItem.getImageUrl(), storeItem.getTitle(), storeItem.getId(), 1);
        }
    }

    public void showReloadDialog(String imageUrl, String title, String id, int flag) {
        CustomDialogReloadThemeimusicios11 customDialogReloadTheme = new CustomDialogReloadThemeimusicios11(getActivity(), imageUrl, title, id, flag);
        // The dialog is anchored to the bottom with an upward animation, both set on its window
        // before show.
        customDialogReloadTheme.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        customDialogReloadTheme.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        customDialogReloadTheme.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back row's id is handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.linear_back_library:
                getActivity().onBackPressed();
                break;
        }
    }

}
