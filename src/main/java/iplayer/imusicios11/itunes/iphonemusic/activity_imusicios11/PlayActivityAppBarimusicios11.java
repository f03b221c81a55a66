/*
 * Runs the full-screen now-playing screen. It shows the song held by PlayerManager, drives the
 * seek and volume bars and toggles shuffle and repeat. It also lists the playback service's queue
 * for reordering and removal, and offers a bottom menu, lyrics and a sleep timer. onCreate binds
 * views, starts and binds ServiceMediaimusicios11, builds the views, wires listeners and decides
 * whether to load a banner. A background thread posts a message every 500 ms, and the main-thread
 * handler then refreshes the seek bar and time labels, while broadcasts from the service refresh
 * the song view or the play icon. Much of the shared state lives in the service's static fields
 * index, paused, playMode and repeatMode, which this screen reads and writes directly.
 */
package iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.lantouzi.wheelview.WheelView;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11.SleepModeBroadReceiverimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSSemiBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogBlurSongimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogBottomimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogLyricsimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackLayoutActivityimusicios11;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.crypto.AdBannerLoader;
import app.crypto.AdEventListener;
import app.crypto.AppPreferences;
import android.support.v7.widget.DefaultItemAnimator;
import app.crypto.DragStartListener;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.ItemTouchCallback;
import app.crypto.PlayerManager;
import app.crypto.Playlist;
import app.crypto.PlaylistAdapter;
import app.crypto.RemovableDraggableSongViewHolder;
import app.crypto.SongClickListener;
import app.crypto.SongMoveAdapter;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

