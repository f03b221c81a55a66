/*
 * Drives the full-screen now-playing screen: it shows the current song and lets the user play,
 * pause, skip, seek, change volume, shuffle and repeat, and it opens the lyrics, queue,
 * more-options and sleep-timer dialogs. Playback lives in ServiceMediaimusicios11, which the
 * activity starts and binds in onCreate; until onServiceConnected fills mediaService, the play,
 * next and previous buttons do nothing. State is shared through static fields on that service
 * (paused, playMode, repeatMode, index, playState) and through the MediaPlayer held by the
 * PlayerManager singleton, which a background thread has the screen poll every 500 ms through a
 * main-thread Handler. Song changes made elsewhere arrive as broadcasts handled by an inner
 * receiver, and a content observer keeps the volume bar in step with the system. onDestroy stops
 * the polling loop and releases the receiver, the binding and the observer.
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
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogQueueimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackLayoutActivityimusicios11;

import java.util.ArrayList;
import java.util.List;

import app.crypto.AppPreferences;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.PlayerManager;
import app.crypto.Playlist;
import app.crypto.PlaylistAdapter;
import app.crypto.SongClickListener;
import app.crypto.Song;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

/**
 * Implements several dialog and adapter callback interfaces so the dialogs it opens can call back
 * into it. Among those callbacks, only the queue move and remove, onSongSelectedInList and
 * onRemoveClick have bodies; the others are empty.
 */
