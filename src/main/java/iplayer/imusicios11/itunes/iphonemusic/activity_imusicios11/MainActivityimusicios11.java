/*
 * Runs the app's main screen: a tab bar that swaps fragments inside view_list, a mini player strip
 * (relativeBelow) for the current song, and the handler for list, dialog and broadcast callbacks.
 * onCreate binds the views, then asks ThemeColors2.downloadTheme for colors; its callback,
 * dataLoadedListener, starts and binds ServiceMediaimusicios11, themes the screen and only then
 * attaches click listeners. Song taps build or reuse a queue that is handed to the service. The
 * static ServiceMediaimusicios11.index, playState and paused are shared with that service. The
 * service's broadcasts update the mini player's title, art and play/pause icon.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11.HeadsetBroadcastReceiverimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogAddedimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogBlurSongimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogDeleteimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogPlaylistimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.AlbumArtistsFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.DetailAlbumArtistsFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.FragmentEqualizerimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.FragmentSettingsimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.LibraryFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.PlaylistFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.SearchFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11.SongFragmentimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lib.sparkad.Rcontrol;

import com.google.gson.Gson;
import common.ExitDialog;
import app.crypto.AlbumAdapter;
import app.crypto.ArtistAdapter;
import app.crypto.FolderAdapter;
import app.crypto.LibraryAdapter;
import app.crypto.PlaylistAdapter;
import app.crypto.SongClickListener;
import app.crypto.EqualizerSettings;
import app.crypto.PlayerManager;
import app.crypto.RecentSearchManager;
import app.crypto.PlaylistStore;
import app.crypto.AppPreferences;
import app.crypto.LibraryItem;
import app.crypto.ArtistItem;
import app.crypto.SongGroup;
import app.crypto.Playlist;
import app.crypto.Tag;
import app.crypto.DatedSong;
import app.crypto.Song;
import app.crypto.ThemeColors;
import app.crypto.ThemeLoader;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;
import app.crypto.ImageUtils;
import com.bumptech.glide.Glide;

public class MainActivityimusicios11 extends AppCompatActivity
        implements View.OnClickListener, View.OnTouchListener, CustomDialogBlurSongimusicios11.SongActionListener, CustomDialogDeleteimusicios11.DeleteListener, AlbumAdapter.OnAlbumClickListener, ArtistAdapter.OnArtistClickListener, FolderAdapter.OnFolderClickListener, LibraryAdapter.OnLibraryClickListener, PlaylistAdapter.OnPlaylistClickListener, SongClickListener {
    /**
     * Screen size over a 1080 by 1920 reference, set in setupScreen. heightScale is then lowered
     * to the smaller ratio, so anything sized with it scales evenly on both axes.
     */
    public static float heightScale;
    public static float widthScale;
    /**
     * Activity-side queue passed to the service by setSongList. A tap in a different list refills
     * it, and play next or play later add to it when the service queue is empty.
     */
    private ArrayList<Song> songList;
    /**
     * Component registered with AudioManager for media-button events; kept so the fore_service
     * broadcast can unregister the same component.
     */
    private ComponentName mediaButtonReceiver;
    private PlaylistFragmentimusicios11 playlistFragment;
    private SearchFragmentimusicios11 searchFragment;
    private ServiceMediaimusicios11 mediaService;
    private SongFragmentimusicios11 songFragment;
    /**
     * Background thread that counts countdownTicks down to zero after a song tap.
     */
    private Thread countdownThread;
    /**
     * Finger y positions from onTouch; the swipe distance is start minus current, positive when
     * moving up.
     */
    private int touchCurrentY;
    private int touchStartY;
    /**
     * KEY_FROM_SERVICE extra read in getData; 1 opens the play screen at once.
     */
    private int fromServiceExtra;
    /**
     * Null until startMediaService runs; onDestroy checks it to decide whether there is a binding
     * to undo.
     */
    public Intent serviceIntent;
    /**
     * Receiver for the service's broadcasts; created and registered in registerBroadcastReceiver.
     */
    private BroadCastMainActivity broadcastReceiver;
    private String colorTheme;
    private ExitDialog exitDialog;
    private CustomDialogBlurSongimusicios11 blurSongDialog;
    private DetailAlbumArtistsFragmentimusicios11 detailFragment;
    private FragmentEqualizerimusicios11 equalizerFragment;
    private LibraryFragmentimusicios11 libraryFragment;
    @Bind(R.id.image_background)
    ImageView imageView;
    @Bind(R.id.img_next)
    ImageView imgNext;
    @Bind(R.id.img_play_pause)
    ImageView imgPlayPause;
    @Bind(R.id.img_song_play)
    ImageView imgSong;
    private AudioManager mAudioManager;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.rb_library)
    RadioButton rbLibrary;
    @Bind(R.id.rb_playlist)
    RadioButton rbPlaylist;
    @Bind(R.id.rb_search)
    RadioButton rbSearch;
    @Bind(R.id.rb_setting)
    RadioButton rbSettings;
    @Bind(R.id.relative_below)
    RelativeLayout relativeBelow;
    @Bind(R.id.relative_layout1)
    RelativeLayout relativeLayout1;
    @Bind(R.id.relative_layout)
    RelativeLayout relativeMusic;
    @Bind(R.id.txt_artist_play)
    TextView txtArtistSong;
    @Bind(R.id.txt_name_play)
    TextView txtNameSong;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view_list)
    RelativeLayout viewList;
    /**
     * -1 lets a tap or upward swipe on the mini player open the play screen; 2 blocks repeat opens
     * until onResume puts it back to -1.
     */
    private int clickGuard = -1;
    /**
     * Changes the shared MediaPlayer's volume when audio focus changes.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            AudioManager audioManager = (AudioManager) MainActivityimusicios11.this.getSystemService(Context.AUDIO_SERVICE);
            switch (focusChange) {
                // Ducks both channels to 20% volume. Full loss, transient loss without ducking,
                // and any other code go to default and leave playback as it is.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    PlayerManager.getInstance().getMediaPlayer().setVolume(0.2f, 0.2f);
                    break;
                // Regaining focus restores full volume and calls start(), which resumes playback
                // even if it was paused before the loss.
                case AudioManager.AUDIOFOCUS_GAIN:
                    PlayerManager.getInstance().getMediaPlayer().setVolume(1.0f, 1.0f);
                    PlayerManager.getInstance().getMediaPlayer().start();

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Song currently shown in the mini player; while it is null, play/pause taps are ignored.
     */
    private Song currentSong;
    /**
     * Keeps the countdown loop running; volatile so the loop thread sees the change made under the
     * lock.
     */
    private volatile boolean countingDown = true;
    /**
     * Receives the service instance once the binding started in startMediaService connects.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // mediaService stays null until this callback, so every call through it depends on the
            // binding having completed.
            MainActivityimusicios11.this.mediaService = ((ServiceMediaimusicios11.MusicBinder) service).getService();
        }

        // Nothing is reset on disconnect, so mediaService keeps pointing at the service from the
        // last connection.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Number of 10 ms ticks left during which song taps are ignored; 0 means a tap may start
     * playback.
     */
    private volatile int countdownTicks = 0;
    /**
     * List type of the current queue. It starts empty, so the first tap from any list with a
     * non-empty type replaces the queue.
     */
    private String lastListType = "";
    /**
     * Completes startup once the theme colors arrive. The order matters: setThemeSet runs before
     * setupScreen, because applyTheme reads ThemeColors2. Until this runs, exitDialog stays null
     * and no click listeners exist.
     */
    private ThemeLoader.ThemeLoadListener dataLoadedListener = new ThemeLoader.ThemeLoadListener() {
        @Override
        public void onThemeLoaded(ThemeColors newColors) {
            getData();
            ThemeColors2.getInstance().setThemeSet(newColors);
            MainActivityimusicios11.this.initEqualizerPrefs();
            // Until this line, onBackPressed finds no dialog and falls back to the default back
            // behavior.
            MainActivityimusicios11.this.exitDialog = new ExitDialog(MainActivityimusicios11.this, "", MainActivityimusicios11.this.getString(R.string.app_name), R.drawable.icon_144);
            // The service is started and bound before setupScreen, which reads
            // ServiceMediaimusicios11.playState to decide whether to show the mini player.
            startMediaService();

            setupScreen();
            // Listeners are attached last, so taps made before the theme loads have no handler.
            setClickListeners();
        }
    };

    /**
     * Lets the layout extend under the system bars, binds the views, then starts the theme load
     * that drives the rest of startup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws content behind the status bar while keeping
        // the insets from jumping.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setContentView(R.layout.activity_main_iplayer);
        // Fills the @Bind fields through the generated ViewBinder. It must come after
        // setContentView and before anything touches those fields.
        ButterKnife.bind(this);

        new Rcontrol(MainActivityimusicios11.this, "/imusic/", "YOUR_ADMOB_AD_UNIT_ID", "YOUR_FACEBOOK_PLACEMENT_ID_1", "YOUR_FACEBOOK_PLACEMENT_ID_2");
        loadData();
    }


    /**
     * Startup continues only when downloadTheme calls dataLoadedListener.onThemeLoaded.
     */
    private void loadData() {
        ThemeColors2.downloadTheme(this, dataLoadedListener);
    }

    /**
     * Routes the four tabs and the two mini player buttons to onClick. The mini player strip gets
     * both a click listener and a touch listener, for tap and swipe.
     */
    private void setClickListeners() {


        this.rbLibrary.setOnClickListener(this);
        this.rbPlaylist.setOnClickListener(this);
        this.rbSettings.setOnClickListener(this);
        this.rbSearch.setOnClickListener(this);
        this.relativeMusic.setOnClickListener(this);
        this.relativeMusic.setOnTouchListener(this);
        this.imgPlayPause.setOnClickListener(this);
        this.imgNext.setOnClickListener(this);
        // Marks in the "preferences" file that the first launch has passed; apply() writes it in
        // the background.
        getSharedPreferences("preferences", 0).edit().putBoolean("is_firsttime", false).apply();


    }

    /**
     * Computes the scale factors, themes the views, shows the Library tab, restores the mini
     * player if a song is playing, and registers both receivers.
     */
    private void setupScreen() {
        // Example: a 720 by 1280 display gives 720/1080 = 0.667 and 1280/1920 = 0.667. A 1080 by
        // 2340 display gives 1.0 and 1.219, and the next line lowers heightScale to 1.0.
        widthScale = ((float) ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()) / 1080.0f;
        heightScale = ((float) ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight()) / 1920.0f;

        heightScale = Math.min(heightScale, widthScale);

        // Themes the views before the first fragment is placed in view_list.
        applyTheme();
        this.songList = new ArrayList<>();
        this.libraryFragment = LibraryFragmentimusicios11.newInstance();
        // Library is the starting tab, shown with replace semantics, so it adds no back-stack
        // entry.
        this.rbLibrary.setChecked(true);
        showFragment(this.libraryFragment, "TAG_FRAGMENT_LIBRARY");
        Song currentSong2;
        // playState 1 with a current song in PlayerManager re-shows the mini player after the
        // activity is recreated. Any other state, or a null song, hides it.
        if (ServiceMediaimusicios11.playState == 1) {
            currentSong2 = PlayerManager.getInstance().getCurrentSong();
            if (currentSong2 == null) {
                this.relativeBelow.setVisibility(View.GONE);
            } else {
                this.relativeBelow.setVisibility(View.VISIBLE);
                showCurrentSong(currentSong2);
            }
        } else {
            this.relativeBelow.setVisibility(View.GONE);
        }
        // relativeLayout1 is only ever made visible here, never hidden, so it keeps its layout
        // default when the mini player is hidden.
        if (this.relativeBelow.getVisibility() == View.VISIBLE) {

            this.relativeLayout1.setVisibility(View.VISIBLE);
        }
        setTypefaces();
        registerBroadcastReceiver();
        registerMediaButtonReceiver();
    }

    /**
     * Sends hardware media-button events to HeadsetBroadcastReceiverimusicios11. The fore_service
     * broadcast handler is where this registration is removed.
     */
    private void registerMediaButtonReceiver() {
        this.mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.mediaButtonReceiver = new ComponentName(this, HeadsetBroadcastReceiverimusicios11.class);
        this.mAudioManager.registerMediaButtonEventReceiver(this.mediaButtonReceiver);
    }

    /**
     * Chooses between a background image and solid colors, then picks a blue or red icon set from
     * the highlight color. colorTheme, set here, is also read later by setIconPlayPause.
     */
    private void applyTheme() {
        // Custom value 1 loads the background picture into imageView. Any other value colors the
        // list area and the tab bar instead.
        if (ThemePrefs.getInstance().getCustomValue(this) == 1) {
            ImageUtils.loadBackgroundDrawable(this, this.imageView);
        } else {
            this.viewList.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
            this.radioGroup.setBackgroundColor(ThemeColors2.getInstance().getAccentColor());
        }
        this.view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        // relativeBelow and relativeLayout1 get a background drawable chosen from the theme's text
        // color hex.
        this.relativeBelow.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getTextColorHex(), this));
        this.relativeLayout1.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getTextColorHex(), this));
        this.txtNameSong.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        this.colorTheme = ThemeColors2.getInstance().getHighlightColorHex();
        // A highlight color equal to the blue resource string selects blue tab icons, blue text
        // state lists and a white next icon, then returns early. In that case the status bar color
        // set below is skipped.
        if (this.colorTheme.equals(getResources().getString(R.string.color_music_blue))) {
            this.rbLibrary.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_library_blue_iplayer, 0, 0);
            this.rbSearch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_search_blue_iplayer, 0, 0);
            this.rbPlaylist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_equalizer_blue_iplayer, 0, 0);
            this.rbSettings.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_settings_blue_iplayer, 0, 0);
            this.rbLibrary.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_blue_phone8));
            this.rbSearch.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_blue_phone8));
            this.rbPlaylist.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_blue_phone8));
            this.rbSettings.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_blue_phone8));
            // override(60, 60) makes Glide decode the icon at 60 by 60 pixels instead of full
            // resource size.
            Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_next_white_iplayer)).override(60, 60).into(this.imgNext);
            return;
        }
        // Every non-blue highlight color gets the red tab set, a gray next icon and the
        // colorStatusBar status bar.
        ImageUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorStatusBar));
        this.rbLibrary.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_library_red_iplayer, 0, 0);
        this.rbSearch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_search_red_iplayer, 0, 0);
        this.rbPlaylist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_equalizer_red_iplayer, 0, 0);
        this.rbSettings.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sel_radio_button_drawable_settings_red_iplayer, 0, 0);
        this.rbLibrary.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_red_phone8));
        this.rbSearch.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_red_phone8));
        this.rbPlaylist.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_red_phone8));
        this.rbSettings.setTextColor(ContextCompat.getColorStateList(AppControllerIPlayer.getContext(), R.color.sel_radio_button_color_red_phone8));
        Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_next_gray_iplayer)).override(60, 60).into(this.imgNext);
    }

    @Override
    public void onBackPressed() {
        ImageUtils.hideKeyboard(this);

        // With an empty back stack, back shows the exit dialog, once created, instead of closing.
        // Tab fragments are placed without a back-stack entry, so only pages added through
        // addFragment are popped.
        if (isBackStackEmpty() && this.exitDialog != null && !this.exitDialog.isShowing()) {
            this.exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Registers for the six action strings the service broadcasts. BroadCastMainActivity maps each
     * of them in onReceive.
     */
    public void registerBroadcastReceiver() {
        this.broadcastReceiver = new BroadCastMainActivity();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.next");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.prev");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.play");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.removesong");
        registerReceiver(this.broadcastReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver and unbinds the service before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (this.broadcastReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; the exception is
                // caught and printed so destruction continues.
                unregisterReceiver(this.broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unbinds once startMediaService, which sets serviceIntent, has bound, whether or not the
        // service has connected yet.
        if (this.serviceIntent != null) {
            unbindService(this.serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * Opens the full play screen. On API 21 and later it animates imgSong as a shared element.
     */
    public void openPlayActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PlayActivityAppBarimusicios11.class);
        // The transition name "detail:header:image" must match the shared element in
        // PlayActivityAppBarimusicios11 for the image to animate across screens.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, this.imgSong, "detail:header:image").toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the font from assets once and applies it to three tab buttons; rbSettings keeps its
     * default typeface.
     */
    private void setTypefaces() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ios.otf");
        this.rbLibrary.setTypeface(typeface);
        this.rbPlaylist.setTypeface(typeface);
        this.rbSearch.setTypeface(typeface);
    }

    /**
     * Seeds the equalizer preferences with a JSON EqualizerSettings(false, 0) default when none is
     * stored.
     */
    public void initEqualizerPrefs() {
        SharedPreferences preferences = getSharedPreferences("name_share_equalizer", 0);
        // A missing key and a stored empty string both read as "", so only then is the default
        // written; existing settings are kept.
        if (preferences.getString("key_equalizer", "").equals("")) {
            preferences.edit().putString("key_equalizer", new Gson().toJson(new EqualizerSettings(false, 0))).apply();
        }
    }

    /**
     * Swaps the tab content in view_list without a back-stack entry, so back press does not return
     * to the previous tab.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.view_list, fragment, tag);
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved,
        // at the cost of the change being lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Stacks a page over the current content in view_list and records it on the back stack under
     * its tag, so back press pops it.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The same slide animations are used for enter, exit, pop-enter and pop-exit.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_phone8, R.anim.slide_out_phone8, R.anim.slide_in_phone8, R.anim.slide_out_phone8);
        fragmentTransaction.add(R.id.view_list, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public boolean isBackStackEmpty() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Removes the fragment with this tag, if one exists; an unknown tag does nothing.
     */
    public void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            // onDestroy is invoked directly on the fragment right after the removal is committed.
            fragment.onDestroy();
        }
    }

    /**
     * Same as removeFragment, but with a fade-out on enter and a slide-out on exit.
     */
    public void removeFragmentAnimated(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_out_phone8, R.anim.slide_out_phone8).remove(fragment).commit();
            fragment.onDestroy();
        }
    }

    /**
     * Handles the mini player buttons, the four tabs and a tap on the mini player strip.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Play/pause does nothing until showCurrentSong has stored a song.
            case R.id.img_play_pause:
                if (this.currentSong != null) {
                    this.mediaService.togglePlayPause();
                    return;
                }
                return;
            // Next goes straight to the service, which is expected to broadcast the new song back
            // to the mini player.
            case R.id.img_next:
                this.mediaService.playNext();
                return;
            // Each tab tap builds a new fragment instance and replaces view_list. Reselecting the
            // current tab therefore resets its page.
            case R.id.rb_library:
                this.libraryFragment = LibraryFragmentimusicios11.newInstance();
                showFragment(this.libraryFragment, "TAG_FRAGMENT_LIBRARY");
                return;
            // The button named rbPlaylist opens the equalizer fragment.
            case R.id.rb_playlist:
                this.equalizerFragment = FragmentEqualizerimusicios11.newInstance();
                showFragment(this.equalizerFragment, "TAG_FRAGMENT_EQUALIZER");
                return;
            case R.id.rb_search:
                this.searchFragment = SearchFragmentimusicios11.newInstance();
                showFragment(this.searchFragment, "TAG_FRAGMENT_SEARCH");
                return;
            case R.id.rb_setting:
                showFragment(FragmentSettingsimusicios11.newInstance(), "TAG_FRAGMENT_SETTINGS");
                return;
            // The guard lets a single tap open the play screen; later taps are dropped until
            // onResume runs again.
            case R.id.relative_layout:
                if (this.clickGuard == -1) {
                    this.clickGuard = 2;
                    openPlayActivity();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returning from the play screen re-enables opening it from the mini player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.clickGuard = -1;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Maps the library menu position to a page pushed on the back stack; positions outside 0 to 4
     * are ignored.
     */
    @Override
    public void onItemClick(int postion) {
        switch (postion) {
            // Position 0 opens the playlist list in mode 1 and keeps the fragment, because
            // onMoreClick refreshes it later.
            case 0:
                this.playlistFragment = PlaylistFragmentimusicios11.newInstance(null, 1);
                addFragment(this.playlistFragment, "TAG_FRAGMENT_PLAYLIST");
                return;
            // Positions 1, 2 and 4 open the same album/artist fragment; the position in the
            // POSITION argument tells that fragment which grouping to show.
            case 1:
                Bundle bundleArtist = new Bundle();
                bundleArtist.putInt("POSITION", postion);
                addFragment(AlbumArtistsFragmentimusicios11.newInstance(bundleArtist), "TAG_FRAGMENT_ALBUM_ARTISTS");
                return;
            case 2:
                Bundle bundleAlbum = new Bundle();
                bundleAlbum.putInt("POSITION", postion);
                addFragment(AlbumArtistsFragmentimusicios11.newInstance(bundleAlbum), "TAG_FRAGMENT_ALBUM_ARTISTS");
                return;
            // Position 3 keeps the song fragment so that onDeleteResult can reload it.
            case 3:
                this.songFragment = SongFragmentimusicios11.newInstance();
                addFragment(this.songFragment, "TAG_FRAGMENT_SONG");
                return;
            case 4:
                Bundle bundleGenre = new Bundle();
                bundleGenre.putInt("POSITION", postion);
                addFragment(AlbumArtistsFragmentimusicios11.newInstance(bundleGenre), "TAG_FRAGMENT_ALBUM_ARTISTS");
                return;
            default:
                return;
        }
    }

    /**
     * Playback starts only when countdownTicks is 0. The queue is replaced when playback is
     * stopped (playState 2), the list type differs from the last one, or the queue does not hold
     * the tapped song at the index it sets. Otherwise the existing queue, including songs
     * queued with play next or play later, is kept and only the index moves.
     */
    @Override
    public void onSongSelectedInList(Song songSelected, int songIndex, String listType, int fragment, ArrayList<Song> allSong) {
        try {
            // While the countdown is running, the tap starts no playback; it only restarts the
            // countdown below.
            if (countdownTicks == 0) {
                // The TYPE_ALL_SONG branch stores songIndex minus one, so a tap reported as 3
                // becomes queue index 2. Other lists use songIndex as it is.
                if (listType == "TYPE_ALL_SONG") {
                    ServiceMediaimusicios11.index = songIndex - 1;
                } else {
                    ServiceMediaimusicios11.index = songIndex;
                }
                int index = ServiceMediaimusicios11.index;
                // Example: with lastListType "TYPE_ALBUM_SONG" and the same album tapped again at
                // index 2, where the queue already holds that path, the queue is kept. Tapping
                // from an artist list replaces it.
                if (ServiceMediaimusicios11.playState == 2 || !lastListType.equals(listType)
                        || index >= songList.size() || !songList.get(index).getPath().equals(songSelected.getPath())) {
                    songList.clear();
                    songList.addAll(allSong);
                    mediaService.setSongList(songList);
                    lastListType = listType;
                }

                // fragment 1 marks a tap from search. The query is saved as a recent search, which
                // requires searchFragment to have been set by the search tab.
                if (fragment == 1) {
                    RecentSearchManager.getInstance().add(new Tag(searchFragment.getEditText().getText().toString()));
                    ImageUtils.hideKeyboard(this);
                }
                // Status 0 marks the song as not paused before the service starts it.
                playSong(songSelected, 0);
            }


            // Ignores further song clicks until the countdown has run out
            synchronized (this) {
                if (countdownTicks == 0) {
                    // Example: 50 ticks of about 10 ms each block new taps for roughly half a
                    // second.
                    countdownTicks = 50;
                    countingDown = true;
                    countdownThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The loop ends when countdownTicks reaches 0; it checks and
                            // decrements under the same lock the tap path uses.
                            while (countingDown) {
                                synchronized (MainActivityimusicios11.this) {
                                    if (countdownTicks == 0) {
                                        countingDown = false;
                                        break;
                                    } else {
                                        countdownTicks--;
                                    }
                                }
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    });
                    countdownThread.start();
                } else {
                    // A tap during a running countdown puts it back to 50, so rapid tapping keeps
                    // playback blocked until the taps stop.
                    if (countdownThread != null) {
                        countdownTicks = 50;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A long press vibrates for 50 ms and opens the song action dialog. This activity is set as
     * its listener, so the dialog's actions come back here.
     */
    @Override
    public void onSongSelected(Song songSelected, int type, String typelist) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        // The dialog is stored so that onPlayNext and onPlayLater can dismiss it.
        this.blurSongDialog = CustomDialogBlurSongimusicios11.create(songSelected, typelist);
        this.blurSongDialog.setListener(this);
        this.blurSongDialog.show(getSupportFragmentManager(), "blur_fragment_song");
    }

    /**
     * Long presses on album items do nothing.
     */
    @Override
    public void onItemLongClick(LibraryItem item, int position) {
    }

    /**
     * Only the first queue entry with a matching path is removed; an entry before the playing
     * one lowers the index by one. The list-type string, without the id that the detail screen
     * appends, then selects which open list to refresh. Folder and unknown types refresh nothing,
     * and a null fragment is skipped.
     */
    @Override
    public void onDeleteResult(String typeList, String pathDelete, boolean isDelete) {
        // Example: with index 5, removing entry 2 shifts later songs down, so index becomes 4 and
        // still points at the same song. Removing entry 5 itself leaves index at 5, which now
        // names the following song.
        for (int i = 0; i < this.mediaService.getSongList().size(); i++) {
            if (this.mediaService.getSongList().get(i).getPath().equals(pathDelete)) {
                this.mediaService.getSongList().remove(i);
                if (i < ServiceMediaimusicios11.index) {
                    ServiceMediaimusicios11.index--;
                }
                // Stops after the first match, so the loop never continues over shifted entries.
                break;
            }
        }
        // On a real delete, the library's recent items are also reloaded, since the song may
        // appear there.
        if (isDelete && this.libraryFragment != null) {
            this.libraryFragment.loadRecentItems();
        }
        for (String type : new String[]{"TYPE_PLAY_LIST_SONG", "TYPE_ALBUM_SONG", "TYPE_ARTIST_SONG"}) {
            if (typeList.startsWith(type)) {
                typeList = type;
            }
        }
        // c selects a refresh target: 0 all songs, 1 album, 2 artist, 3 playlist. The value -1
        // covers every other type and refreshes nothing.
        int c = -1;
        switch (typeList) {
            case "TYPE_PLAY_LIST_SONG":
                c = 3;
                break;
            case "TYPE_ALBUM_SONG":
                c = 1;
                break;
            case "TYPE_ARTIST_SONG":
                c = 2;
                break;
            case "TYPE_ALL_SONG":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                if (this.songFragment != null) {
                    this.songFragment.reloadSongs();
                    return;
                }
                return;
            case 1:
                if (this.detailFragment != null) {
                    this.detailFragment.refreshAlbumSongs();
                    return;
                }
                return;
            case 2:
                if (this.detailFragment != null) {
                    this.detailFragment.refreshArtistSongs();
                    return;
                }
                return;
            case 3:
                if (this.detailFragment != null) {
                    this.detailFragment.refreshPlaylistSongs();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reveals the mini player if it is hidden, asks the service to play the song, and logs the
     * song with a timestamp in PlaylistStore. libraryFragment must exist, which setupScreen
     * ensures.
     */
    public void playSong(Song currentSong2, int status) {

        // relativeBelow slides in first; relativeLayout1 is shown only once that animation ends.
        if (this.relativeBelow.getVisibility() == View.GONE) {
            this.relativeBelow.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.h_fragment_enter_phone8);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    MainActivityimusicios11.this.relativeLayout1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.relativeBelow.startAnimation(animation);
        }
        // The status is written to the shared static before the service call, so setIconPlayPause
        // reads it (0 shows the pause icon).
        ServiceMediaimusicios11.paused = status;
        this.mediaService.playSong(currentSong2);

        // Each play adds an entry stamped with the current time, and the library's recent list is
        // then reloaded to show it.
        PlaylistStore.getInstance().add(new DatedSong(formatNow(), currentSong2));
        this.libraryFragment.loadRecentItems();
    }

    /**
     * Formats the current time as slash-separated year, month, day, hour, minute and second, with
     * zero padding and a 24-hour clock.
     */
    private String formatNow() {
        return new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss").format(new Date());
    }

    /**
     * Stores the song and, when it is not null, refreshes the icon, the artwork and the text. A
     * null song clears currentSong but leaves the old text on screen.
     */
    public void showCurrentSong(Song song) {
        try {
            this.currentSong = song;
            if (song != null) {
                setIconPlayPause();
                ImageUtils.loadSongImage(this, song, this.imgSong);
                this.txtNameSong.setText(song.getTitle());
                // Selecting the title TextView is what lets a marquee ellipsize start scrolling
                // long titles.
                this.txtNameSong.setSelected(true);
                this.txtArtistSong.setText(song.getArtist());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the icon from the shared paused flag and the theme. colorTheme must already be set by
     * applyTheme.
     */
    public void setIconPlayPause() {
        // paused 0 means the song is playing, so the button offers pause. Any other value shows a
        // play icon.
        if (ServiceMediaimusicios11.paused == 0) {
            if (this.colorTheme.equals(getResources().getString(R.string.color_music_blue))) {
                Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_pause_white_iplayer)).override(60, 60).into(this.imgPlayPause);
                return;
            } else {
                Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_pause_gray_iplayer)).override(60, 60).into(this.imgPlayPause);
                return;
            }
        }
        if (this.colorTheme.equals(getResources().getString(R.string.color_music_blue))) {
            Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_play_gray_white_iplayer)).override(60, 60).into(this.imgPlayPause);
        } else {
            Glide.with((Context) this).load(Integer.valueOf(R.drawable.ic_play_gray_iplayer)).override(60, 60).into(this.imgPlayPause);
        }
    }

    /**
     * Starts the service so that it outlives this binding, then binds for a direct reference.
     * BIND_AUTO_CREATE creates the service if startService has not yet done so.
     */
    public void startMediaService() {
        this.serviceIntent = new Intent();
        this.serviceIntent.setClass(AppControllerIPlayer.getContext(), ServiceMediaimusicios11.class);
        this.serviceIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.action_none");
        startService(this.serviceIntent);
        bindService(this.serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Opens album details. type 1 marks a tap from search, whose query is saved as a recent search
     * first.
     */
    @Override
    public void onItemClick(LibraryItem item, int position, int type) {
        if (type == 1) {
            RecentSearchManager.getInstance().add(new Tag(searchFragment.getEditText().getText().toString()));
            ImageUtils.hideKeyboard(this);
        }
        // The KEY_POSITION_DETAIL string tells the detail fragment which kind of list it shows;
        // the same type later comes back through onDeleteResult.
        Bundle bundleAlbum = new Bundle();
        bundleAlbum.putString("KEY_POSITION_DETAIL", "TYPE_ALBUM_SONG");
        bundleAlbum.putSerializable("KEY_DETAIL_ALBUM", item);
        this.detailFragment = DetailAlbumArtistsFragmentimusicios11.newInstance(bundleAlbum);
        addFragment(this.detailFragment, "TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS");
    }

    @Override
    public void onItemClick(ArtistItem item, int position, int type) {
        if (type == 1) {
            RecentSearchManager.getInstance().add(new Tag(searchFragment.getEditText().getText().toString()));
            ImageUtils.hideKeyboard(this);
        }
        Bundle bundleArtist = new Bundle();
        bundleArtist.putString("KEY_POSITION_DETAIL", "TYPE_ARTIST_SONG");
        bundleArtist.putSerializable("KEY_DETAIL_ARTIST", item);
        this.detailFragment = DetailAlbumArtistsFragmentimusicios11.newInstance(bundleArtist);
        addFragment(this.detailFragment, "TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS");
    }

    /**
     * Folder taps open the detail page with no search bookkeeping. onDeleteResult does not refresh
     * folder lists.
     */
    @Override
    public void onItemClick(SongGroup folder, int position) {
        Bundle bundleFolder = new Bundle();
        bundleFolder.putString("KEY_POSITION_DETAIL", "TYPE_FOLDER_SONG");
        bundleFolder.putSerializable("KEY_DETAIL_FOLDERS", folder);
        this.detailFragment = DetailAlbumArtistsFragmentimusicios11.newInstance(bundleFolder);
        addFragment(this.detailFragment, "TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS");
    }

    /**
     * Stores detailFragment like the other detail taps, so onDeleteResult refreshes this
     * playlist's songs.
     */
    @Override
    public void onItemClick(Playlist playlist, int postion) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_POSITION_DETAIL", "TYPE_PLAY_LIST_SONG");
        bundle.putInt("KEY_POSITION_PLAYLIST", postion);
        bundle.putSerializable("KEY_DETAIL_PLAYLIST", playlist);
        addFragment(this.detailFragment = DetailAlbumArtistsFragmentimusicios11.newInstance(bundle), "TAG_FRAGMENT_DETAIL_ALBUM_ARTISTS");
    }

    /**
     * Adds the song held in PlaylistFragmentimusicios11.song to the chosen playlist and saves all
     * playlists. It then closes the picker and shows a confirmation for two seconds.
     */
    @Override
    public void onPlaylistIdClick(String playlistId) {
        String playlistName = AppPreferences.getInstance(AppControllerIPlayer.getContext()).addSongToPlaylist(PlaylistFragmentimusicios11.song, playlistId);
        AppPreferences.getInstance(AppControllerIPlayer.getContext()).savePlaylists();
        // The picker is removed by tag and then onBackPressed pops one more back-stack entry.
        removeFragment("TAG_FRAGMENT_ADD_PLAYLIST");
        onBackPressed();
        final CustomDialogAddedimusicios11 addedDialog = new CustomDialogAddedimusicios11(this, playlistName);

        addedDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        addedDialog.show();
        // The Handler belongs to the main thread, so the dismiss runs on it 2000 ms after show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addedDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Shows the playlist options dialog from the bottom of the screen.
     */
    @Override
    public void onMoreClick(Playlist playlist) {
        CustomDialogPlaylistimusicios11 dialogPlaylistimusicios11 = new CustomDialogPlaylistimusicios11(MainActivityimusicios11.this, playlist);
        dialogPlaylistimusicios11.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogPlaylistimusicios11.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        dialogPlaylistimusicios11.show();
        dialogPlaylistimusicios11.setBlurSongListener(MainActivityimusicios11.this);
        // Remove and rename refresh playlistFragment, which exists only after position 0 of the
        // library menu was opened.
        dialogPlaylistimusicios11.setPlaylistListener(new CustomDialogPlaylistimusicios11.PlaylistActionListener() {
            @Override
            public void onPlaylistRemoved() {
                playlistFragment.refreshPlaylists();
            }

            @Override
            public void onPlaylistRenamed() {
                playlistFragment.refreshPlaylists();
            }
        });
    }

    @Override
    public void onItemLongClick(ArtistItem item, int position) {
    }

    /**
     * Pushes the playlist picker in mode 2 with the song attached; onPlaylistIdClick later
     * receives the choice.
     */
    @Override
    public void onAddToPlaylist(Song song) {
        addFragment(PlaylistFragmentimusicios11.newInstance(song, 2), "TAG_FRAGMENT_ADD_PLAYLIST");
    }

    /**
     * Queues the song right after the current one. With no queue, the song starts playing as the
     * only entry.
     */
    @Override
    public void onPlayNext(Song song) {
        try {
            // For a null or empty service queue, the song is added to songList, which becomes the
            // service queue at index 0 and starts playing.
            if (this.mediaService.getSongList() == null || this.mediaService.getSongList().size() == 0) {
                this.songList.add(song);
                this.mediaService.setSongList(this.songList);
                ServiceMediaimusicios11.index = 0;
                playSong(song, 0);
                this.blurSongDialog.dismiss();
                return;
            }
            // Example: with index 2 in a queue of 6, the song goes in at 3 and entries 3 to 5 move
            // to 4 to 6. The current index does not move.
            int position = ServiceMediaimusicios11.index + 1;
            if (this.mediaService.getSongList().size() == 0) {
                this.mediaService.getSongList().add(song);
            } else {
                this.mediaService.getSongList().add(position, song);
            }
            this.blurSongDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the song to the end of the queue. With no queue, it starts playback the same way as
     * onPlayNext.
     */
    @Override
    public void onPlayLater(Song song) {
        try {
            if (this.mediaService.getSongList() == null || this.mediaService.getSongList().size() == 0) {
                this.songList.add(song);
                this.mediaService.setSongList(this.songList);
                ServiceMediaimusicios11.index = 0;
                playSong(song, 0);
            } else {
                // Inserting at size() is a plain append.
                this.mediaService.getSongList().add(this.mediaService.getSongList().size(), song);
            }
            this.blurSongDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Swiping up on the mini player opens the play screen
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The y value is relative to the touched view, which is enough because only the difference
        // is used.
        int y = (int) event.getY();
        switch (event.getAction()) {
            // Action 0 (ACTION_DOWN) records where the finger started.
            case 0:
                this.touchStartY = y;
                break;
            // Action 2 (ACTION_MOVE). Example: start 500, now 320, gives a 180 px upward drag,
            // which opens the play screen if the touch_music dimension, in pixels, is below 180
            // and the guard is open.
            case 2:
                this.touchCurrentY = y;
                if (((float) (this.touchStartY - this.touchCurrentY)) > getResources().getDimension(R.dimen.touch_music) && this.clickGuard == -1) {
                    this.clickGuard = 2;
                    openPlayActivity();
                    break;
                }
        }
        // Returning false leaves the event to the view, so the click listener on the same strip
        // still works.
        return false;
    }

    /**
     * When launched with KEY_FROM_SERVICE 1, goes straight to the play screen; the field is then
     * reset to -1.
     */
    public void getData() {
        if (getIntent() != null) {
            this.fromServiceExtra = getIntent().getIntExtra("KEY_FROM_SERVICE", -1);
            if (this.fromServiceExtra == 1) {
                Intent intentLoil = new Intent();
                intentLoil.setClass(this, PlayActivityAppBarimusicios11.class);
                startActivity(intentLoil);
                this.fromServiceExtra = -1;
            }
        }
    }

    /**
     * Inner receiver, so it can reach the activity's views and methods directly.
     */
    public class BroadCastMainActivity extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Action strings map to a code first; an unlisted action leaves -1 and is ignored.
            int c = -1;
            switch (intent.getAction()) {
                case "iplayer.imusicios11.itunes.iphonemusic.prev":
                    c = 1;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.next":
                    c = 0;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.fore_service":
                    c = 5;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.clicksong":
                    c = 3;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.removesong":
                    c = 4;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.play":
                    c = 2;
                    break;
            }
            switch (c) {
                case 0:
                    // next, prev and clicksong each carry the new Song under their own extra key
                    // ("next", "prev", "CLICK_ITEM_SONG").
                    MainActivityimusicios11.this.showCurrentSong((Song) intent.getExtras().getSerializable("next"));
                    return;
                case 1:
                    MainActivityimusicios11.this.showCurrentSong((Song) intent.getExtras().getSerializable("prev"));
                    return;
                case 2:
                    MainActivityimusicios11.this.setIconPlayPause();
                    return;
                case 3:
                    MainActivityimusicios11.this.showCurrentSong((Song) intent.getExtras().getSerializable("CLICK_ITEM_SONG"));
                    return;
                // removesong is received but changes nothing.
                case 4:
                    break;
                // fore_service hides the mini player. When playState is 2 it first plays the exit
                // animation and stops media-button routing to this app.
                case 5:
                    if (ServiceMediaimusicios11.playState == 2) {
                        MainActivityimusicios11.this.relativeBelow.setVisibility(View.VISIBLE);
                        MainActivityimusicios11.this.relativeLayout1.setVisibility(View.GONE);
                        MainActivityimusicios11.this.relativeBelow.startAnimation(AnimationUtils.loadAnimation(MainActivityimusicios11.this, R.anim.h_fragment_pop_exit_phone8));
                        try {
                            MainActivityimusicios11.this.mAudioManager.unregisterMediaButtonEventReceiver(MainActivityimusicios11.this.mediaButtonReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The strip ends up GONE whatever the play state.
                    MainActivityimusicios11.this.relativeBelow.setVisibility(View.GONE);
                    break;
                default:
                    return;
            }
        }
    }
}
