/*
 * Plays songs from an in-memory list through the PlayerManager singleton and keeps a foreground
 * notification (id 30) with previous, play, next and close buttons. It also reacts to screen-off,
 * headset and call-state events. onStartCommand dispatches on the intent action: notification
 * buttons come back into this service as actions, and an intent with any other action carries a
 * Song to start. playSong sets up the receivers, phone listener and notification only on the first
 * song after a stop, which receiversRegistered tracks. Playback state lives in public static
 * fields, along with audio effects that are rebuilt whenever PlayerManager reports a new player,
 * and stopPlayback undoes the setup and stops the player.
 */
package iplayer.imusicios11.itunes.iphonemusic.service_imusicios11;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.view_manager.LockScreenimusicios11Viewimusicios11;

import java.util.ArrayList;
import java.util.Random;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.crypto.AppPreferences;
import app.crypto.EqualizerSettings;
import app.crypto.PlayerManager;
import app.crypto.Song;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

public class ServiceMediaimusicios11 extends Service implements AudioManager.OnAudioFocusChangeListener, PlayerManager.OnSongCompleteListener {

    /**
     * Becomes true after a plug event (state 1) and is checked before being set, so the first plug
     * event of a session never resumes playback; the stop action resets it.
     */
    private boolean headsetPluggedIn = false;
    /**
     * Registering for ACTION_HEADSET_PLUG delivers the current sticky state at once, so the first
     * event after registering only marks the state as seen and cannot pause playback.
     */
    private boolean headsetStateSeen = false;
    /**
     * Loop flag for the debounce countdown thread started by playNext and playPrevious.
     */
    private boolean timerRunning = true;
    /**
     * -1 means receivers, phone listener and notification are not set up; playSong sets 1 after
     * creating them, and the stop action puts it back to -1 so the next playSong repeats the
     * setup.
     */
    private int receiversRegistered = -1;
    /**
     * Forwards screen-off to this service as a start command with ACTION_SCREEN_OFF, so
     * onStartCommand checks the lock-screen preference in one place.
     */
    private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    Intent i = new Intent();
                    i.setClass(context, ServiceMediaimusicios11.class);
                    i.setAction(Intent.ACTION_SCREEN_OFF);
                    startService(i);
                }
            }
        }
    };
    /**
     * Set to 0 only when a ringing call paused playback, so returning to idle resumes just that
     * pause and leaves a user pause alone.
     */
    private int pendingCallState = -1;
    //Audio manager
    AudioManager audioManager;
    private Notification mNotification;
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private PendingIntent contentPendingIntent;
    private RemoteViews bigRemoteViews;
    private RemoteViews smallRemoteViews;

    //Broadcast for headset plug / unplug
    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                // 0 is unplugged and 1 is plugged; a missing extra gives -1, which matches no case
                // and changes nothing.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        boolean disconnectEnable = AppPreferences.getInstance(ServiceMediaimusicios11.this).isDisconnectEnabled(ServiceMediaimusicios11.this);
                        // Pauses on unplug only if a headset event was already seen, a song
                        // session is active (playState 1), it is not paused, and the disconnect
                        // preference is on.
                        if (headsetStateSeen && (playState == 1) && (paused == 0) && disconnectEnable) {
                            togglePlayPause();
                        }
                        headsetStateSeen = true;
                        break;
                    case 1:
                        boolean connectType = AppPreferences.getInstance(ServiceMediaimusicios11.this).isConnectEnabled(ServiceMediaimusicios11.this);
                        // Resumes on plug only when paused and an earlier plug event set
                        // headsetPluggedIn, so plugging in after a fresh start does not auto-play.
                        if ((playState == 1) && (paused == 1) && headsetPluggedIn && connectType) {
                            togglePlayPause();
                        }
                        headsetStateSeen = true;
                        headsetPluggedIn = true;
                        break;
                }
            }
        }
    };
    /*timer loop*/
    private Thread timerThread;
    /**
     * Pauses for a ringing call and resumes when the line goes idle, using pendingCallState to
     * remember whether the pause came from the call.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (playState == 1 && paused == 0) {
                    pendingCallState = 0;
                    togglePlayPause();
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // A pause made while a call was off-hook or by the user leaves pendingCallState at
                // -1, so this branch does not resume it.
                if (playState == 1 && paused == 1 && pendingCallState == 0) {
                    pendingCallState = -1;
                    togglePlayPause();
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Debounce countdown for next/previous: set to 50 and decremented every 10 ms by a worker
     * thread, giving about 500 ms during which further calls only re-arm it instead of changing
     * songs.
     */
    private int time = 0;
    private LockScreenimusicios11Viewimusicios11 lockScreenView;
    //============================================== Variable Static ===========================================================================
    public static int index, playState, paused, repeatMode, playMode;
    /**
     * Static so other code can reach the current effects; each is released and recreated whenever
     * PlayerManager signals a new player.
     */
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static PresetReverb presetReverb;
    /**
     * Last settings parsed from the saved JSON in loadEqualizerSettings.
     */
    public static EqualizerSettings equalizerPreset;
    //==============================================================================================================================================
    private WindowManager windowManager;
    private WindowManager.LayoutParams lockScreenParams;
    /**
     * Holds the KEY_TYPE extra of the latest play intent, -1 when absent.
     */
    private int type;
    //song list
    private ArrayList<Song> songList;
    private TelephonyManager telephonyManager;

    /**
     * Gets system services and hooks into PlayerManager so song completion drives onSongComplete
     * and each new player gets fresh audio effects.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        songList = new ArrayList<>();
        notificationManager = NotificationManagerCompat.from(this);

        PlayerManager.getInstance().setOnSongCompleteListener(this);
        PlayerManager.getInstance().setOnPlayerReadyListener(new PlayerManager.OnPlayerReadyListener() {
            @Override
            public void onPlayerReady() {
                // Each new player session needs new effects, so the old ones are released before
                // initEqualizer attaches to the new session.
                if (equalizer != null) {
                    equalizer.release();
                }
                if (bassBoost != null) {
                    bassBoost.release();
                }
                if (presetReverb != null) {
                    presetReverb.release();
                }
                initEqualizer();
            }
        });
        // Only fetched here; listening starts in playSong and stops in stopPlayback.
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    }

    //register broadcast lock screen
    private void registerScreenOffReceiver(boolean register) {
        if (register) {
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenOffReceiver, screenFilter);
        } else if (screenOffReceiver != null) {
            try {
                unregisterReceiver(screenOffReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same register/unregister pattern as the screen-off receiver, with the same tolerance for
     * unregistering twice.
     */
    private void registerHeadsetReceiver(boolean register) {
        if (register) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(headsetReceiver, intentFilter);
        } else if (headsetReceiver != null) {
            try {
                unregisterReceiver(headsetReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a full-screen overlay view on screen-off; a null window token means the previous view
     * is not attached, so repeated screen-off events do not stack views, and any failure adding
     * the window is printed and ignored.
     */
    private void showLockScreen() {
        try {
            if (lockScreenView == null || lockScreenView.getWindowToken() == null) {
                lockScreenView = new LockScreenimusicios11Viewimusicios11(this, this);
                lockScreenView.setOnListenerLockScreenView(new LockScreenimusicios11Viewimusicios11.OnLockScreenListener() {
                    @Override
                    public void onLockScreenClosed() {
                        // Detaches the overlay; its null window token then lets the next
                        // screen-off create a new view.
                        windowManager.removeView(lockScreenView);
                    }
                });
                lockScreenParams = new WindowManager.LayoutParams();
                lockScreenParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                lockScreenParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                lockScreenParams.gravity = Gravity.CENTER;
                // System window type plus the flags below let the overlay show over the keyguard
                // and dismiss it.
                lockScreenParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                // FULLSCREEN
                lockScreenParams.flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                lockScreenParams.format = PixelFormat.TRANSPARENT;
                lockScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                windowManager.addView(lockScreenView, lockScreenParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (AppPreferences.getInstance(this).isLockScreenEnabled(this)) {
                    showLockScreen();
                }
            } else if ("iplayer.imusicios11.itunes.iphonemusic.play_noti".equals(intent.getAction())) {
                // Notification buttons act only while playState is 1, so a stale notification
                // after stop does nothing.
                if (playState == 1) {
                    togglePlayPause();
                }
            } else if ("iplayer.imusicios11.itunes.iphonemusic.stopforeground".equals(intent.getAction())) {
                // Flags are reset before stopPlayback so the next playSong re-registers receivers
                // and rebuilds the notification.
                playState = 2;
                headsetStateSeen = false;
                headsetPluggedIn = false;
                receiversRegistered = -1;
                // Empties the list object given through setSongList, not a copy.
                songList.clear();
                stopPlayback();
                stopService(intent);
            } else if ("iplayer.imusicios11.itunes.iphonemusic.next_noti".equals(intent.getAction())) {
                if (playState == 1) {
                    playNext();
                }
            } else if ("iplayer.imusicios11.itunes.iphonemusic.prev_noti".equals(intent.getAction())) {
                if (playState == 1) {
                    playPrevious();
                }
            } else {
                // Any other action is treated as a play request carrying a Serializable Song under
                // KEY_CURRENT_SONG; missing extras throw inside the try and the request is dropped
                // silently.
                try {
                    type = intent.getIntExtra("KEY_TYPE", -1);
                    currentSong = (Song) intent.getExtras().getSerializable("KEY_CURRENT_SONG");
                    if (currentSong != null) {
                        playSong(currentSong);
                    }
                } catch (Exception e) {

                }
            }
            return START_STICKY;
        }
        return START_NOT_STICKY;
    }

    /**
     * Creates the three effects on the current player's audio session with priority 0: the
     * equalizer is enabled, and bass boost (strength 52) and reverb (PRESET_NONE) start disabled.
     * loadEqualizerSettings then applies saved settings and runs even if creation failed, relying
     * on its own catch.
     */
    private void initEqualizer() {
        try {
            equalizer = new Equalizer(0, PlayerManager.getInstance().getMediaPlayer().getAudioSessionId());
            equalizer.setEnabled(true);
            bassBoost = new BassBoost(0, PlayerManager.getInstance().getMediaPlayer().getAudioSessionId());
            bassBoost.setEnabled(false);
            // Settings are parsed from the string form of the current properties so only strength
            // changes.
            BassBoost.Settings settings = new BassBoost.Settings(bassBoost.getProperties().toString());
            settings.strength = 52;
            bassBoost.setProperties(settings);
            PlayerManager.getInstance().getMediaPlayer().setAuxEffectSendLevel(1.0f);
            presetReverb = new PresetReverb(0, PlayerManager.getInstance().getMediaPlayer().getAudioSessionId());
            presetReverb.setPreset(PresetReverb.PRESET_NONE);
            presetReverb.setEnabled(false);
            PlayerManager.getInstance().getMediaPlayer().setAuxEffectSendLevel(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadEqualizerSettings();
    }

    /**
     * Enables bass boost and reverb; -1 in either argument selects the defaults. For example, (-1,
     * 2) gives strength 52 and reverb preset 2, while (300, -1) gives strength 300 and
     * PRESET_NONE.
     */
    public void applyAudioEffects(int bassboot, int presetreverb) {
        try {
            bassBoost.setEnabled(true);
            BassBoost.Settings settings = new BassBoost.Settings(bassBoost.getProperties().toString());
            if (bassboot == -1) {
                settings.strength = 52;
            } else {
                settings.strength = (short) bassboot;
            }
            bassBoost.setProperties(settings);
            PlayerManager.getInstance().getMediaPlayer().setAuxEffectSendLevel(1.0f);
            if (presetreverb == -1) {
                presetReverb.setPreset(PresetReverb.PRESET_NONE);
            } else {
                presetReverb.setPreset((short) presetreverb);
            }
            presetReverb.setEnabled(true);
            PlayerManager.getInstance().getMediaPlayer().setAuxEffectSendLevel(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the bass and reverb levels from AppPreferences and the equalizer JSON from the
     * name_share_equalizer preferences. An empty string means nothing is saved, so the effects
     * stay as initEqualizer left them and applyAudioEffects is not called.
     */
    public void loadEqualizerSettings() {
        int bassboot = AppPreferences.getInstance(this).getBassLevel(this);
        int presetreverb = AppPreferences.getInstance(this).getReverbLevel(this);
        SharedPreferences pre = getSharedPreferences("name_share_equalizer", MODE_PRIVATE);
        String value = pre.getString("key_equalizer", "");
        try {
            if (!value.equals("")) {
                equalizerPreset = new Gson().fromJson(value, new TypeToken<EqualizerSettings>() {
                }.getType());
                // Enabled means custom band levels; otherwise the saved preset number goes to
                // usePreset.
                if (equalizerPreset.isEnabled()) {
                    equalizer.getNumberOfBands();
                    short minBand = equalizer.getBandLevelRange()[0];
                    short maxBand = equalizer.getBandLevelRange()[1];
                    // Equalizer bands 0 to 4 receive stored bands 4, 2, 5, 3 and 1 in that order.
                    // An equalizer with fewer than five bands throws here, which is caught below
                    // and also skips applyAudioEffects.
                    equalizer.setBandLevel((short) 0, equalizerPreset.getBand4Level());
                    equalizer.setBandLevel((short) 1, equalizerPreset.getBand2Level());
                    equalizer.setBandLevel((short) 2, equalizerPreset.getBand5Level());
                    equalizer.setBandLevel((short) 3, equalizerPreset.getBand3Level());
                    equalizer.setBandLevel((short) 4, equalizerPreset.getBand1Level());
                } else {
                    equalizer.usePreset((short) equalizerPreset.getPreset());
                }
                applyAudioEffects(bassboot, presetreverb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down in reverse of playSong: receivers, overlay, phone listener, then the service
     * itself, its foreground state, the player and notification 30.
     */
    public void stopPlayback() {
        registerScreenOffReceiver(false);
        registerHeadsetReceiver(false);
        // Removes the overlay only if it is still attached, since removing a detached view throws.
        if (lockScreenView != null && lockScreenView.getWindowToken() != null && windowManager != null) {
            windowManager.removeView(lockScreenView);
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        stopService(new Intent(this, ServiceMediaimusicios11.class));
        Intent intent = new Intent();
        intent.setAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        // Broadcasts fore_service so other components can react to the stop.
        sendBroadcast(intent);
        stopForeground(true);
        stopSelf();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(getPackageName());
        PlayerManager.getInstance().stop();

        // Same id 30 used by every startForeground call in this class.
        notificationManager.cancel(30);

    }

    /**
     * Returned from onBind so bound clients can call the service's public methods, such as
     * setSongList and the playback controls, directly.
     */
    public class MusicBinder extends Binder {
        public ServiceMediaimusicios11 getService() {
            return ServiceMediaimusicios11.this;
        }
    }

    /**
     * Changes song only when the debounce countdown is 0. In shuffle, pickRandomIndex runs before
     * the increment, so with 5 songs a random 2 plays index 3 and a random 4 wraps to 0. An empty
     * list throws on get and is caught with nothing played.
     */
    public void playNext() {
        try {
            if (time == 0) {
                if (playMode == 3 && repeatMode != 1) {
                    pickRandomIndex();
                }
                // Wraps from the last song back to index 0.
                if (index == songList.size() - 1) {
                    loadSong(songList.get(0));
                    index = 0;
                } else {
                    index++;
                    loadSong(songList.get(index));
                }
                paused = 0;
                bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                // Read after index is updated so the notification and broadcast describe the new
                // song.
                Song song = songList.get(index);
                setNotificationContentIntent();
                updateNotification(song);
                Intent sIntent = new Intent();
                Bundle bundle = new Bundle();
                sIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.next");
                bundle.putSerializable("next", song);
                sIntent.putExtras(bundle);
                sendBroadcast(sIntent);
            }
            // After a song change the countdown starts at 50; a call within about 500 ms finds
            // time nonzero and only resets it to 50. For example, two taps 200 ms apart move one
            // song, not two.
            if (time == 0) {
                time = 50;
                timerRunning = true;
                timerThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (timerRunning) {
                            if (time != 0) {
                                time--;
                            } else {
                                timerRunning = false;
                                break;
                            }
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                timerThread.start();
            } else {
                if (timerThread != null) {
                    time = 50;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same debounce as playNext, without shuffle: index 0 wraps to the last song, otherwise it
     * steps back one.
     */
    public void playPrevious() {
        try {
            if (time == 0) {
                if (index == 0) {
                    loadSong(songList.get(songList.size() - 1));
                    index = songList.size() - 1;
                } else {
                    index--;
                    loadSong(songList.get(index));
                }
                paused = 0;
                bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                Song song = songList.get(index);
                setNotificationContentIntent();
                updateNotification(song);
                Intent sIntent = new Intent();
                Bundle bundle = new Bundle();
                sIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.prev");
                bundle.putSerializable("prev", song);
                sIntent.putExtras(bundle);
                sendBroadcast(sIntent);
            }
            if (time == 0) {
                time = 50;
                timerRunning = true;
                timerThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (timerRunning) {
                            if (time != 0) {
                                time--;
                            } else {
                                timerRunning = false;
                                break;
                            }
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                timerThread.start();
            } else {
                if (timerThread != null) {
                    time = 50;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //current song
    private Song currentSong;

    /**
     * Marks a session active, then loads the song. On the first song after a stop it also
     * registers receivers and the call listener and builds the notification, which must exist
     * before the RemoteViews below are touched.
     */
    public void playSong(Song song) {
        try {
            playState = 1;
            loadSong(song);
            if (receiversRegistered == -1) {
                registerScreenOffReceiver(true);
                registerHeadsetReceiver(true);
                if (telephonyManager != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
                buildNotification(song);
                receiversRegistered = 1;
            }
            bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
            smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
            updateNotification(song);

            Intent sIntent = new Intent();
            Bundle bundle = new Bundle();
            // Broadcasts clicksong with the song under CLICK_ITEM_SONG so other components learn
            // which song started.
            sIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
            bundle.putSerializable("CLICK_ITEM_SONG", song);
            sIntent.putExtras(bundle);
            sendBroadcast(sIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips paused, swaps the play/pause icon in both layouts, re-posts notification 30 and
     * broadcasts play. It is used by the notification button and by the headset and call handlers.
     */
    public void togglePlayPause() {
        try {
            if (paused == 0) {
                PlayerManager.getInstance().pause();
                paused = 1;
                bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_play_gray_iplayer);
                smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_play_gray_iplayer);
                startForeground(30, mNotification);
            } else {
                paused = 0;
                PlayerManager.getInstance().resume();
                bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_pause_gray_iplayer);
                startForeground(30, mNotification);
            }
            Intent sIntent = new Intent();
            sIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.play");
            sendBroadcast(sIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A new binder is created on each bind; all of them return this same service instance.
        return new MusicBinder();
    }

    /**
     * Audio focus changes are received but not acted on.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * When PlayerManager reports state -1 the song plays directly; in any other state the current
     * playback is stopped first.
     */
    public void loadSong(Song song) {
        if (PlayerManager.getInstance().getState() == -1) {
            PlayerManager.getInstance().play(song);
        } else {
            PlayerManager.getInstance().stop();
            PlayerManager.getInstance().play(song);
        }
    }

    /**
     * Sets title and artist on both layouts and posts the notification at once, then loads album
     * art with Glide and posts again when it arrives. On a failed load the listener sets the error
     * drawable, re-posts and returns true so Glide treats the failure as handled.
     */
    private void updateNotification(final Song song) {
        try {
            bigRemoteViews.setTextViewText(iplayer.imusicios11.itunes.iphonemusic.R.id.txt_name_no, song.getTitle());
            bigRemoteViews.setTextViewText(iplayer.imusicios11.itunes.iphonemusic.R.id.txt_artist_no, song.getArtist());
            smallRemoteViews.setTextViewText(iplayer.imusicios11.itunes.iphonemusic.R.id.txt_name_no, song.getTitle());
            smallRemoteViews.setTextViewText(iplayer.imusicios11.itunes.iphonemusic.R.id.txt_artist_no, song.getArtist());
            Glide.with(this).load(song.getAlbumArt()).asBitmap().error(iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_error_song_iplayer).
                    listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> gw, boolean isFirstResource) {
                            //error
                            bigRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.img_avatar_notification, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_error_song_iplayer);
                            smallRemoteViews.setImageViewResource(iplayer.imusicios11.itunes.iphonemusic.R.id.img_avatar_notification, iplayer.imusicios11.itunes.iphonemusic.R.drawable.ic_error_song_iplayer);
                            startForeground(30, mNotification);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> gw, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Returning false lets Glide deliver the bitmap to the SimpleTarget
                            // below.
                            return false;
                        }
                    }).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    bigRemoteViews.setImageViewBitmap(iplayer.imusicios11.itunes.iphonemusic.R.id.img_avatar_notification, resource);
                    smallRemoteViews.setImageViewBitmap(iplayer.imusicios11.itunes.iphonemusic.R.id.img_avatar_notification, resource);
                    startForeground(30, mNotification);
                }
            });
            // Posts immediately so the new title shows before the art finishes loading.
            startForeground(30, mNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //set notification intent MainActivityimusicios11
    private void setNotificationContentIntent() {
        Intent newintent1 = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_FROM_SERVICE", 1);
        newintent1.putExtras(bundle);
        newintent1.setClass(this, MainActivityimusicios11.class);
        newintent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        contentPendingIntent = PendingIntent.getActivity(this, 0, newintent1, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentPendingIntent);
    }

    /**
     * Builds the big and small layouts and wires their buttons to start commands for this service.
     * The four PendingIntents share request code 0 but differ by action, so the system keeps them
     * as separate PendingIntents.
     */
    public void buildNotification(Song song) {
        bigRemoteViews = new RemoteViews(this.getPackageName(), iplayer.imusicios11.itunes.iphonemusic.R.layout.custom_notification_iplayer);
        smallRemoteViews = new RemoteViews(this.getPackageName(), iplayer.imusicios11.itunes.iphonemusic.R.layout.custom_notification_small_iplayer);
        notificationBuilder = new NotificationCompat.Builder(this);
        setNotificationContentIntent();
        Intent previousIntent = new Intent();
        previousIntent.setClass(this, ServiceMediaimusicios11.class);
        previousIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.prev_noti");
        PendingIntent pendingPrevious = PendingIntent.getService(this, 0, previousIntent, 0);
        Intent playIntent = new Intent();
        playIntent.setClass(this, ServiceMediaimusicios11.class);
        playIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.play_noti");
        PendingIntent pendingPlay = PendingIntent.getService(this, 0, playIntent, 0);
        Intent nextIntent = new Intent();
        nextIntent.setClass(this, ServiceMediaimusicios11.class);
        nextIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.next_noti");
        PendingIntent pendingNext = PendingIntent.getService(this, 0, nextIntent, 0);
        Intent stopIntent = new Intent();
        stopIntent.setClass(this, ServiceMediaimusicios11.class);
        stopIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.stopforeground");
        PendingIntent pendingStop = PendingIntent.getService(this, 0, stopIntent, 0);
        // Bind the click events to the views
        bigRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_prev, pendingPrevious);
        bigRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, pendingPlay);
        bigRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_next, pendingNext);
        bigRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.img_close, pendingStop);
        smallRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_prev, pendingPrevious);
        smallRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_play, pendingPlay);
        smallRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.btn_image_next, pendingNext);
        smallRemoteViews.setOnClickPendingIntent(iplayer.imusicios11.itunes.iphonemusic.R.id.img_close, pendingStop);
        notificationBuilder.setSmallIcon(iplayer.imusicios11.itunes.iphonemusic.R.drawable.icon_min_iplayer);

        notificationBuilder.setContent(smallRemoteViews);
        notificationBuilder.setCustomBigContentView(bigRemoteViews);
        notificationBuilder.setContentIntent(contentPendingIntent);
        mNotification = notificationBuilder.build();
        // Swiping the notification away sends the same stop action as the close button.
        mNotification.deleteIntent = pendingStop;
        // Posts the first version of the notification with the song's text and art.
        updateNotification(song);
    }

    @Override
    public void onSongComplete() {
        advanceIndexOnFinish();
        playNext();
    }

    /**
     * Leaves index unchanged on an empty list; otherwise it picks uniformly from 0 to size-1,
     * which can repeat the current song.
     */
    public void pickRandomIndex() {
        Random random = new Random();
        if (songList.size() != 0) {
            if (songList.size() == 1) {
                index = 0;
            } else {
                index = random.nextInt(songList.size());
            }
        }
    }

    // Repeat-one steps back so the following playNext() replays the same song
    public void advanceIndexOnFinish() {
        // Reads repeat and shuffle from AppPreferences, while playNext checks the static playMode
        // and repeatMode, so a shuffle pick can happen both here and in playNext.
        final int mode = AppPreferences.getInstance(this).getShuffleMode(this);
        int repeat = AppPreferences.getInstance(this).getRepeatMode(this);
        if (repeat == 1) {
            index--;
        } else {
            if (mode == 3) {
                pickRandomIndex();
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Song> getSongList() {
        return songList;
    }

    /**
     * Stores the caller's list object itself; the stop action later clears that same object.
     */
    public void setSongList(ArrayList<Song> songList) {
        this.songList = songList;
    }
}