public class PlayActivityAppBarimusicios11 extends SwipeBackActivityimusicios11 implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, CustomDialogBlurSongimusicios11.SongActionListener,
        CustomDialogBottomimusicios11.RemoveListener, PlaylistAdapter.OnPlaylistClickListener,
        SongMoveAdapter.SongMoveListener, SongClickListener, DragStartListener, RemovableDraggableSongViewHolder.DragEndListener {
    /**
     * Log tag used by the lifecycle and destroy log lines.
     */
    private String TAG = "FBAD";
    /**
     * Set to 1 by onItemRemoved and cleared by the next onDragEnd, which then skips its index
     * adjustment because onItemRemoved already corrected ServiceMediaimusicios11.index.
     */
    public int pendingSkipFlag = -1;
    @Bind(R.id.main_app_bar)
    AppBarLayout appBarLayout;
    @Bind(R.id.card_view)
    CardView cardView;
    @Bind(R.id.collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.container)
    RelativeLayout container;
    @Bind(R.id.dmm)
    RelativeLayout dmm;
    @Bind(R.id.img_song)
    ImageView imageView;
    @Bind(R.id.im_pre)
    ImageView imgBackSong;
    @Bind(R.id.img_blur_1)
    ImageView imgBlur1;
    @Bind(R.id.img_more_play)
    ImageView imgMorePlay;
    @Bind(R.id.im_next)
    ImageView imgNextSong;
    @Bind(R.id.im_play)
    ImageView imgPlaySong;
    @Bind(R.id.img_repeat)
    ImageView imgRepeat;
    @Bind(R.id.img_shuffle)
    ImageView imgShuffle;
    @Bind(R.id.img_touch_drop)
    ImageView imgTouchDrop;
    @Bind(R.id.linear_repeat)
    LinearLayout linearRepeat;
    @Bind(R.id.linear_shuffle)
    LinearLayout linearShuffle;
    /**
     * Not bound by ButterKnife. onDestroy removes it from adContainer and destroys it when it is
     * non-null, so adContainer has to be set whenever adView is.
     */
    AdView adView;
    @Bind(R.id.recycler_playing)
    RecyclerView recyclerPlaying;
    @Bind(R.id.relative_background)
    RelativeLayout relativeBackground;
    @Bind(R.id.relative_gray_background)
    RelativeLayout relativeGrayBackGround;
    @Bind(R.id.relative_lyrics)
    RelativeLayout relativeLyrics;
    @Bind(R.id.relative_up_next)
    RelativeLayout relativeUpNext;
    @Bind(R.id.sb_vol)
    SeekBar sbVol;
    @Bind(R.id.seek_bar)
    SeekBar seekBar;
    @Bind(R.id.txt_artist_song)
    TextIOSLightimusicios11 txtArtistSong;
    @Bind(R.id.txt_name_song)
    TextIOSSemiBoldimusicios11 txtNameSong;
    @Bind(R.id.txt_repeat)
    TextIOSMediumimusicios11 txtRepeat;
    @Bind(R.id.txt_show_lyrics)
    TextIOSLightimusicios11 txtShowLyrics;
    @Bind(R.id.txt_shuffle)
    TextIOSMediumimusicios11 txtShuffle;
    @Bind(R.id.title_2)
    TextIOSBoldimusicios11 txtTileUpNext;
    @Bind(R.id.txt_time_begin)
    TextView txtTimeBegin;
    @Bind(R.id.txt_time_end)
    TextView txtTimeEnd;
    @Bind(R.id.txt_title_lyrics)
    TextIOSBoldimusicios11 txtTitleLyrics;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.adViewContainer)
    ViewGroup adview;
    ViewGroup adContainer;
    /**
     * Rebuilt from scratch every time the sleep timer dialog opens.
     */
    List<String> sleepTimerOptions;

    private AudioManager audioManager;
    private BroadCastMainActivity broadcastReceiver;
    /**
     * Created while the activity is constructed, so its callback runs on the main thread and may
     * touch views even though the messages come from the updater thread.
     */
    private Handler handler = new Handler(new ProgressUpdateCallback());
    /**
     * True while a swipe-back gesture is in progress. ProgressUpdateCallback skips its refresh
     * during that time.
     */
    private boolean swipeBackActive;
    /**
     * Keeps the debounce thread started by onSongSelectedInList looping. That thread clears it
     * itself once countdownTicks reaches 0.
     */
    private boolean countingDown = true;
    /**
     * Loop condition of the progress updater thread. onDestroy sets it to false, so the thread
     * stops at its next check, at most about 500 ms later.
     */
    private boolean updateRunning = true;
    private Thread countdownThread;
    private VolumeObserver volumeObserver;
    /**
     * Set to true on an ad error, on ad close, or on any load state change. Once true, showAdView
     * no longer swaps the album card for the banner.
     */
    private boolean adFailed =false;
    /**
     * Receives the service's playback broadcasts registered in registerBroadcasts. The
     * song-changing actions each carry a Song under their own extra key, which is passed to
     * setUpViewPlaySong.
     */
    public class BroadCastMainActivity extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Song song ;
            // The chained ternary turns the action into a case number: clicksong 3, next 0, play
            // 2, prev 1, fore_service 5, removesong 4, and anything else -1.
            switch (intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.clicksong") ? 3 : intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.next") ? 0 : intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.play") ? 2 : intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.prev") ? 1 : intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.fore_service") ? 5 : intent.getAction().equals("iplayer.imusicios11.itunes.iphonemusic.removesong") ? 4 : -1) {
                case 0:
                    song = (Song) intent.getExtras().getSerializable("next");
                    setUpViewPlaySong(song);
                    return;
                case 1:
                    song = (Song) intent.getExtras().getSerializable("prev");
                    setUpViewPlaySong(song);
                    return;
                case 2:
                    setIconPlayPause();
                    return;
                case 3:
                    song = (Song) intent.getExtras().getSerializable("CLICK_ITEM_SONG");
                    setUpViewPlaySong(song);
                    return;
                // removesong is accepted by the filter but changes nothing on this screen.
                case 4:
                    return;
                case 5:
                    // fore_service closes the screen only when the service reports the paused
                    // playback state; in any other state the broadcast is ignored.
                    if(ServiceMediaimusicios11.playState== PlaybackStateCompat.STATE_PAUSED){
                        finish();
                    }


                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Registered on all of Settings.System, so any setting change re-reads the music stream's
     * volume into sbVol.
     */
    public class VolumeObserver extends ContentObserver {
        public VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        /**
         * On every change the bar is set straight from the stream volume. This also fires after
         * this screen changes the volume itself, which leaves the bar at the value it already has.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            PlayActivityAppBarimusicios11.this.sbVol.setProgress(PlayActivityAppBarimusicios11.this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    /**
     * Any message triggers a refresh; the message content is ignored.
     */
    class ProgressUpdateCallback implements Handler.Callback {
        ProgressUpdateCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Refreshes only when a media player exists and no swipe-back is running, so the bar
            // does not jump while the screen is being dragged away.
            if (!(PlayerManager.getInstance().getMediaPlayer() == null || PlayActivityAppBarimusicios11.this.swipeBackActive)) {
                PlayActivityAppBarimusicios11.this.updateSeekProgress();
                PlayActivityAppBarimusicios11.this.updateRemainingTime();
            }
            return true;
        }
    }

    /**
     * Allows swipe-back only while the app bar is fully expanded (offset 0). Any collapse, even
     * partial, turns it off so vertical drags scroll the list instead.
     */
    class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        AppBarOffsetListener() {
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (verticalOffset == 0) {
                PlayActivityAppBarimusicios11.this.setSwipeBackEnabled(true);
            } else {
                PlayActivityAppBarimusicios11.this.setSwipeBackEnabled(false);
            }
        }
    }
    /**
     * List shown by the queue adapter. setupRecyclerView replaces the list made in
     * startPlaybackService, and PlaylistLoadTask later refills it from the service.
     */
    private ArrayList<Song> playlist;
    private SongMoveAdapter playlistAdapter;
    private String themeColor;
    private ServiceMediaimusicios11 mediaService;
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;
    /**
     * Shared by bindService and unbindService; the same instance must be used for both.
     */
    private ServiceConnection musicConnection = new MusicServiceConnection();
    /**
     * Result of bindService. onDestroy unbinds only when this is true.
     */
    private boolean serviceBound;
    class MusicServiceConnection implements ServiceConnection {
        MusicServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Once the service is connected its song list can be read, so the queue load is
            // scheduled here rather than in onCreate.
            PlayActivityAppBarimusicios11.this.mediaService = ((ServiceMediaimusicios11.MusicBinder) service).getService();
            PlayActivityAppBarimusicios11.this.loadPlaylist();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * applyThemeColors must run first, because setUpViewPlaySong and the mode buttons call equals
     * on themeColor, which is still null before that. registerBroadcasts comes last so no
     * broadcast arrives before the queue and views exist.
     */
    private void initViews() {
        applyThemeColors();
        ((RelativeLayout.LayoutParams) this.dmm.getLayoutParams()).height = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
        setUpViewPlaySong(this.currentSong);
        this.scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_in_phone8);
        this.scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_out_phone8);
        setDragEdge(SwipeBackLayoutActivityimusicios11.SwipeEdge.TOP);
        initVolumeControl();
        startProgressUpdater();
        setupRecyclerView();
        registerBroadcasts();
    }

    /**
     * Starts a new thread on each call. Only onCreate calls it, so a single updater runs for the
     * activity's life.
     */
    private void startProgressUpdater() {
        new Thread(new ProgressUpdateTask()).start();
    }

    class ProgressUpdateTask implements Runnable {
        ProgressUpdateTask() {
        }

        @Override
        public void run() {
            while (PlayActivityAppBarimusicios11.this.updateRunning) {
                // Posts roughly two refresh ticks per second. The work itself runs on the main
                // thread through handler.
                PlayActivityAppBarimusicios11.this.handler.sendMessage(new Message());
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies the current theme to labels, dividers, seek bar and buttons, and stores the
     * highlight hex in themeColor for later use. A custom value of 1 loads a background image into
     * imgBlur1 and hides relativeBackground.
     */
    private void applyThemeColors() {
        if (ThemePrefs.getInstance().getCustomValue(this) == 1) {
            ImageUtils.loadBackgroundDrawable(this, imgBlur1);
            relativeBackground.setVisibility(View.GONE);
        }
        this.themeColor = ThemeColors2.getInstance().getHighlightColorHex();
        this.txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
        this.txtTimeEnd.setTextColor(ThemeColors2.getInstance().getTextColor());
        this.view1.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.view3.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.view4.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        this.txtTitleLyrics.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        this.txtTileUpNext.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        this.txtShowLyrics.setTextColor(Color.parseColor(this.themeColor));
        // Only an exact match with the color_music_blue string selects the blue drawables and
        // white next/back icons. Every other highlight colour gets the red drawables and black
        // icons.
        if (this.themeColor.equals(getResources().getString(R.string.color_music_blue))) {
            this.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_seekbar_eq_blue_iplayer));
            this.relativeBackground.setBackgroundResource(R.drawable.custom_background_play_activity_black_iplayer);
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.WHITE);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.WHITE);
            this.seekBar.setThumb(getResources().getDrawable(R.drawable.selector_seek_bar_blue_iplayer));
        } else {
            this.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_seekbar_eq_red_iplayer));
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.BLACK);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.BLACK);
            this.relativeBackground.setBackgroundResource(R.drawable.custom_background_play_activity_white_iplayer);
            this.seekBar.setThumb(getResources().getDrawable(R.drawable.selector_seek_bar_red_iplayer));
        }
        this.txtNameSong.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        this.txtArtistSong.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgMorePlay, R.drawable.ic_more_horiz_black_24dp_iplayer);
    }
    /**
     * Looks up the platform's status_bar_height dimension by name. It returns 0 when the id is not
     * found, so dmm then takes the full screen height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Sets sbVol's range to the music stream's own maximum, so progress maps one to one onto
     * volume steps. The observer watches all of Settings.System, including descendant URIs, to
     * catch volume changes made elsewhere.
     */
    public void initVolumeControl() {
        this.volumeObserver = new VolumeObserver(new Handler());
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.volumeObserver);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.sbVol.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        this.sbVol.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        this.sbVol.setOnSeekBarChangeListener(this);
    }


    /**
     * Stops the updater first so no tick lands on views being torn down. unregisterReceiver throws
     * if the receiver is not registered, hence the catch. unbindService is called whenever
     * bindService succeeded, whether or not the service has connected yet.
     */
    @Override
    protected void onDestroy() {
        // Stops the updater first so no tick lands on views being torn down. unregisterReceiver
        // throws if the receiver is not registered, hence the catch. unbindService is called
        // whenever bindService succeeded, whether or not the service has connected yet.
        this.updateRunning = false;
        try {
            if (this.broadcastReceiver != null) {
                unregisterReceiver(this.broadcastReceiver);
            }
            if (this.serviceBound) {
                unbindService(this.musicConnection);
            }
            if (this.volumeObserver != null) {
                getApplicationContext().getContentResolver().unregisterContentObserver(this.volumeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onDestroy: ");
        // adManager exists only if loadAd ran during onCreate.
        if (adManager != null) {
            adManager.onDestroy();
        }

        if (adView != null) {
            adContainer.removeView(adView);
            adContainer.removeAllViews();
            adView.destroy();
            adView = null;
        }

        super.onDestroy();
    }

    /**
     * Read from the SCREEN_NUM preference in onCreate. 1 loads an ad on every fifth opening; 2
     * loads one on every opening and switches between banner and album card with the play state.
     */
    int screenType = 1;
    SharedPreferences preferences;

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }


    /**
     * Also fires for programmatic changes, so every tick of updateSeekProgress passes through here
     * too. On sb_vol the stream volume is set with no flags, so no system volume panel is shown.
     * On seek_bar the end label shows the remaining time: for a 200000 ms track at progress 50000
     * it reads "-" plus formatDuration(150000).
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sb_vol:
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                this.sbVol.setProgress(progress);
                return;
            case R.id.seek_bar:
                int total = PlayerManager.getInstance().getMediaPlayer().getDuration();
                // At progress 0 both labels are left unchanged.
                if (progress != 0) {
                    this.txtTimeBegin.setText(ImageUtils.formatDuration(progress));
                    this.txtTimeEnd.setText("-" + ImageUtils.formatDuration(total - progress));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * While the user drags the seek bar, the elapsed label takes the highlight colour and the
     * album card scales in.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                this.txtTimeBegin.setTextColor(Color.parseColor(this.themeColor));
                this.cardView.startAnimation(this.scaleInAnimation);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The player only seeks on release, not while dragging. Progress is in milliseconds
        // because setupSeekBarMax sets the maximum to the duration. The seek happens only once the
        // service is connected, though the label colour and scale-out animation are restored
        // regardless.
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                this.txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
                if (this.mediaService != null) {
                    PlayerManager.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
                }
                this.cardView.startAnimation(this.scaleOutAnimation);
                return;
            default:
                return;
        }
    }

    /**
     * The six actions must match those mapped in BroadCastMainActivity. onDestroy unregisters this
     * same receiver.
     */
    public void registerBroadcasts() {
        this.broadcastReceiver = new BroadCastMainActivity();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.next");
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.prev");
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.play");
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.removesong");
        mIntentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        registerReceiver(this.broadcastReceiver, mIntentFilter);
    }

    /**
     * Any exception, such as a null player or one in a state where position queries throw, is
     * logged and that tick is skipped.
     */
    private void updateSeekProgress() {
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            this.seekBar.setProgress(currentPosition);
            this.txtTimeBegin.setText(ImageUtils.formatDuration(currentPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the remaining-time label untouched while the position is 0. For example, position
     * 30000 of a 180000 ms track shows "-" plus formatDuration(150000).
     */
    private void updateRemainingTime() {
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            int total = PlayerManager.getInstance().getMediaPlayer().getDuration();
            if (currentPosition != 0) {
                this.txtTimeEnd.setText("-" + ImageUtils.formatDuration(total - currentPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the bar's maximum to the duration in milliseconds, so progress values equal playback
     * positions.
     */
    private void setupSeekBarMax() {
        try {
            this.seekBar.setMax(PlayerManager.getInstance().getMediaPlayer().getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null song changes nothing. Otherwise the shuffle and repeat modes are reloaded from
     * AppPreferences into the service's static fields, overwriting what was there. The seek bar's
     * maximum is set before its progress so the position is not clamped against an old maximum.
     */
    public void setUpViewPlaySong(Song song) {
        if (song != null) {
            ViewCompat.setTransitionName(this.imageView, "detail:header:image");
            setIconPlayPause();
            ServiceMediaimusicios11.playMode = AppPreferences.getInstance((Context) this).getShuffleMode(this);
            ServiceMediaimusicios11.repeatMode = AppPreferences.getInstance((Context) this).getRepeatMode(this);
            updateModeButtons(ServiceMediaimusicios11.playMode, ServiceMediaimusicios11.repeatMode);
            this.txtNameSong.setSelected(true);
            this.txtNameSong.setText(song.getTitle());
            this.txtArtistSong.setText(song.getArtist() + " - " + song.getAlbum());
            this.txtArtistSong.setSelected(true);
            setupSeekBarMax();
            updateSeekProgress();
            updateRemainingTime();
            try {
                ImageUtils.loadSongLargeImage((Context) this, song, this.imageView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private LinearLayoutManager layoutManager;
    /**
     * The adapter receives this.playlist itself, so later clear and addAll calls on it show up
     * after a notify. touchHelper is kept for onStartDrag, which starts drags from a handle.
     */
    private void setupRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerPlaying.setLayoutManager(this.layoutManager);
        this.playlist = new ArrayList();
        this.playlistAdapter = new SongMoveAdapter(this, this.playlist, this);
        this.recyclerPlaying.setAdapter(this.playlistAdapter);
        this.recyclerPlaying.setHasFixedSize(true);
        this.recyclerPlaying.setItemAnimator(new DefaultItemAnimator());
        this.touchHelper = new ItemTouchHelper(new ItemTouchCallback(this.playlistAdapter, false, false));
        this.touchHelper.attachToRecyclerView(this.recyclerPlaying);
    }

    /**
     * The 1.5 s delay runs the load on the main thread, since the Handler is created in
     * onServiceConnected. That callback is delivered on the main thread.
     */
    public void loadPlaylist() {
        new Handler().postDelayed(new PlaylistLoadTask(), 1500);
    }
    class PlaylistLoadTask implements Runnable {
        PlaylistLoadTask() {
        }

        @Override
        public void run() {
            // Replaces the whole list with the service's current queue and redraws all rows, so
            // earlier local contents never mix with the new ones.
            PlayActivityAppBarimusicios11.this.playlist.clear();
            PlayActivityAppBarimusicios11.this.playlist.addAll(PlayActivityAppBarimusicios11.this.mediaService.getSongList());
            PlayActivityAppBarimusicios11.this.playlistAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The song-action callbacks from the bottom dialog are accepted but do nothing on this screen.
     */
    @Override
    public void onAddToPlaylist(Song currentSource) {
    }

    @Override
    public void onPlayNext(Song currentSource) {

    }

    @Override
    public void onPlayLater(Song currentSource) {

    }

    /**
     * paused equal to 0 is taken as playing: it shows the pause icon and the album card. Any other
     * value shows the play icon and may show the banner. The blue theme uses white icon variants,
     * and every other theme uses black ones.
     */
    public void setIconPlayPause() {
        if (ServiceMediaimusicios11.paused == 0) {
            if (themeColor.equals(getResources().getString(R.string.color_music_blue))) {
                imgPlaySong.setImageResource(R.drawable.ic_pause_white_iplayer);
            } else {
                imgPlaySong.setImageResource(R.drawable.ic_pause_black_24dp_iplayer);
            }
            showCardView();
        } else if (themeColor.equals(getResources().getString(R.string.color_music_blue))) {
            showAdView();
            imgPlaySong.setImageResource(R.drawable.ic_play_gray_white_iplayer);
        } else {
            showAdView();
            imgPlaySong.setImageResource(R.drawable.ic_play_black_iplayer);
        }
    }

    /**
     * Filled by getData in onCreate before initViews passes it to setUpViewPlaySong.
     */
    private Song currentSong;
    /**
     * Debounce counter for queue clicks. 50 ticks of 10 ms each give roughly a 500 ms window.
     */
    private int countdownTicks = 0;

    /**
     * Must run after initViews, because it uses playlistAdapter, which setupRecyclerView creates.
     * Play, next and previous do nothing until the service has connected.
     */
    private void setupListeners() {
        imgMorePlay.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        imgPlaySong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.togglePlayPause();
                }
            }
        });
        imgNextSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.playNext();
                }
            }
        });
        imgBackSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.playPrevious();
                }
            }
        });
        linearShuffle.setOnClickListener(this);
        linearRepeat.setOnClickListener(this);
        imgTouchDrop.setOnClickListener(this);
        relativeLyrics.setOnClickListener(this);






        // The same params object is reused by the scroll listener below, which edits its flags and
        // reapplies it.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        getSwipeBackLayout().setOnSwipeBackListener(new SwipeBackLayoutActivityimusicios11.OnSwipeBackListener() {
            @Override
            public void onSwipeProgress(float v, float v1) {
                // A positive progress means a swipe is under way. The container background is
                // cleared and the gray layer hidden so the screen behind shows through. Progress 0
                // restores both and lets the seek updates resume.
                if (v > 0.0f) {
                    PlayActivityAppBarimusicios11.this.swipeBackActive = true;
                    PlayActivityAppBarimusicios11.this.container.setBackgroundColor(0);
                    PlayActivityAppBarimusicios11.this.relativeGrayBackGround.setVisibility(View.GONE);
                    return;
                }
                PlayActivityAppBarimusicios11.this.swipeBackActive = false;
                PlayActivityAppBarimusicios11.this.container.setBackgroundColor(-16777216);
                PlayActivityAppBarimusicios11.this.relativeGrayBackGround.setVisibility(View.VISIBLE);
            }
        });
        this.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());

        this.playlistAdapter.setClickListener((SongClickListener) this);
        this.playlistAdapter.setMoveListener((SongMoveAdapter.SongMoveListener) this);
        this.recyclerPlaying.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums every dy to track distance from the top of the list. When the sum returns
                // to 0, the toolbar gets flag set 7; at any other offset setAppBarScrollFlags
                // applies 3.
                PlayActivityAppBarimusicios11.this.scrollOffset = PlayActivityAppBarimusicios11.this.scrollOffset + dy;
                if (PlayActivityAppBarimusicios11.this.scrollOffset == 0) {
                    params.setScrollFlags(7);
                    PlayActivityAppBarimusicios11.this.collapsingToolbarLayout.setLayoutParams(params);
                    return;
                }
                PlayActivityAppBarimusicios11.this.setAppBarScrollFlags(params);
            }
        });
    }

    /**
     * Reapplying the layout params is what makes the changed scroll flags take effect on
     * collapsingToolbarLayout.
     */
    public void setAppBarScrollFlags(AppBarLayout.LayoutParams params) {
        params.setScrollFlags(3);
        this.collapsingToolbarLayout.setLayoutParams(params);
    }

    @Override
    public void onSongSelected(Song currentSong, int position, String action) {
    }

    /**
     * Called for each step of one drag, with the service's list moved in place each time. Only the
     * first step records moveFromPosition, while every step overwrites moveToPosition. Dragging
     * from 2 to 5 gives calls (2,3), (3,4) and (4,5), so onDragEnd sees 2 and 5.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        this.mediaService.getSongList().add(toPosition, this.mediaService.getSongList().remove(fromPosition));
        if (this.pendingMoveFlag == -1) {
            this.moveFromPosition = fromPosition;
            this.pendingMoveFlag = 1;
        }
        this.moveToPosition = toPosition;
        this.playlistAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes the song from the service's queue and shifts the playing index back when the removed
     * row is at or before it. With index 4, removing 2 gives 3, and removing 4 also gives 3.
     */
    @Override
    public void onItemRemoved(int position) {
        this.mediaService.getSongList().remove(position);
        this.pendingSkipFlag = 1;
        if (position <= ServiceMediaimusicios11.index) {
            ServiceMediaimusicios11.index--;
        }
        this.playlistAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onSongSelectedInList(Song song, int position, String action, int which, ArrayList<Song> songs) {
        try {
            // Plays only when no countdown is running. paused is cleared before setUpViewPlaySong
            // so the pause icon is shown, and index is set before playSong so the service sees the
            // new position.
            if (this.countdownTicks == 0) {
                ServiceMediaimusicios11.paused = 0;
                setUpViewPlaySong(song);
                ServiceMediaimusicios11.index = position;
                this.mediaService.playSong(song);
            }
            // Debounce: further clicks within the countdown only restart it
            if (this.countdownTicks == 0) {
                this.countdownTicks = 50;
                this.countingDown = true;
                this.countdownThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Counts 50 down to 0 in 10 ms steps, then stops under the lock. A click
                        // arriving in the meantime resets the count to 50, which restarts the
                        // window.
                        while (PlayActivityAppBarimusicios11.this.countingDown) {
                            if (PlayActivityAppBarimusicios11.this.countdownTicks != 0) {
                                PlayActivityAppBarimusicios11.this.countdownTicks = PlayActivityAppBarimusicios11.this.countdownTicks - 1;
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The zero check is repeated under the same lock the click path
                                // uses. This way a click either sees countingDown still true and
                                // its reset is honoured, or it sees false and leaves the count
                                // alone.
                                synchronized (PlayActivityAppBarimusicios11.this) {
                                    if (PlayActivityAppBarimusicios11.this.countdownTicks == 0) {
                                        PlayActivityAppBarimusicios11.this.countingDown = false;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
                this.countdownThread.start();
            } else if (this.countdownThread != null) {
                // Reached only while ticks are non-zero. Under the lock, the count is reset only
                // if the thread has not yet finished.
                synchronized (this) {
                    if (this.countingDown) {
                        this.countdownTicks = 50;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(Playlist playlist, int position) {

    }

    @Override
    public void onPlaylistIdClick(String playlistid) {

    }

    @Override
    public void onMoreClick(Playlist playlist) {
    }

    /**
     * img_touch_drop closes with the reverse shared-element transition on API 21 and above, and
     * with a plain finish below that.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_touch_drop:
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                    return;
                } else {
                    finish();
                    return;
                }
            case R.id.img_more_play:
                // Opens the bottom sheet for PlayerManager's current song. Its listeners are
                // attached after show, so they cannot be called before then.
                CustomDialogBottomimusicios11 customDialogBottomimusicios11 = new CustomDialogBottomimusicios11(this, PlayerManager.getInstance().getCurrentSong());
                customDialogBottomimusicios11.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                customDialogBottomimusicios11.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                customDialogBottomimusicios11.show();
                customDialogBottomimusicios11.setPlaylistListener((CustomDialogBlurSongimusicios11.SongActionListener) this);

                customDialogBottomimusicios11.setRemoveListener((CustomDialogBottomimusicios11.RemoveListener) this);

                return;
            case R.id.linear_shuffle:
                // Shuffle has two states: 4 becomes 3 and shows the shuffle icon on the theme
                // background, and any other value becomes 4 with the plain icon. The new value is
                // saved to AppPreferences, which setUpViewPlaySong reloads.
                if (ServiceMediaimusicios11.playMode == 4) {
                    this.imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);
                    this.linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
                    this.txtShuffle.setTextColor(-1);
                    ServiceMediaimusicios11.playMode = 3;
                } else {
                    ImageTintUtils.tintImage(this.imgShuffle, R.drawable.ic_not_shuffle_iplayer);
                    this.linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    this.txtShuffle.setTextColor(Color.parseColor(this.themeColor));
                    ServiceMediaimusicios11.playMode = 4;
                }
                AppPreferences.getInstance((Context) this).setShuffleMode(this, ServiceMediaimusicios11.playMode);
                return;
            case R.id.linear_repeat:
                // Repeat cycles 0 to 2 to 1 and back to 0. Any value other than 1 or 2 is handled
                // like 0 and moves to 2. The saved value is read back by setUpViewPlaySong.
                if (ServiceMediaimusicios11.repeatMode == 1) {
                    ImageTintUtils.tintImage(this.imgRepeat, R.drawable.ic_all_repeat_iplayer);
                    this.linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    this.txtRepeat.setTextColor(Color.parseColor(this.themeColor));
                    ServiceMediaimusicios11.repeatMode = 0;
                } else if (ServiceMediaimusicios11.repeatMode == 2) {
                    this.imgRepeat.setImageResource(R.drawable.ic_one_repeat_iplayer);
                    this.linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
                    this.txtRepeat.setTextColor(-1);
                    ServiceMediaimusicios11.repeatMode = 1;
                } else {
                    this.imgRepeat.setImageResource(R.drawable.ic_not_repeat_iplayer);
                    this.linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
                    this.txtRepeat.setTextColor(-1);
                    ServiceMediaimusicios11.repeatMode = 2;
                }
                AppPreferences.getInstance((Context) this).setRepeatMode(this, ServiceMediaimusicios11.repeatMode);
                return;
            case R.id.relative_lyrics:
                CustomDialogLyricsimusicios11 customDialogLyricsimusicios11 = new CustomDialogLyricsimusicios11(this);
                customDialogLyricsimusicios11.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                customDialogLyricsimusicios11.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                customDialogLyricsimusicios11.show();
                return;
            default:
                return;
        }
    }

    /**
     * Draws the same button states as onClick without changing any mode. A playMode other than 3
     * shows the off look, and a repeatMode other than 1 or 2 shows the repeat-all icon.
     */
    public void updateModeButtons(int playMode, int repeatMode) {
        if (playMode == 3) {
            this.imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);
            this.linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
            this.txtShuffle.setTextColor(-1);
        } else {
            ImageTintUtils.tintImage(this.imgShuffle, R.drawable.ic_not_shuffle_iplayer);
            this.linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
            this.txtShuffle.setTextColor(Color.parseColor(this.themeColor));
        }
        if (repeatMode == 1) {
            this.imgRepeat.setImageResource(R.drawable.ic_one_repeat_iplayer);
            this.linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
            this.txtRepeat.setTextColor(-1);
        } else if (repeatMode == 2) {
            this.imgRepeat.setImageResource(R.drawable.ic_not_repeat_iplayer);
            this.linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), (Context) this));
            this.txtRepeat.setTextColor(-1);
        } else {
            ImageTintUtils.tintImage(this.imgRepeat, R.drawable.ic_all_repeat_iplayer);
            this.txtRepeat.setTextColor(Color.parseColor(this.themeColor));
            this.linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
        }
    }

    @Override
    public void onRemoveClick() {
        //show dialog select sleep timer
        showSleepTimerDialog(this);


    }

    /**
     * Builds 24 values from 5 to 120 minutes in steps of 5, then puts OFF at index 0, giving 25
     * items.
     */
    public void showSleepTimerDialog(Context context) {
        sleepTimerOptions = new ArrayList<>();
        for (int i =  1; i < 25; i++) {
            sleepTimerOptions.add(String.valueOf(i * 5));

        }
        sleepTimerOptions.add(0,"OFF");
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sleep_timer_dialog);
        AppPreferences.getInstance(context).getSleepMode(context);
        WheelView wheelPicker = (WheelView) dialog.findViewById(R.id.wheelPicker);
        wheelPicker.setItems(sleepTimerOptions);


        // Get a reference to the dialog's views and set their click listeners
        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_button);
        TextView setButton = (TextView) dialog.findViewById(R.id.set_button);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OFF saves 0 and cancels any pending alarm. A number is saved to AppPreferences
                // and then scheduled.
                if (wheelPicker.getItems().get(wheelPicker.getSelectedPosition()).equals("OFF")) {
                    // OFF saves 0 and cancels any pending alarm. A number is saved to
                    // AppPreferences and then scheduled.
                    AppPreferences.getInstance(PlayActivityAppBarimusicios11.this).setSleepMode(PlayActivityAppBarimusicios11.this, 0);
                    scheduleSleepTimer(0);
                } else {
                    // Every item other than OFF is a decimal number string, so parseInt turns "45"
                    // into 45.
                    int selectedValue = Integer.parseInt(wheelPicker.getItems().get(wheelPicker.getSelectedPosition()));
                    Toast.makeText(AppControllerIPlayer.getContext(), "Timer set for " + selectedValue + " minutes", Toast.LENGTH_SHORT).show();
                    AppPreferences.getInstance(PlayActivityAppBarimusicios11.this).setSleepMode(PlayActivityAppBarimusicios11.this, selectedValue);
                    if (selectedValue != 0) {
                        scheduleSleepTimer(selectedValue);
                    }
                }
                dialog.dismiss();

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        dialog.show();
    }

    /**
     * Request code 0, the same intent and FLAG_UPDATE_CURRENT return the same PendingIntent each
     * time. A new time therefore replaces the earlier alarm, and 0 cancels it. For 30 minutes the
     * trigger is now plus 1800000 ms. The int product stays within range up to the 120-minute
     * option (7200000).
     */
    public void scheduleSleepTimer(int minutes) {
        AlarmManager alarmManager = (AlarmManager) AppControllerIPlayer.getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, SleepModeBroadReceiverimusicios11.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (minutes != 0) {
            long triggerAtMillis = System.currentTimeMillis() + minutes * 60 * 1000;
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * startService keeps the service running apart from this binding. BIND_AUTO_CREATE binds,
     * creating it if needed, and the returned flag decides whether onDestroy unbinds. Services and
     * Context are both reached through AppControllerIPlayer here.
     */
    public void startPlaybackService() {
        playlist = new ArrayList<>();
        Intent playIntent = new Intent();
        playIntent.setClass(AppControllerIPlayer.getContext(), ServiceMediaimusicios11.class);
        playIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.action_none");
        startService(playIntent);
        this.serviceBound = bindService(playIntent, this.musicConnection, BIND_AUTO_CREATE);
    }

    private void getData() {
        currentSong = PlayerManager.getInstance().getCurrentSong();
    }

    private ItemTouchHelper touchHelper;

    /**
     * Order matters: views are bound before anything touches them, and getData sets currentSong
     * before initViews uses it. setupListeners needs the adapter built in initViews. With
     * SCREEN_NUM 1, the stored isnative counter goes up on each opening, so a stored 4 becomes 5,
     * is reset to 0 and triggers loadAd. SCREEN_NUM 2 loads on every opening.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_app_bar);
        ButterKnife.bind(this);
        getData();
        startPlaybackService();
        initViews();
        setupListeners();
        preferences = AppControllerIPlayer.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        screenType = preferences.getInt("SCREEN_NUM", 1);
        if (screenType == 1) {
            int isnative = preferences.getInt("isnative", 0);
            ImageUtils imageUtils = new ImageUtils();
            imageUtils.saveIntPref(++isnative, "isnative", preferences);
            if (isnative >= 5) {
                imageUtils.saveIntPref(0, "isnative", preferences);
                loadAd();
            }
        } else if (screenType == 2) {
            loadAd();
        }
    }

    private AdBannerLoader adManager;

    /**
     * Fills adview through AdBannerLoader. Error and close hide the banner and bring back the
     * album card. Load progress on screen type 1 shows the banner in place of the card.
     */
    private void loadAd() {
        adManager = new AdBannerLoader(adview, AppControllerIPlayer.context, AppControllerIPlayer.context.getString(R.string.app_name), "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", "YOUR_ADMOB_BANNER_UNIT_ID",3);
        adManager.loadAds(new Integer[]{1, 2}, new AdEventListener() {
            @Override
            public void onError(String message) {
                adview.setVisibility(View.GONE);
                if (cardView.getVisibility() != View.VISIBLE) {
                    cardView.setVisibility(View.VISIBLE);
                }
                Log.d("WTF", ": TedAD = error " + message);
                adFailed =true;
            }

            @Override
            public void onAdClosed() {
                adview.setVisibility(View.GONE);
                if (cardView.getVisibility() != View.VISIBLE) {
                    cardView.setVisibility(View.VISIBLE);
                }
             adFailed =true;
            }

            @Override
            public void onLoadProgress(int progress) {
                Log.d("WTF", "AD_Loaded: 7");
                if (screenType == 1) {
                    adview.setVisibility(View.VISIBLE);
                    if (cardView.getVisibility() == View.VISIBLE) {
                        cardView.setVisibility(View.GONE);
                        adview.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onLoadStateChanged(int state) {

                  // Any state change sets adFailed, so from then on showAdView leaves the album
                  // card in place.
                  adFailed =true;
            }
        });
    }


    /**
     * moveFromPosition and pendingMoveFlag hold -1 while no drag is recorded. onItemMove sets them
     * on a drag's first step, and onDragEnd resets them.
     */
    private int moveFromPosition = -1;
    private int pendingMoveFlag = -1;

    // Keeps the playing index in step with the item moved in the queue
    @Override
    public void onDragEnd() {
        // With index 3, moving 3 to 0 makes index 0. Moving 5 to 1 passes the playing item from
        // below, so index becomes 4. Moving 1 to 5 passes it from above, so index becomes 2.
        if (this.pendingSkipFlag == 1) {
            this.pendingSkipFlag = -1;
        } else if (this.moveFromPosition == ServiceMediaimusicios11.index) {
            ServiceMediaimusicios11.index = this.moveToPosition;
        } else {
            if (this.moveFromPosition > ServiceMediaimusicios11.index && this.moveToPosition <= ServiceMediaimusicios11.index) {
                ServiceMediaimusicios11.index++;
            }
            if (this.moveFromPosition < ServiceMediaimusicios11.index && this.moveToPosition >= ServiceMediaimusicios11.index) {
                ServiceMediaimusicios11.index--;
            }
        }
        this.pendingMoveFlag = -1;
        this.moveFromPosition = -1;
        this.moveToPosition = -1;
        // Redraws every row once the drag ends, after the index and drag state have been updated.
        this.playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        this.touchHelper.startDrag(viewHolder);
    }

    /**
     * Only for screen type 2, and only while no ad failure or close has been reported, does this
     * hide the card and show the banner.
     */
    private void showAdView() {

        if (adFailed ==false && screenType == 2) {
            cardView.setVisibility(View.GONE);
            if (adview.getVisibility() != View.VISIBLE) {
                adview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Screen type 2 hides the banner and shows the card. Other types leave both as they are.
     */
    private void showCardView() {
        if (screenType == 2) {
            adview.setVisibility(View.GONE);
            if (cardView.getVisibility() != View.VISIBLE) {
                cardView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Last target of the current drag, overwritten on every onItemMove step.
     */
    private int moveToPosition = -1;
    /**
     * Running sum of scroll deltas from the queue list, compared with 0 to choose the toolbar's
     * scroll flags.
     */
    private int scrollOffset = 0;
}
