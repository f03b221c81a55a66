/*
 * Shows a swipe-away lock screen overlay with the current song, the clock, the playback position
 * and the music volume, and forwards button presses to the media service. The constructor inflates
 * and binds the layout, reads the current song, and then init starts three things: the volume
 * observer, a background thread that posts a tick every 500 ms, and a broadcast receiver that
 * swaps the displayed song. Each tick runs on the handler's thread and refreshes the clock and the
 * position, unless a swipe is in progress. The volatile running flag is shared by the thread,
 * stopUpdates and onAttachedToWindow. It makes sure that a finished swipe or a detach tears
 * everything down once, and that a later attach sets it up again.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.view_manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.joooonho.SelectableRoundedImageView;

import iplayer.imusicios11.itunes.iphonemusic.AppControllerIPlayer;
import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightLockimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackLayoutLockScreenimusicios11;

import java.io.IOException;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.crypto.PlayerManager;
import app.crypto.Song;
import app.crypto.ImageUtils;

/**
 * Must be built on a thread with a Looper, because the handler field uses the no-argument Handler
 * constructor and binds to the constructing thread.
 */
public class LockScreenimusicios11Viewimusicios11 extends SwipeBackLayoutLockScreenimusicios11 implements SeekBar.OnSeekBarChangeListener {

    @Bind(R.id.img_song_play)
    ImageView imageView;
    @Bind(R.id.image_blur_lock)
    SelectableRoundedImageView imageViewBlur;

    @Bind(R.id.im_pre)
    ImageView imgBackSong;

    @Bind(R.id.img_lock_screen)
    ImageView imgLockScreen;

    @Bind(R.id.im_next)
    ImageView imgNextSong;

    @Bind(R.id.im_play)
    ImageView imgPlaySong;

    @Bind(R.id.relative_container)
    RelativeLayout relativeLayout;

    @Bind(R.id.seek_bar)
    SeekBar seekBar;

    @Bind(R.id.sb_vol)
    SeekBar seekBarVol;

    @Bind(R.id.txt_artist_play)
    TextIOSMediumimusicios11 txtArtistSong;

    @Bind(R.id.txt_date)
    TextIOSLightimusicios11 txtDate;

    @Bind(R.id.txt_name_play)
    TextIOSMediumimusicios11 txtNameSong;
    @Bind(R.id.txt_time)
    TextIOSLightLockimusicios11 txtTime;

    @Bind(R.id.txt_time_begin)
    TextView txtTimeBegin;

    @Bind(R.id.txt_time_end)
    TextView txtTimeEnd;