public class PlayActivityimusicios11 extends SwipeBackActivityimusicios11 implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, CustomDialogBlurSongimusicios11.SongActionListener, CustomDialogBottomimusicios11.RemoveListener, CustomDialogQueueimusicios11.QueueActionListener, PlaylistAdapter.OnPlaylistClickListener, SongClickListener {
    private String TAG = "FBAD";
    @Bind(R.id.view)
    View view;
    private AudioManager audioManager;
    /**
     * Hex string of the theme highlight colour, set in applyThemeColors. It must be set before
     * setIconPlayPause or any Color.parseColor call runs. Whether it equals the color_music_blue
     * string decides between the light and dark icon and seek-bar sets.
     */
    private String accentColor;
    private Animation scaleInAnimation, scaleOutAnimation;
    @Bind(R.id.view2)
    View view2;
    /**
     * True while the swipe-back gesture has moved the screen off its resting place. While it is
     * set, the progress handler skips its updates.
     */
    private boolean backgroundHidden;
    @Bind(R.id.dmm)
    RelativeLayout dmm;
    @Bind(R.id.txt_title_lyrics)
    TextIOSBoldimusicios11 txtTitleLyrics;
    @Bind(R.id.txt_repeat)
    TextIOSMediumimusicios11 txtRepeat;
    @Bind(R.id.txt_shuffle)
    TextIOSMediumimusicios11 txtShuffle;
    @Bind(R.id.img_shuffle)
    ImageView imgShuffle;
    @Bind(R.id.img_repeat)
    ImageView imgRepeat;
    @Bind(R.id.txt_show_up_next)
    TextIOSLightimusicios11 txtShowUpNext;
    @Bind(R.id.title_2)
    TextIOSBoldimusicios11 txtTileUpNext;
    @Bind(R.id.relative_up_next)
    RelativeLayout relativeUpNext;
    @Bind(R.id.txt_show_lyrics)
    TextIOSLightimusicios11 txtShowLyrics;
    @Bind(R.id.relative_lyrics)
    RelativeLayout relativeLyrics;
    @Bind(R.id.img_touch_drop)
    ImageView imgTouchDrop;
    @Bind(R.id.container)
    RelativeLayout container;
    @Bind(R.id.im_pre)
    ImageView imgBackSong;
    @Bind(R.id.im_next)
    ImageView imgNextSong;
    @Bind(R.id.img_more_play)
    ImageView imgMorePlay;
    @Bind(R.id.txt_time_end)
    TextView txtTimeEnd;
    @Bind(R.id.txt_time_begin)
    TextView txtTimeBegin;
    @Bind(R.id.linear_repeat)
    LinearLayout linearRepeat;
    @Bind(R.id.linear_shuffle)
    LinearLayout linearShuffle;
    @Bind(R.id.seek_bar)
    SeekBar seekBar;
    @Bind(R.id.im_play)
    ImageView imgPlaySong;
    @Bind(R.id.txt_artist_song)
    TextIOSLightimusicios11 txtArtistSong;
    @Bind(R.id.txt_name_song)
    TextIOSSemiBoldimusicios11 txtNameSong;
    @Bind(R.id.img_song)
    ImageView imageView;
    @Bind(R.id.relative_gray_background)
    RelativeLayout relativeGrayBackGround;
    @Bind(R.id.img_blur_2)
    ImageView imgBlur2;
    @Bind(R.id.img_blur_1)
    ImageView imgBlur1;
    @Bind(R.id.card_view)
    CardView cardView;
    @Bind(R.id.sb_vol)
    SeekBar sbVol;
    @Bind(R.id.relative_below)
    RelativeLayout relativeBelow;
    @Bind(R.id.linear_above)
    LinearLayout linearAbove;
    /**
     * Read once from PlayerManager in getData and used only for the first setUpViewPlaySong call.
     * Later song changes come by broadcast and are not stored here.
     */
    private Song currentSong;
    /**
     * Activity-side list filled from the service's song list when the service connects. The queue
     * dialog is given this list, while onItemMoved and onItemRemoved edit the service's list.
     */
    private ArrayList<Song> queue;
    private VolumeObserver volumeObserver;
    private ServiceMediaimusicios11 mediaService;
    private BroadCastMainActivity broadcastReceiver;
    /**
     * Created as a field while the activity is being constructed, so it handles messages on the
     * main thread. The progress thread's messages can therefore touch views here. The null check
     * on the MediaPlayer skips ticks before a player exists.
     */
    private Handler handler = new Handler() {
        @Override         public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (PlayerManager.getInstance().getMediaPlayer() != null && !backgroundHidden) {
                updateProgress();
                updateRemainingTime();
            }
        }
    };
    private Thread progressThread;
    /**
     * Loop condition of the progress thread, checked after each 500 ms sleep. onDestroy clears it.
     */
    private boolean isActivityAlive = true;
    private Thread countdownThread;
    private boolean countdownRunning = true;
    List<String> sleepTimerOptions;
    /**
     * Remaining 10 ms ticks of the guard window after a song is picked from a list; zero means the
     * next pick may start playback. Both the UI thread and the countdown thread write it, hence
     * volatile and the synchronized blocks on the activity.
     */
    private volatile int countdownTicks = 0;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override         public void onServiceConnected(ComponentName name, IBinder service) {
            mediaService = ((ServiceMediaimusicios11.MusicBinder) service).getService();
            // queue is created in startMediaService before bindService, so it exists by this
            // point. Clearing first keeps a reconnect from duplicating entries.
            queue.clear();
            queue.addAll(mediaService.getSongList());
        }
        @Override         public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * The order matters. Views are bound before anything touches them, getData fills currentSong
     * before initViews draws it, and startMediaService creates queue before the connection
     * callback can clear it.
     */
    @Override     protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_iplayer);
        ButterKnife.bind(this);
        getData();
        startMediaService();
        initViews();
        setupListeners();
    }
    /**
     * A null song leaves the screen untouched. Otherwise the play icon, the shuffle and repeat
     * toggles, the titles and the seek bar are all redrawn for the given song.
     */
    public void setUpViewPlaySong(Song song) {
        if (song != null) {
            setIconPlayPause();
            // Copies the stored shuffle and repeat modes into the static service fields, so the
            // service and the toggle handlers in onClick start from the saved values.
            ServiceMediaimusicios11.playMode = AppPreferences.getInstance(this).getShuffleMode(this);
            ServiceMediaimusicios11.repeatMode = AppPreferences.getInstance(this).getRepeatMode(this);
            updateShuffleRepeatViews(ServiceMediaimusicios11.playMode, ServiceMediaimusicios11.repeatMode);
            // Marks the title as selected, which a TextView needs before marquee scrolling set in
            // the layout can run; the artist line gets the same treatment below.
            txtNameSong.setSelected(true);
            txtNameSong.setText(song.getTitle());
            // Artist and album are joined with " - ", so a song by X on album Y shows as "X - Y".
            txtArtistSong.setText(song.getArtist() + " - " + song.getAlbum());
            txtArtistSong.setSelected(true);
            // The max is set before the progress, because a SeekBar clamps its progress to the
            // current max and an older, shorter max would cut the new position.
            updateSeekBarMax();
            updateProgress();
            updateRemainingTime();
        }
    }
    /**
     * A paused value of 0 shows the pause icon; any other value shows the play icon. The blue
     * accent gets the light variant of each icon and every other accent gets the dark one.
     */
    public void setIconPlayPause() {
        if (ServiceMediaimusicios11.paused == 0) {
            if (accentColor.equals(getResources().getString(R.string.color_music_blue))) {
                imgPlaySong.setImageResource(R.drawable.ic_pause_white_iplayer);
            } else {
                imgPlaySong.setImageResource(R.drawable.ic_pause_black_24dp_iplayer);
            }
            Log.d(TAG, "AD: HIDE");
        } else {
            if (accentColor.equals(getResources().getString(R.string.color_music_blue))) {
                Log.d(TAG, "AD: SHOW 1");
                imgPlaySong.setImageResource(R.drawable.ic_play_gray_white_iplayer);
            } else {
                Log.d(TAG, "AD: SHOW 2");
                imgPlaySong.setImageResource(R.drawable.ic_play_black_iplayer);
            }
        }
    }
    private void getData() {
        currentSong = PlayerManager.getInstance().getCurrentSong();
    }
    /**
     * The play, next and previous buttons go straight to the service and do nothing until it is
     * bound. The other views route through onClick, which branches on the view id.
     */
    private void setupListeners() {
        imgMorePlay.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        imgPlaySong.setOnClickListener(new View.OnClickListener() {
            @Override             public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.togglePlayPause();
                }
            }
        });
        relativeLyrics.setOnClickListener(this);
        relativeUpNext.setOnClickListener(this);
        imgNextSong.setOnClickListener(new View.OnClickListener() {
            @Override             public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.playNext();
                }
            }
        });
        imgBackSong.setOnClickListener(new View.OnClickListener() {
            @Override             public void onClick(View v) {
                if (mediaService != null) {
                    mediaService.playPrevious();
                }
            }
        });
        imgTouchDrop.setOnClickListener(this);
        linearShuffle.setOnClickListener(this);
        linearRepeat.setOnClickListener(this);
        getSwipeBackLayout().setOnSwipeBackListener(new SwipeBackLayoutActivityimusicios11.OnSwipeBackListener() {
            @Override             public void onSwipeProgress(float fractionScreen, float fractionSwipe) {
                // Any swipe offset above zero makes the background transparent, hides the grey
                // layer and sets backgroundHidden, which also pauses progress updates. Returning
                // to zero restores the black background.
                if (fractionScreen > 0) {
                    backgroundHidden = true;
                    container.setBackgroundColor(0);
                    relativeGrayBackGround.setVisibility(View.GONE);
                } else {
                    backgroundHidden = false;
                    container.setBackgroundColor(Color.BLACK);
                    relativeGrayBackGround.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Removes the entry and reinserts it at the target index. For example, [A,B,C,D,E] moved from
     * 1 to 3 gives [A,C,D,E] after the removal and [A,C,D,B,E] after the insert.
     */
    @Override     public void onItemMoved(int fromPosition, int toPosition) {
        mediaService.getSongList().add(toPosition, mediaService.getSongList().remove(fromPosition));
    }
    @Override     public void onItemRemoved(int position) {
        mediaService.getSongList().remove(position);
    }
    /**
     * A pick starts playback only when no guard window is running. A pick during the window plays
     * nothing and restarts the window at 50 ticks instead, so a burst of taps plays only the first
     * song.
     */
    @Override     public void onSongSelectedInList(Song song, int position, String playlistId, int index, ArrayList<Song> playlistSongs) {
        try {
            if (countdownTicks == 0) {
                ServiceMediaimusicios11.paused = 0;
                setUpViewPlaySong(song);
                // The service index is set to the list position before playSong is called.
                ServiceMediaimusicios11.index = position;
                mediaService.playSong(song);
            }
            // Ignore repeated selections until the countdown of about 500 ms has run out
            if (countdownTicks == 0) {
                // 50 ticks of 10 ms each. After the first pick, a tap 200 ms later is dropped and
                // resets the count to 50, so the next accepted pick comes about 700 ms after the
                // first.
                countdownTicks = 50;
                countdownRunning = true;
                countdownThread = new Thread(new Runnable() {
                    @Override                     public void run() {
                        while (countdownRunning) {
                            // The count is checked again inside the lock, because the UI thread
                            // may reset it between the outer check and the decrement.
                            if (countdownTicks != 0) {
                                synchronized (PlayActivityimusicios11.this) {
                                    if (countdownTicks != 0) {
                                        countdownTicks--;
                                    }
                                }
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                synchronized (PlayActivityimusicios11.this) {
                                    // The zero test and the clearing of countdownRunning sit under
                                    // the same lock as the reset in the else branch. A reset
                                    // therefore either lands before the thread sees zero, which
                                    // keeps it counting, or after the loop has been marked
                                    // stopped, in which case the reset is skipped.
                                    if (countdownTicks == 0) {
                                        countdownRunning = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                countdownThread.start();
            } else if (countdownThread != null) {
                synchronized (PlayActivityimusicios11.this) {
                    if (countdownRunning) {
                        countdownTicks = 50;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override     public void onSongSelected(Song song, int position, String playlistId) {}
    @Override     public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_touch_drop:
                // finishAfterTransition exists from API 21 (Lollipop). Older devices close the
                // screen with a plain finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.img_more_play:
                CustomDialogBottomimusicios11 customDialogBottomimusicios11 = new CustomDialogBottomimusicios11(this, PlayerManager.getInstance().getCurrentSong());
                customDialogBottomimusicios11.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                customDialogBottomimusicios11.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                customDialogBottomimusicios11.show();
                // The listeners are attached after show(), so they are in place only once the
                // dialog is already visible.
                customDialogBottomimusicios11.setPlaylistListener((CustomDialogBlurSongimusicios11.SongActionListener) this);
                customDialogBottomimusicios11.setRemoveListener((CustomDialogBottomimusicios11.RemoveListener) this);
                break;
            case R.id.linear_shuffle:
                // Shuffle toggles between codes 4 and 3. Going to 3 shows the shuffle icon on the
                // theme background with white text; going to 4 shows the tinted not-shuffle icon
                // on the white background with accent-coloured text.
                if (ServiceMediaimusicios11.playMode == 4) {
                    imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);
                    linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
                    txtShuffle.setTextColor(Color.WHITE);
                    ServiceMediaimusicios11.playMode = 3;
                } else {
                    ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);
                    linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    txtShuffle.setTextColor(Color.parseColor(accentColor));
                    ServiceMediaimusicios11.playMode = 4;
                }
                // The new mode is saved, so setUpViewPlaySong reloads the same value the next time
                // a song is shown.
                AppPreferences.getInstance(this).setShuffleMode(this, ServiceMediaimusicios11.playMode);
                break;
            case R.id.linear_repeat:
                // Repeat cycles through 0, 2, 1 and back to 0. Code 0 shows the all-repeat icon, 2
                // the not-repeat icon and 1 the one-repeat icon. Any value other than 1 or 2 is
                // treated like 0 and moves to 2.
                if (ServiceMediaimusicios11.repeatMode == 1) {
                    ImageTintUtils.tintImage(imgRepeat, R.drawable.ic_all_repeat_iplayer);
                    linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    txtRepeat.setTextColor(Color.parseColor(accentColor));
                    ServiceMediaimusicios11.repeatMode = 0;
                } else if (ServiceMediaimusicios11.repeatMode == 2) {
                    imgRepeat.setImageResource(R.drawable.ic_one_repeat_iplayer);
                    linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
                    txtRepeat.setTextColor(Color.WHITE);
                    ServiceMediaimusicios11.repeatMode = 1;
                } else {
                    imgRepeat.setImageResource(R.drawable.ic_not_repeat_iplayer);
                    linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
                    txtRepeat.setTextColor(Color.WHITE);
                    ServiceMediaimusicios11.repeatMode = 2;
                }
                AppPreferences.getInstance(this).setRepeatMode(this, ServiceMediaimusicios11.repeatMode);
                break;
            case R.id.relative_lyrics:
                CustomDialogLyricsimusicios11 customDialogLyricsimusicios = new CustomDialogLyricsimusicios11(this);
                customDialogLyricsimusicios.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                customDialogLyricsimusicios.getWindow().getAttributes().windowAnimations = R.style.animation_up;
                customDialogLyricsimusicios.show();
                break;
            case R.id.relative_up_next:
                showQueueDialog();
                break;
            default:
                break;
        }
    }
    private void showQueueDialog() {
        // The dialog receives the activity's queue list, which holds what the service reported
        // when it connected.
        CustomDialogQueueimusicios11 queueDialog = new CustomDialogQueueimusicios11(this, queue);
        queueDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        queueDialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        queueDialog.show();
        queueDialog.setQueueListener(this);
    }
    /**
     * Draws the same three states the toggles in onClick produce. Any shuffle value other than 3
     * shows the not-shuffle look, and any repeat value other than 1 or 2 shows all-repeat.
     */
    public void updateShuffleRepeatViews(int shuffleMode, int repeatMode) {
        if (shuffleMode == 3) {
            imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);
            linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
            txtShuffle.setTextColor(Color.WHITE);
        } else {
            ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);
            linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
            txtShuffle.setTextColor(Color.parseColor(accentColor));
        }
        if (repeatMode == 1) {
            imgRepeat.setImageResource(R.drawable.ic_one_repeat_iplayer);
            linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
            txtRepeat.setTextColor(Color.WHITE);
        } else if (repeatMode == 2) {
            imgRepeat.setImageResource(R.drawable.ic_not_repeat_iplayer);
            linearRepeat.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
            txtRepeat.setTextColor(Color.WHITE);
        } else {
            ImageTintUtils.tintImage(imgRepeat, R.drawable.ic_all_repeat_iplayer);
            txtRepeat.setTextColor(Color.parseColor(accentColor));
            linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
        }
    }
    public void showSleepTimerDialog(Context context) {
        sleepTimerOptions = new ArrayList<String>();
        // Builds "5" through "120" in steps of 5 (24 entries), and the insert below puts "OFF" at
        // index 0, giving 25 wheel items.
        for (int i = 1; i < 25; i++) {
            sleepTimerOptions.add(String.valueOf(5 * i));
        }
        sleepTimerOptions.add(0, "OFF");
        final Dialog sleepTimerDialog = new Dialog(context);
        sleepTimerDialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        sleepTimerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sleepTimerDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // requestWindowFeature has to be called before setContentView, which Android enforces by
        // throwing otherwise.
        sleepTimerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sleepTimerDialog.setContentView(R.layout.sleep_timer_dialog);
        AppPreferences.getInstance(context).getSleepMode(context);
        final WheelView wheelPicker = (WheelView) sleepTimerDialog.findViewById(R.id.wheelPicker);
        wheelPicker.setItems(sleepTimerOptions);
        TextView cancelButton = (TextView) sleepTimerDialog.findViewById(R.id.cancel_button);
        TextView setButton = (TextView) sleepTimerDialog.findViewById(R.id.set_button);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override             public void onClick(View v) {
                String selectedItem = wheelPicker.getItems().get(wheelPicker.getSelectedPosition());
                // "OFF" stores 0 and cancels any pending alarm. Any other entry is a positive
                // multiple of 5, so the minutes != 0 check below always passes for the list built
                // here.
                if (selectedItem.equals("OFF")) {
                    AppPreferences.getInstance(PlayActivityimusicios11.this).setSleepMode(PlayActivityimusicios11.this, 0);
                    scheduleSleepTimer(0);
                } else {
                    int minutes = Integer.parseInt(wheelPicker.getItems().get(wheelPicker.getSelectedPosition()));
                    Toast.makeText(AppControllerIPlayer.getContext(), "Timer set for " + minutes + " minutes", Toast.LENGTH_SHORT).show();
                    AppPreferences.getInstance(PlayActivityimusicios11.this).setSleepMode(PlayActivityimusicios11.this, minutes);
                    if (minutes != 0) {
                        scheduleSleepTimer(minutes);
                    }
                }
                sleepTimerDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override             public void onClick(View v) {
                sleepTimerDialog.dismiss();
            }
        });
        sleepTimerDialog.show();
    }
    /**
     * Schedules a one-shot wake-up broadcast to SleepModeBroadReceiverimusicios11, or cancels it
     * when minutes is 0. For example, 30 gives now + 30 × 60 × 1000 = now + 1,800,000 ms, and the
     * largest choice of 120 gives 7,200,000 ms, which fits in an int.
     */
    public void scheduleSleepTimer(int minutes) {
        AlarmManager alarmManager = (AlarmManager) AppControllerIPlayer.getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, SleepModeBroadReceiverimusicios11.class);
        // The same request code and intent are used each time, so every call resolves to the same
        // PendingIntent. A new alarm replaces the previous one, and cancel matches it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (minutes != 0) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (minutes * 60 * 1000), pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }
    /**
     * queue is created before the bind, so onServiceConnected can clear it. Starting the service
     * as well as binding keeps it running after unbindService in onDestroy.
     */
    public void startMediaService() {
        queue = new ArrayList<>();
        Intent intent = new Intent();
        intent.setClass(AppControllerIPlayer.getContext(), ServiceMediaimusicios11.class);
        intent.setAction("iplayer.imusicios11.itunes.iphonemusic.action_none");
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    private void initViews() {
        // Theme colours come first because setUpViewPlaySong reads accentColor through
        // setIconPlayPause and updateShuffleRepeatViews.
        applyThemeColors();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dmm.getLayoutParams();
        // Sizes the panel to the screen height minus the status bar; for example, 1920 px with a
        // 63 px status bar gives 1857 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
        setUpViewPlaySong(currentSong);
        scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_in_phone8);
        scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_out_phone8);
        // The swipe-back gesture is taken from the top edge.
        setDragEdge(SwipeBackLayoutActivityimusicios11.SwipeEdge.TOP);
        registerVolumeObserver();
        // Polling starts before the receiver is registered. Both keep running until onDestroy.
        startProgressThread();
        registerBroadcastReceiver();
    }
    private void startProgressThread() {
        // Posts an empty message every 500 ms. The Handler on the main thread decides whether to
        // refresh, so this thread never touches views itself.
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isActivityAlive) {
                    handler.sendMessage(new Message());
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        progressThread.start();
    }
    private void applyThemeColors() {
        // A custom value of 1 loads images into the two blur views. Any other value paints the
        // lower panel with the theme's primary colour.
        if (ThemePrefs.getInstance().getCustomValue(this) == 1) {
            ImageUtils.loadBackgroundDrawable(this, imgBlur1);
            ImageUtils.loadBackgroundImage(this, imgBlur2);
        } else {
            relativeBelow.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }
        accentColor = ThemeColors2.getInstance().getHighlightColorHex();
        txtTitleLyrics.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtTileUpNext.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtShowLyrics.setTextColor(Color.parseColor(accentColor));
        txtShowUpNext.setTextColor(Color.parseColor(accentColor));
        view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
        txtTimeEnd.setTextColor(ThemeColors2.getInstance().getTextColor());
        if (accentColor.equals(getResources().getString(R.string.color_music_blue))) {
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_seekbar_eq_blue_iplayer));
            dmm.setBackgroundResource(R.drawable.custom_background_play_activity_black_iplayer);
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.WHITE);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.WHITE);
            seekBar.setThumb(getResources().getDrawable(R.drawable.selector_seek_bar_blue_iplayer));
        } else {
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_seekbar_eq_red_iplayer));
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.BLACK);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.BLACK);
            dmm.setBackgroundResource(R.drawable.custom_background_play_activity_white_iplayer);
            seekBar.setThumb(getResources().getDrawable(R.drawable.selector_seek_bar_red_iplayer));
        }
        txtNameSong.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtArtistSong.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgMorePlay, R.drawable.ic_more_horiz_black_24dp_iplayer);
    }
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If it is not found, the
        // result is 0 and the panel takes the full screen height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public void registerVolumeObserver() {
        // Observes Settings.System with descendants included and refreshes the volume bar on each
        // change there.
        volumeObserver = new VolumeObserver(new Handler());         getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        // The bar spans 0 to the music stream's maximum, so one step equals one volume step; on a
        // stream whose maximum is 15, progress 15 is full volume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);             sbVol.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));             sbVol.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));             sbVol.setOnSeekBarChangeListener(this);
    }
    /**
     * Inner class, so it reads the activity's audioManager and sbVol. registerVolumeObserver sets
     * audioManager before registering the observer.
     */
    public class VolumeObserver extends ContentObserver {
        public VolumeObserver(Handler handler) {
            super(handler);
        }
        @Override         public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }
        @Override         public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Setting the bar programmatically also triggers onProgressChanged, which writes the
            // same value back to the stream.
            sbVol.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
    /**
     * The loop flag is cleared first so the progress thread stops. The service binding made in
     * onCreate is released. Exceptions are caught so super.onDestroy always runs.
     */
    @Override     protected void onDestroy() {
        isActivityAlive = false;
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
            unbindService(serviceConnection);
            // The observer was registered on the application context's resolver, so it is removed
            // from that same resolver.
            if (volumeObserver != null) {
                getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    @Override     public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both bars share this listener and are told apart by id.
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                int totalDuration = PlayerManager.getInstance().getMediaPlayer().getDuration();
                // Progress 0 leaves the labels alone. Otherwise, with a 240,000 ms song and
                // progress 60,000, the start label shows the formatted 60,000 ms and the end label
                // shows "-" plus the formatted 180,000 ms.
                if (progress != 0) {
                    txtTimeBegin.setText(ImageUtils.formatDuration(progress));
                    txtTimeEnd.setText("-" + ImageUtils.formatDuration(totalDuration - progress));
                }
                break;
            case R.id.sb_vol:
                // Flags 0 change the music volume without showing the system volume UI. This runs
                // on user drags and on programmatic setProgress calls alike.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);                 sbVol.setProgress(progress);                 break;
            default:
                break;
        }
    }
    @Override     public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a drag on the playback bar colours the elapsed time with the accent and runs
        // the scale-in animation on the artwork card.
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                txtTimeBegin.setTextColor(Color.parseColor(accentColor));
                cardView.startAnimation(scaleInAnimation);
                break;
            default:
                break;
        }
    }
    /**
     * The seek happens only on release, and only once the service is bound. The text colour and
     * the artwork card return to normal either way.
     */
    @Override     public void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
                if (mediaService != null) {
                    PlayerManager.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
                }
                cardView.startAnimation(scaleOutAnimation);
                break;
            default:
                break;
        }
    }
    /**
     * Listens for the action strings the player sends. removesong is registered but has no case in
     * onReceive, so it falls to default.
     */
    public void registerBroadcastReceiver() {
        broadcastReceiver = new BroadCastMainActivity();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.next");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.prev");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.play");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.removesong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        registerReceiver(broadcastReceiver, intentFilter);
    }
    public class BroadCastMainActivity extends BroadcastReceiver {
        @Override         public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "iplayer.imusicios11.itunes.iphonemusic.next":
                    // The next, prev and clicksong actions carry the song as a Serializable extra
                    // under "next", "prev" and "CLICK_ITEM_SONG", and each redraws the screen for
                    // it.
                    Song nextSong = (Song) intent.getExtras().getSerializable("next");
                    setUpViewPlaySong(nextSong);
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.prev":
                    Song previousSong = (Song) intent.getExtras().getSerializable("prev");
                    setUpViewPlaySong(previousSong);
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.play":
                    setIconPlayPause();
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.clicksong":
                    Song selectedSong = (Song) intent.getExtras().getSerializable("CLICK_ITEM_SONG");
                    setUpViewPlaySong(selectedSong);
                    break;
                case "iplayer.imusicios11.itunes.iphonemusic.fore_service":
                    // The screen closes when the service's playState is 2 at the time of the
                    // broadcast.
                    if (ServiceMediaimusicios11.playState == 2) {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Called on each poll. A missing player or view is caught and logged, so a poll that fails
     * only skips that tick.
     */
    private void updateProgress() {
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            seekBar.setProgress(currentPosition);
            txtTimeBegin.setText(ImageUtils.formatDuration(currentPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void updateRemainingTime() {
        try {
            int currentPosition = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            int totalDuration = PlayerManager.getInstance().getMediaPlayer().getDuration();
            // A position of 0 leaves the remaining-time label as it was.
            if (currentPosition != 0) {
                txtTimeEnd.setText("-" + ImageUtils.formatDuration(totalDuration - currentPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void updateSeekBarMax() {
        try {
            // The bar's max is the song duration in milliseconds, which lets the poll use
            // getCurrentPosition directly as progress.
            seekBar.setMax(PlayerManager.getInstance().getMediaPlayer().getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * These song and playlist callbacks are required by the implemented interfaces and are left
     * empty.
     */
    @Override     public void onAddToPlaylist(Song song) {}
    @Override     public void onPlayNext(Song song) {}
    @Override     public void onPlayLater(Song song) {}
    @Override     public void onItemClick(Playlist playlist, int position) {}
    @Override     public void onPlaylistIdClick(String playlistId) {}
    @Override     public void onMoreClick(Playlist playlist) {}
    /**
     * The bottom dialog's remove callback opens the sleep timer picker.
     */
    @Override     public void onRemoveClick() {
        showSleepTimerDialog(this);
    }
}