    /**
     * The same context registers and unregisters the broadcast receiver, so the two calls must not
     * use different contexts.
     */
    private Context context;
    private BroadCastMainActivity broadCastReceiver;
    private OnLockScreenListener listener;
    private ServiceMediaimusicios11 serviceMedia;
    private Song currentSong;
    /**
     * Written by the swipe callback and read by the handler, so that ticks leave the views alone
     * while the layout is being dragged.
     */
    private boolean isSwiping;
    private AudioManager audioManager;
    private SettingsObserver settingsObserver;
    private View view;
    private Thread refreshThread;
    private Bitmap wallpaperBitmap;
    /**
     * Volatile because the refresh thread reads it on every loop while the UI thread clears it.
     */
    private volatile boolean running;
    /**
     * Ticks arrive here on the constructing thread, which is what allows the three updates to
     * touch views. A tick is dropped when no media player exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (PlayerManager.getInstance().getMediaPlayer() != null
                    && !isSwiping) {
                updateDateTime();
                updateSeekProgress();
                updateRemainingTime();
            }
        }
    };

    /**
     * Needs to be set before a swipe can finish, since onViewSwipeFinished calls the listener
     * without a null check.
     */
    public void setOnListenerLockScreenView(OnLockScreenListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife.bind has to run before init, because init fills the bound views. getData has to
     * run before init, because init shows currentSong.
     */
    public LockScreenimusicios11Viewimusicios11(Context context, ServiceMediaimusicios11 serviceMediaimusicios11) {
        super(context);
        this.context = context;
        this.serviceMedia = serviceMediaimusicios11;
        view = LayoutInflater.from(context).inflate(R.layout.activity_lock_screen_iplayer, this);
        ButterKnife.bind(this, view);
        getData();
        init();
        setupControlListeners();
    }

    private void init() {
        // Set before startRefreshThread, otherwise the new thread would see false and exit at
        // once.
        running = true;
        isSwiping = false;
        setupSwipeBack();
        setupBlurBackground();
        setUpViewPlaySong(currentSong);
        registerVolumeObserver();
        startRefreshThread();
        registerReceivers();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach running is already true from init, so nothing is registered twice.
        // Only a reattach after stopUpdates restarts the thread, the observer and the receiver.
        if (!running) {
            running = true;
            registerVolumeObserver();
            startRefreshThread();
            registerReceivers();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before the superclass detach so that the receiver and the observer are released
        // while the context is still in use.
        stopUpdates();
        super.onDetachedFromWindow();
    }

    // Stops the refresh loop and unregisters the receiver and the settings observer, once: on a
    // finished swipe, or on detach if no swipe finished.
    private void stopUpdates() {
        if (running) {
            running = false;
            context.unregisterReceiver(broadCastReceiver);
            if (settingsObserver != null) {
                getContext().getContentResolver().unregisterContentObserver(settingsObserver);
            }
        }
    }

    // Refreshes clock and playback position every 500 ms while the lock screen is shown
    private void startRefreshThread() {
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when running is cleared in onViewSwipeFinished or on detach. An
                // interrupt only cuts one sleep short.
                while (running) {
                    // Each message only acts as a trigger. The handler ignores its contents and
                    // reads all state itself.
                    handler.sendMessage(new Message());
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        refreshThread.start();
    }

    private void setupSwipeBack() {
        // The overlay is dismissed by dragging it from the bottom edge.
        this.setDragEdge(SwipeBackLayoutLockScreenimusicios11.DragEdge.BOTTOM);
        this.setOnSwipeBackListener(new SwipeBackLayoutLockScreenimusicios11.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
                // Any offset from the anchor pauses the refresh ticks. Returning to exactly 0
                // resumes them.
                if (fractionAnchor > 0.0F) {
                    isSwiping = true;
                } else {
                    isSwiping = false;
                }
            }

            @Override
            public void onViewSwipeFinished() {
                // Messages already queued on the handler can still run one more tick.
                stopUpdates();
                listener.onLockScreenClosed();
            }
        });
    }

    private void setupBlurBackground() {
        // The blurred copy is kept in a field because the popup background below is cut from it.
        wallpaperBitmap = ImageUtils.getBlurredWallpaper(context);
        imgLockScreen.setImageBitmap(ImageUtils.getWallpaperBitmap(context));
        int deviceHeight = AppControllerIPlayer.getContext().getResources().getDisplayMetrics().heightPixels;
        int popupHeight = getResources().getDimensionPixelSize(R.dimen.height_popup);
        // Vertical offset of the popup above the screen centre, in pixels. For example, with a
        // screen height of 1920, a popup height of 600 and a margin of 40, top is 960 - (300 + 40)
        // = 620. That value is converted to dp before it is passed to cropPopupBitmap.
        int top = deviceHeight / 2 - (popupHeight / 2 + getResources().getDimensionPixelSize(R.dimen.margin_popup));
        imageViewBlur.setImageBitmap(ImageUtils.cropPopupBitmap(context, wallpaperBitmap, pxToDp(top)));
    }

    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by the logical density. For example, density 3 (480 dpi over 160),
        // so 620 px becomes Math.round(206.67) = 207.
        return Math.round(px / displayMetrics.density);
    }

    public BroadCastMainActivity getBroadCast() {
        return this.broadCastReceiver;
    }

    /**
     * A null song leaves the previous title, artist, progress and artwork on screen.
     */
    public void setUpViewPlaySong(Song song) {
        if (song != null) {
            setIconPlayPause();
            txtNameSong.setSelected(true);
            txtNameSong.setText(song.getTitle());
            // The subtitle joins artist and album with a hyphen, for example artist A and album B
            // give "A-B".
            txtArtistSong.setText(song.getArtist() + "-" + song.getAlbum());
            txtArtistSong.setSelected(true);
            // The maximum is set before the progress, because a SeekBar clamps its progress to the
            // current max and a longer new track would otherwise be cut short.
            updateSeekMax();
            updateSeekProgress();
            updateRemainingTime();
            try {
                ImageUtils.loadSongImage(context, song, this.imageView);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void setIconPlayPause() {
        // When paused is 0 the button offers pause, and any other value makes it offer play.
        if (ServiceMediaimusicios11.paused == 0) {
            this.imgPlaySong.setImageResource(R.drawable.ic_pause_black_24dp_iplayer);
        } else {
            this.imgPlaySong.setImageResource(R.drawable.ic_play_black_iplayer);
        }
    }

    private void getData() {
        currentSong = PlayerManager.getInstance().getCurrentSong();
    }

    private void setupControlListeners() {

        seekBar.setOnSeekBarChangeListener(this);

        this.imgPlaySong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceMedia.togglePlayPause();
            }
        });
        this.imgNextSong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceMedia.playNext();
            }
        });
        this.imgBackSong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceMedia.playPrevious();
            }
        });
    }

    public void registerVolumeObserver() {
        // A new observer is created on each call and stored, so stopUpdates unregisters the latest
        // one. Because descendants are observed, a change to any system setting triggers a fresh
        // volume read.
        settingsObserver = new SettingsObserver(new Handler());
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, settingsObserver);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The bar's range is the music stream's index range, so its progress maps directly onto a
        // volume index.
        seekBarVol.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBarVol.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBarVol.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One listener serves both seek bars, so the view id decides whether a change sets the
        // volume or relabels the track times.
        switch (seekBar.getId()) {
            case R.id.sb_vol:
                // Flags 0 change the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                seekBarVol.setProgress(progress);
                break;

            case R.id.seek_bar:
                // Progress is in milliseconds, because updateSeekMax sets the max to the duration.
                // For example, a duration of 200000 and a progress of 65000 label 65000 as elapsed
                // and "-" plus 135000 as remaining.
                int totalTime = PlayerManager.getInstance().getMediaPlayer().getDuration();
                // A progress of 0 leaves both labels as they were.
                if (progress != 0) {
                    txtTimeBegin.setText(ImageUtils.formatDuration(progress));
                    txtTimeEnd.setText("-" + ImageUtils.formatDuration(totalTime - progress));
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                // The player is only moved when the thumb is released, so dragging only changes
                // the labels.
                int currentPosition = seekBar.getProgress();
                if (serviceMedia != null) {
                    PlayerManager.getInstance().getMediaPlayer().seekTo(currentPosition);
                }
                break;
        }
    }

    public void registerReceivers() {
        // A new receiver is created on each registration and stored, so the one unregistered is
        // always the most recently registered.
        broadCastReceiver = new BroadCastMainActivity();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.next");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.prev");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.play");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.removesong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        context.registerReceiver(broadCastReceiver, intentFilter);
    }

    public class BroadCastMainActivity extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Actions are first mapped to a number and then handled in a second switch. An action
            // with no case keeps -1 and does nothing.
            int caseIdentifier = -1;
            switch (action) {
                case "iplayer.imusicios11.itunes.iphonemusic.clicksong":
                    caseIdentifier = 3;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.next":
                    caseIdentifier = 0;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.play":
                    caseIdentifier = 2;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.prev":
                    caseIdentifier = 1;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.removesong":
                    caseIdentifier = 4;
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.fore_service":
                    caseIdentifier = 5;
                    break;
            }
            switch (caseIdentifier) {
                case 0: {
                    // Each song extra is read under a key that differs by action: "next", "prev"
                    // or "CLICK_ITEM_SONG".
                    Song currentSong = (Song) intent.getExtras().getSerializable("next");
                    setUpViewPlaySong(currentSong);
                    break;
                }
                case 1: {
                    Song currentSong = (Song) intent.getExtras().getSerializable("prev");
                    setUpViewPlaySong(currentSong);
                    break;
                }
                case 2: {
                    setIconPlayPause();
                    break;
                }
                case 3: {
                    Song currentSong = (Song) intent.getExtras().getSerializable("CLICK_ITEM_SONG");
                    setUpViewPlaySong(currentSong);
                    break;
                }
                case 5: {
                    if (ServiceMediaimusicios11.playState != 2) {
                    }
                    break;
                }
            }

        }
    }

    public interface OnLockScreenListener {
        void onLockScreenClosed();
    }

    public void updateDateTime() {
        Calendar now = Calendar.getInstance();
        // Formats the full weekday name, the full month name and a two-digit day, in the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd");
        Time time = new Time(System.currentTimeMillis());
        // The hour runs from 0 to 23 and both parts are padded to two digits, so 9 hours and 5
        // minutes show as "09:05".
        int hour = time.getHours();
        int min = time.getMinutes();
        String hourStr;
        String minStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        if (min < 10) {
            minStr = "0" + min;
        } else {
            minStr = min + "";
        }

        txtDate.setText(sdf.format(now.getTime()));
        txtTime.setText(hourStr + ":" + minStr);
    }

    private void updateSeekProgress() {
        // Any exception from the player, such as a missing player, is printed and the bar keeps
        // its last value.
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            seekBar.setProgress(currentPosition);
            txtTimeBegin.setText(ImageUtils.formatDuration(currentPosition));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateRemainingTime() {
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            int totalTime = PlayerManager.getInstance().getMediaPlayer().getDuration();
            // As in onProgressChanged, a position of 0 leaves the remaining-time label unchanged.
            if (currentPosition != 0) {
                txtTimeEnd.setText("-" + ImageUtils.formatDuration(totalTime - currentPosition));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateSeekMax() {
        try {
            // The duration in milliseconds becomes the max, so every position written to the bar
            // is in milliseconds.
            seekBar.setMax(PlayerManager.getInstance().getMediaPlayer().getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * onChange runs on the Handler given at construction, which registerVolumeObserver creates on
     * its calling thread.
     */
    public class SettingsObserver extends ContentObserver {

        public SettingsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Setting a changed progress calls onProgressChanged, which writes the same volume
            // back to the stream.
            seekBarVol.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

}
