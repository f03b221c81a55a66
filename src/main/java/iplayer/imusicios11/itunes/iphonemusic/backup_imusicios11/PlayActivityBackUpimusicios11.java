/*
 * Runs a full-screen now-playing view over a bound media service. It shows the current song with
 * its elapsed and remaining time, and forwards play, skip, seek, volume, shuffle, repeat and song
 * picks to the service or the shared player. A background thread wakes a main-thread Handler every
 * 500 ms to refresh the position, and service broadcasts redraw the song and the play icon. The
 * queue list is a copy of the service's song list; drags and swipes edit the service's list and
 * correct its static playing index. Settings persist through AppPreferences, and the sleep timer
 * uses AlarmManager.
 */
package iplayer.imusicios11.itunes.iphonemusic.backup_imusicios11;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import iplayer.imusicios11.itunes.iphonemusic.dialog_imusicios11.CustomDialogQueueimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackActivityimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.swipebackactivity_imusicios11.SwipeBackLayoutActivityimusicios11;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException;
import org.jaudiotagger.audio.exceptions.ReadOnlyFileException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagException;

import app.crypto.AppPreferences;
import android.support.v7.widget.DefaultItemAnimator;
import app.crypto.ImageTintUtils;
import app.crypto.ImageUtils;
import app.crypto.ItemTouchCallback;
import app.crypto.PlayerManager;
import app.crypto.Playlist;
import app.crypto.PlaylistAdapter;
import app.crypto.RemovableDraggableSongViewHolder;
import app.crypto.Song;
import app.crypto.SongClickListener;
import app.crypto.SongMoveAdapter;
import app.crypto.DragStartListener;
import app.crypto.ThemeColors2;
import app.crypto.ThemePrefs;

public class PlayActivityBackUpimusicios11 extends SwipeBackActivityimusicios11 implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, CustomDialogBlurSongimusicios11.SongActionListener, CustomDialogBottomimusicios11.RemoveListener, CustomDialogQueueimusicios11.QueueActionListener, PlaylistAdapter.OnPlaylistClickListener, SongClickListener, DragStartListener, RemovableDraggableSongViewHolder.DragEndListener {
    /**
     * Turns each service broadcast into one view update. Each action string adds its own code to
     * actionCollector and only one string can match, so the switch sees a single code, or 0 for an
     * unknown action, which does nothing.
     */
    public class BroadCastMainActivity extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();
            int actionCollector = 0;

            // Example: the prev action adds 2 while every other comparison adds 0, so case 2 runs;
            // next, play, clicksong and fore_service map to 1, 3, 4 and 6.
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.clicksong") ? 4 : 0;
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.next") ? 1 : 0;
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.play") ? 3 : 0;
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.prev") ? 2 : 0;
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.fore_service") ? 6 : 0;
            actionCollector += action.equals("iplayer.imusicios11.itunes.iphonemusic.removesong") ? 5 : 0;

            switch (actionCollector) {
                case 1:
                    // The new Song arrives in the extras as a Serializable under the key next. If
                    // it is absent the cast yields null and setUpViewPlaySong returns early.
                    Song songNext = (Song) i.getExtras().getSerializable("next");
                    setUpViewPlaySong(songNext);
                    break;
                case 2:
                    Song song = (Song) i.getExtras().getSerializable("prev");
                    setUpViewPlaySong(song);
                    break;
                case 3:
                    // A play broadcast carries no song; only the play/pause icon is redrawn from
                    // ServiceMediaimusicios11.paused.
                    setIconPlayPause();
                    break;
                case 4:
                    Song songItem = (Song) i.getExtras().getSerializable("CLICK_ITEM_SONG");
                    setUpViewPlaySong(songItem);
                    break;
                case 6:
                    // The screen closes on fore_service only when the service reports playState 2;
                    // any other state leaves it open.
                    if (ServiceMediaimusicios11.playState == 2) {
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Built in setupRecycler over playingAdapter; onStartDrag hands it the row to drag.
     */
    private ItemTouchHelper itemTouchHelper;
    @Bind(R.id.recycler_playing)
    RecyclerView recyclerPlaying;
    @Bind(R.id.card_view)
    CardView cardView;
    /**
     * Adapter over queueSongs, created in setupRecycler. setupListeners installs its click and
     * move listeners, so setupViews must run first.
     */
    private SongMoveAdapter playingAdapter;
    @Bind(R.id.img_progress)
    ImageView imgProgress;
    @Bind(R.id.linear_progress)
    LinearLayout linearProgress;
    @Bind(R.id.img_repeat)
    ImageView imgRepeat;
    @Bind(R.id.txt_repeat)
    TextIOSMediumimusicios11 txtRepeat;
    @Bind(R.id.txt_shuffle)
    TextIOSMediumimusicios11 txtShuffle;
    @Bind(R.id.img_shuffle)
    ImageView imgShuffle;
    @Bind(R.id.relative_list_view)
    RelativeLayout relativeListView;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view_below_up_next)
    View viewBelowUpNext;
    @Bind(R.id.linear_repeat)
    LinearLayout linearRepeat;
    @Bind(R.id.linear_shuffle)
    LinearLayout linearShuffle;
    @Bind(R.id.container)
    RelativeLayout container;
    @Bind(R.id.relative_gray_background)
    RelativeLayout relativeGrayBackGround;
    @Bind(R.id.txt_show_lyrics)
    TextIOSLightimusicios11 txtShowLyrics;
    @Bind(R.id.txt_lyrics)
    TextIOSLightimusicios11 txtLyrics;

    @Bind(R.id.img_blur_1)
    ImageView imgBlur1;
    @Bind(R.id.img_blur_2)
    ImageView imgBlur2;

    @Bind(R.id.im_play)
    ImageView imgPlaySong;
    @Bind(R.id.txt_time_begin)
    TextView txtTimeBegin;
    @Bind(R.id.txt_time_end)
    TextView txtTimeEnd;
    @Bind(R.id.img_up_next)
    ImageView imgUpNext;
    @Bind(R.id.seek_bar)
    SeekBar seekBar;
    @Bind(R.id.im_next)
    ImageView imgNextSong;
    @Bind(R.id.im_pre)
    ImageView imgBackSong;

    @Bind(R.id.txt_name_song)
    TextIOSSemiBoldimusicios11 txtNameSong;
    @Bind(R.id.txt_artist_song)
    TextIOSLightimusicios11 txtArtistSong;
    @Bind(R.id.img_song)
    ImageView imageView;

    @Bind(R.id.img_more_play)
    ImageView imgMorePlay;
    @Bind(R.id.sb_vol)
    SeekBar sbVol;

    @Bind(R.id.dmm)
    RelativeLayout dmm;
    @Bind(R.id.img_touch_drop)
    ImageView imgTouchDrop;
    /**
     * The song current when the screen opened, read once in getData and used only for the first
     * header draw; later songs arrive through broadcasts.
     */
    private Song currentSong;
    @Bind(R.id.title_2)
    TextIOSBoldimusicios11 txtUpNext;
    /**
     * Local copy of the service's song list, filled by loadQueue after binding and shown by
     * playingAdapter and the queue dialog; it stays empty until then.
     */
    private ArrayList<Song> queueSongs;
    /**
     * Loaded in setupViews and played on the album card when the position bar is pressed and
     * released.
     */
    private Animation scaleInAnimation, scaleOutAnimation;
    /**
     * Debounce state for song picks: countdownValue counts 10 ms ticks down from 50, and
     * countingDown keeps the countdown thread alive. While countdownValue is above 0, a pick only
     * restarts the count.
     */
    private boolean countingDown = true;
    /**
     * Loops while refreshing is true; only onDestroy clears it.
     */
    private Thread refreshThread;
    /**
     * maxVolume is both the volume slider's top step and the log base of the gain curve used in
     * setupVolume and onProgressChanged.
     */
    private int countdownValue = 0, maxVolume = 50;
    /**
     * Highlight colour as a hex string, set in applyTheme. It selects the blue or the other icon
     * set and is parsed with Color.parseColor, so applyTheme must run before any icon update.
     */
    private String themeColor;
    private boolean refreshing = true;
    private Thread countdownThread;
    /**
     * Set to 1 by a swipe removal and cleared by onDragEnd, which then skips its move-based index
     * correction for that gesture.
     */
    public int removeFlag = -1;
    /**
     * moveState -1 means no move has been seen in the current drag; moveFrom keeps the first
     * origin and moveTo the latest target, both for onDragEnd.
     */
    private int moveState = -1, moveFrom = -1, moveTo = -1;
    private ServiceMediaimusicios11 serviceMedia;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch views even though refreshThread sends the messages. Refreshes are skipped
     * while no player exists or a swipe-back drag is in progress.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (PlayerManager.getInstance().getMediaPlayer() == null || draggingBack)
                return;

            //Update Play Status View
            updateSeekBar();
            updateRemainingTime();
        }
    };
    /**
     * Wheel labels built by showSleepTimerDialog.
     */
    List<String> timerOptions;

    private BroadCastMainActivity broadcastReceiver;

    /**
     * True while the swipe-back gesture has pulled the screen away; set by the swipe listener in
     * setupListeners.
     */
    private boolean draggingBack;

    /**
     * The order matters: getData reads bound views, setupViews creates playingAdapter, and
     * setupListeners attaches to it. The service connection is delivered only after onCreate
     * returns, so serviceMedia is null during all of these steps.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_iplayer);
        ButterKnife.bind(this);
        getData();
        startPlaybackService();
        setupViews();
        setupListeners();
    }

    /**
     * Redraws the song header and the mode buttons. On every call the shuffle and repeat settings
     * are reloaded from AppPreferences into the service's static fields, so the saved values
     * override whatever those fields held.
     */
    public void setUpViewPlaySong(Song playSong) {
        if (playSong == null)
            return;

        setIconPlayPause();

        ServiceMediaimusicios11.playMode = AppPreferences.getInstance(this).getShuffleMode(this);
        ServiceMediaimusicios11.repeatMode = AppPreferences.getInstance(this).getRepeatMode(this);

        applyPlayModes(ServiceMediaimusicios11.playMode, ServiceMediaimusicios11.repeatMode);

        txtNameSong.setSelected(true);
        txtNameSong.setText(playSong.getTitle());
        txtArtistSong.setText(playSong.getArtist() + " - " + playSong.getAlbum());
        txtArtistSong.setSelected(true);

        // The maximum is set to the player's duration before the progress, so the position is not
        // clamped against the previous song's length.
        setSeekBarMax();
        updateSeekBar();
        updateRemainingTime();
    }

    /**
     * Reads the lyrics field from the file's tag with jaudiotagger and shows it. A file without a
     * tag, or one that fails to read, leaves txtLyrics with the text it already had; read errors
     * are only printed.
     */
    private void loadLyrics(String path) {
        AudioFile f = null;
        try {
            f = AudioFileIO.read(new File(path));

            Tag tag = f.getTag();
            if (tag == null)
                return;
            // getFirst returns the first LYRICS value stored in the tag.
            String songName = tag.getFirst(FieldKey.LYRICS);
            Log.e("hai", songName);
            txtLyrics.setText(songName);
        } catch (CannotReadException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (TagException e) {
            e.printStackTrace();
        } catch (ReadOnlyFileException e) {
            e.printStackTrace();
        } catch (InvalidAudioFrameException e) {
            e.printStackTrace();
        }
    }


    /**
     * paused 0 means playing, so a pause icon is shown; any other value shows a play icon. The
     * blue highlight uses the white icon variants and every other theme uses the black ones.
     */
    public void setIconPlayPause() {
        if (ServiceMediaimusicios11.paused == 0) {
            if (themeColor.equals(getResources().getString(R.string.color_music_blue))) {
                imgPlaySong.setImageResource(R.drawable.ic_pause_white_iplayer);

            } else {
                imgPlaySong.setImageResource(R.drawable.ic_pause_black_24dp_iplayer);
            }
        } else {
            if (themeColor.equals(getResources().getString(R.string.color_music_blue))) {
                imgPlaySong.setImageResource(R.drawable.ic_play_gray_white_iplayer);
            } else {
                imgPlaySong.setImageResource(R.drawable.ic_play_black_iplayer);
            }
        }
    }

    /**
     * Starts the frame animation of the loading spinner, which loadQueue hides once the queue is
     * shown, and takes the current song from PlayerManager for the first header draw.
     */
    private void getData() {

        imgProgress.setBackgroundResource(R.drawable.progress_circle_iplayer);
        AnimationDrawable progressAnimation = (AnimationDrawable) imgProgress.getBackground();
        progressAnimation.start();

        currentSong = PlayerManager.getInstance().getCurrentSong();
    }

    /**
     * Registers every view listener. It uses playingAdapter and the swipe-back layout, so it has
     * to run after setupViews.
     */
    private void setupListeners() {
        imgMorePlay.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);

        imgPlaySong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // serviceMedia stays null until onServiceConnected, so taps made before the
                // binding completes are ignored.
                if (serviceMedia != null) {
                    serviceMedia.togglePlayPause();
                }
            }
        });


        imgUpNext.setOnClickListener(this);
        imgNextSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceMedia != null) {
                    serviceMedia.playNext();
                }
            }
        });
        imgBackSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceMedia != null) {
                    serviceMedia.playPrevious();
                }
            }
        });
        txtShowLyrics.setOnClickListener(this);

        // Click handling for queue rows; it applies the same debounce as the activity's own
        // onSongSelectedInList.
        playingAdapter.setClickListener(new SongClickListener() {
            @Override
            public void onSongSelected(Song selectedSong, int index, String sourcePage) {

            }

            @Override
            public void onSongSelectedInList(Song songSelected, int resPosition, String sourcePage, int allSongPosition, ArrayList<Song> listSongs) {
                try {
                    // Only a pick made while no countdown is running plays. The static index is
                    // set before playSong so the service sees the new position.
                    if (countdownValue == 0) {
                        ServiceMediaimusicios11.paused = 0;
                        setUpViewPlaySong(songSelected);
                        ServiceMediaimusicios11.index = resPosition;
                        serviceMedia.playSong(songSelected);
                    }

                    // Ignore further selections until the countdown has run out
                    if (countdownValue == 0) {
                        // Worked trace: the count starts at 50 and the thread takes one off every
                        // 10 ms, so further picks are ignored for about 500 ms. A pick at 200 ms
                        // resets the count to 50, so the window ends about 700 ms after the first
                        // pick.
                        countdownValue = 50;
                        countingDown = true;
                        countdownThread = new Thread(new Runnable() {
                            public void run() {
                                while (countingDown) {
                                    if (countdownValue != 0) {
                                        countdownValue--;

                                        try {
                                            Thread.sleep(10);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // The zero check is repeated under the activity lock, the
                                        // same lock the restart below takes, so a restart to 50
                                        // racing with the end keeps the loop running instead of
                                        // letting it exit.
                                        synchronized (PlayActivityBackUpimusicios11.this) {
                                            if (countdownValue == 0) {
                                                countingDown = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        countdownThread.start();
                    } else {
                        // The restart happens under the lock and only while the thread still runs,
                        // so it cannot leave a nonzero count that no thread will bring down.
                        synchronized (PlayActivityBackUpimusicios11.this) {
                            if (countingDown)
                                countdownValue = 50;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Drop Activity
        imgTouchDrop.setOnClickListener(this);

        // Mirrors each adapter move into the service's list by removing at fromPosition and
        // inserting at toPosition. Example: [A, B, C] with a move from 0 to 2 becomes [B, C, A].
        playingAdapter.setMoveListener(new SongMoveAdapter.SongMoveListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                Song song = serviceMedia.getSongList().remove(fromPosition);
                serviceMedia.getSongList().add(toPosition, song);

                // When a drag produces several step moves, only the first records moveFrom, while
                // moveTo follows the latest step, so onDragEnd sees the whole drag as one move
                // from the origin to the final slot.
                if (moveState == -1) {
                    moveFrom = fromPosition;
                    moveState = 1;
                }
                moveTo = toPosition;
                playingAdapter.notifyItemMoved(fromPosition, toPosition);

            }

            @Override
            public void onItemRemoved(int fromPosition) {
                serviceMedia.getSongList().remove(fromPosition);
                // Tells onDragEnd that this gesture was a removal, so its move-based correction is
                // skipped.
                removeFlag = 1;
                // A removal at or before the playing index shifts that index down by one. Example:
                // with index 4, removing 2 gives 3, removing 4 itself also gives 3, and removing 6
                // leaves 4.
                if (fromPosition <= ServiceMediaimusicios11.index) {
                    ServiceMediaimusicios11.index--;

                }

                playingAdapter.notifyItemRemoved(fromPosition);

            }
        });
        linearShuffle.setOnClickListener(this);
        linearRepeat.setOnClickListener(this);

        // Progress above 0 means the screen is being pulled away. The black background and the
        // gray layer are dropped so the screen below shows through, and draggingBack pauses the
        // handler's refreshes; back at 0, both return.
        getSwipeBackLayout().setOnSwipeBackListener(new SwipeBackLayoutActivityimusicios11.OnSwipeBackListener() {
            @Override
            public void onSwipeProgress(float progress, float scrollPercent) {
                if (progress > 0) {
                    draggingBack = true;
                    container.setBackgroundColor(Color.TRANSPARENT);
                    relativeGrayBackGround.setVisibility(View.GONE);


                } else {
                    draggingBack = false;
                    container.setBackgroundColor(Color.BLACK);
                    relativeGrayBackGround.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    /**
     * Moves an entry in the service's list the same way as the adapter's move listener, but
     * without touching the static index or the move tracking.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        Song song = serviceMedia.getSongList().remove(fromPosition);
        serviceMedia.getSongList().add(toPosition, song);
    }

    /**
     * Removes an entry from the service's list without the index shift and the removeFlag that the
     * adapter's remove listener applies.
     */
    @Override
    public void onItemRemoved(int fromPosition) {

        serviceMedia.getSongList().remove(fromPosition);
    }

    /**
     * Same debounced play-on-pick as the adapter's click listener; index is the position passed in
     * and becomes the service's static index.
     */
    @Override
    public void onSongSelectedInList(Song selectedSong, int index, String sourcePage, int currentIndex, ArrayList<Song> queueSongs) {
        try {
            if (countdownValue == 0) {
                ServiceMediaimusicios11.paused = 0;
                setUpViewPlaySong(selectedSong);
                ServiceMediaimusicios11.index = index;
                serviceMedia.playSong(selectedSong);
            }

            // Ignore further selections until the countdown has run out
            if (countdownValue == 0) {
                countdownValue = 50;
                countingDown = true;
                countdownThread = new Thread(new Runnable() {
                    public void run() {
                        while (countingDown) {
                            if (countdownValue != 0) {
                                countdownValue--;

                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                synchronized (PlayActivityBackUpimusicios11.this) {
                                    if (countdownValue == 0) {
                                        countingDown = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                countdownThread.start();
            } else {
                synchronized (PlayActivityBackUpimusicios11.this) {
                    if (countingDown)
                        countdownValue = 50;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSongSelected(Song selectedSong, int index, String sourcePage) {

    }


    /**
     * Dispatches, by view id, the clicks registered with this in setupListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_touch_drop:
                // finishAfterTransition exists from API 21; older devices just finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.img_more_play:
                // Opens the bottom menu for the song the player currently holds. Its listeners are
                // attached after show, and its remove action leads to onRemoveClick.
                CustomDialogBottomimusicios11 customDialogBlurSongimusicios = new CustomDialogBottomimusicios11(this, PlayerManager.getInstance().getCurrentSong());
                Window window = customDialogBlurSongimusicios.getWindow();
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.getAttributes().windowAnimations = R.style.animation_up;
                customDialogBlurSongimusicios.show();
                customDialogBlurSongimusicios.setPlaylistListener(this);
                customDialogBlurSongimusicios.setRemoveListener(this);
                break;

            case R.id.linear_shuffle:
                // Shuffle toggles between modes 3 and 4: 4 becomes 3 with the theme-coloured
                // button, and anything else becomes 4 with the white button, matching what
                // applyPlayModes draws. The new mode goes into the service's static field and is
                // saved.
                if (ServiceMediaimusicios11.playMode == 4) {
                    imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);

                    linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
                    txtShuffle.setTextColor(Color.WHITE);
                    ServiceMediaimusicios11.playMode = 3;
                } else {
                    ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);

                    linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    txtShuffle.setTextColor(Color.parseColor(themeColor));
                    ServiceMediaimusicios11.playMode = 4;
                }

                AppPreferences.getInstance(this).setShuffleMode(this, ServiceMediaimusicios11.playMode);
                break;

            case R.id.linear_repeat:
                // Repeat cycles 0 to 2 to 1 to 0: 1 becomes 0, 2 becomes 1, and anything else
                // becomes 2. Each state gets the icon and button style that applyPlayModes gives
                // it, and the result is saved.
                if (ServiceMediaimusicios11.repeatMode == 1) {
                    ImageTintUtils.tintImage(imgRepeat, R.drawable.ic_all_repeat_iplayer);

                    linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
                    txtRepeat.setTextColor(Color.parseColor(themeColor));
                    ServiceMediaimusicios11.repeatMode = 0;
                } else {

                    if (ServiceMediaimusicios11.repeatMode == 2) {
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

                }
                AppPreferences.getInstance(this).setRepeatMode(this, ServiceMediaimusicios11.repeatMode);

                break;

            case R.id.txt_show_lyrics:
                toggleLyrics();
                break;
            case R.id.img_up_next:
                showQueueDialog();
                break;
        }
    }

    /**
     * Shows queueSongs in a bottom dialog; the list is empty before loadQueue has run.
     */
    private void showQueueDialog() {
        CustomDialogQueueimusicios11 dialog = new CustomDialogQueueimusicios11(this, queueSongs);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.animation_up;
        dialog.show();
        dialog.setQueueListener(this);

    }

    /**
     * The visibility of txtLyrics is the toggle state, and the label switches between Show and
     * Hide to match it.
     */
    private void toggleLyrics() {
        if (txtLyrics.getVisibility() == View.VISIBLE) {
            txtLyrics.setVisibility(View.INVISIBLE);
            txtShowLyrics.setText("Show");
        } else {
            // Lyrics are read on each Show, for the song that plays.
            loadLyrics(PlayerManager.getInstance().getCurrentSong().getPath());
            txtShowLyrics.setText("Hide");
            txtLyrics.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Draws the shuffle and repeat buttons for the given modes without changing them. Shuffle 3
     * gets the theme background and white text, and any other value gets the white button with
     * theme text. Repeat 1 and 2 get the theme background; any other value gets the white button
     * with the all-repeat icon.
     */
    public void applyPlayModes(int playMode, int repeatMode) {
        if (playMode == 3) {
            imgShuffle.setImageResource(R.drawable.ic_shuffle_iplayer);

            linearShuffle.setBackgroundResource(ImageUtils.getDrawableId(ThemeColors2.getInstance().getBackgroundColorHex(), this));
            txtShuffle.setTextColor(Color.WHITE);
        } else {

            ImageTintUtils.tintImage(imgShuffle, R.drawable.ic_not_shuffle_iplayer);

            linearShuffle.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
            txtShuffle.setTextColor(Color.parseColor(themeColor));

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
            txtRepeat.setTextColor(Color.parseColor(themeColor));
            linearRepeat.setBackgroundResource(R.drawable.custom_background_button_white_iplayer);
        }

    }

    /**
     * Builds the wheel labels as OFF followed by 5, 10 and so on up to 120. The loop adds 24
     * values, val 1 to 24 times 5, and OFF is inserted at index 0, giving 25 entries.
     */
    public void showSleepTimerDialog(Context context) {
        this.timerOptions = new ArrayList<String>();

        // Set Values for the Wheel Picker
        for (int val = 1; val < 25; val++) {
            this.timerOptions.add(String.valueOf(val * 5));
        }
        this.timerOptions.add(0, "OFF");

        // The dialog slides up from the bottom on a transparent window with no title bar.
        final Dialog dialog = new Dialog(context);

        dialog.getWindow().getAttributes().windowAnimations = R.style.animation_up;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sleep_timer_dialog);

        AppPreferences.getInstance(context).getSleepMode(context);


        final WheelView wheelPicker = (WheelView) dialog.findViewById(R.id.wheelPicker);
        wheelPicker.setItems(this.timerOptions);

        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_button);
        TextView setButton = (TextView) dialog.findViewById(R.id.set_button);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OFF saves 0 and cancels any pending alarm. A number is saved and scheduled.
                // Since the smallest option is 5, timerValue is never 0 here.
                if (wheelPicker.getItems().get(wheelPicker.getSelectedPosition()).equals("OFF")) {
                    AppPreferences.getInstance(PlayActivityBackUpimusicios11.this).setSleepMode(PlayActivityBackUpimusicios11.this, 0);
                    scheduleSleep(0);
                } else {
                    int timerValue = Integer.parseInt(wheelPicker.getItems().get(wheelPicker.getSelectedPosition()));

                    Toast.makeText(AppControllerIPlayer.getContext(), "Timer set for " + timerValue + " minutes", Toast.LENGTH_SHORT).show();
                    AppPreferences.getInstance(PlayActivityBackUpimusicios11.this).setSleepMode(PlayActivityBackUpimusicios11.this, timerValue);
                    if (timerValue != 0) {
                        scheduleSleep(timerValue);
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
        dialog.show();

    }

    /**
     * Every call builds the same PendingIntent, with request code 0 and the same receiver, and
     * FLAG_UPDATE_CURRENT reuses it, so a new timer replaces the earlier one and cancel finds it.
     * Example: 15 minutes sets the alarm to now plus 900000 ms, and the largest option, 120, gives
     * 7200000 ms, well inside int range.
     */
    public void scheduleSleep(int minutes) {
        AlarmManager alarmManager = (AlarmManager) AppControllerIPlayer.getContext().getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(this, SleepModeBroadReceiverimusicios11.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (minutes != 0) {
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            alarmManager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + (minutes * 60 * 1000)), pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }

    }

    /**
     * The service is started as well as bound, so unbinding in onDestroy does not stop it. Binding
     * with BIND_AUTO_CREATE leads to onServiceConnected, which sets serviceMedia and loads the
     * queue.
     */
    public void startPlaybackService() {
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(AppControllerIPlayer.getContext(), ServiceMediaimusicios11.class);
        serviceIntent.setAction("iplayer.imusicios11.itunes.iphonemusic.action_none");
        startService(serviceIntent);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * applyTheme runs first because setUpViewPlaySong reads themeColor. Both the main panel and
     * the list panel are sized to the screen height minus the status bar; for example, a 1920 px
     * screen with a 72 px bar gives 1848 px. setupRecycler creates playingAdapter here, before
     * setupListeners needs it.
     */
    private void setupViews() {
        applyTheme();

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relativeListView.getLayoutParams();
        RelativeLayout.LayoutParams relativeParamsMain = (RelativeLayout.LayoutParams) dmm.getLayoutParams();
        relativeParamsMain.height = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
        relativeParams.height = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();

        txtLyrics.setVisibility(View.INVISIBLE);
        setUpViewPlaySong(currentSong);
        //Animation
        scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_in_phone8);
        scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_image_out_phone8);

        setDragEdge(SwipeBackLayoutActivityimusicios11.SwipeEdge.TOP);
        setupVolume();
        startRefreshThread();
        setupRecycler();
        registerPlaybackReceiver();

    }

    /**
     * Sends an empty message every 500 ms, so the position bar and times update about twice a
     * second. After onDestroy clears refreshing, the loop ends on its next pass.
     */
    private void startRefreshThread() {
        refreshThread = new Thread(new Runnable() {
            public void run() {
                while (refreshing) {
                    handler.sendMessage(new Message());

                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        refreshThread.start();
    }

    /**
     * A custom theme value of 1 loads the background image into both blur views; otherwise the
     * list panel gets the primary colour.
     */
    private void applyTheme() {
        if (ThemePrefs.getInstance().getCustomValue(this) == 1) {
            //Load Image Background
            ImageUtils.loadBackgroundDrawable(this, imgBlur1);
            ImageUtils.loadBackgroundDrawable(this, imgBlur2);
        } else {
            relativeListView.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        }

        themeColor = ThemeColors2.getInstance().getHighlightColorHex();

        txtUpNext.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        view.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        view2.setBackgroundColor(ThemeColors2.getInstance().getTextColor());
        txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
        txtTimeEnd.setTextColor(ThemeColors2.getInstance().getTextColor());
        viewBelowUpNext.setBackgroundColor(ThemeColors2.getInstance().getTextColor());

        // The blue highlight gets the blue seek bar, the dark panel and white skip icons. Every
        // other highlight gets the red seek bar, the light panel and black icons.
        if (themeColor.equals(getResources().getString(R.string.color_music_blue))) {
            seekBar.setProgressDrawable((getResources().getDrawable(R.drawable.layer_list_seekbar_eq_blue_iplayer)));
            dmm.setBackgroundResource(R.drawable.custom_background_play_activity_black_iplayer);
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.WHITE);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.WHITE);
            seekBar.setThumb((getResources().getDrawable(R.drawable.selector_seek_bar_blue_iplayer)));

        } else {
            seekBar.setProgressDrawable((getResources().getDrawable(R.drawable.layer_list_seekbar_eq_red_iplayer)));
            ImageTintUtils.tintImageWithColor(imgNextSong, R.drawable.ic_next_black_iplayer, Color.BLACK);
            ImageTintUtils.tintImageWithColor(imgBackSong, R.drawable.ic_back_black_iplayer, Color.BLACK);
            dmm.setBackgroundResource(R.drawable.custom_background_play_activity_white_iplayer);
            seekBar.setThumb((getResources().getDrawable(R.drawable.selector_seek_bar_red_iplayer)));

        }
        txtNameSong.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        txtArtistSong.setTextColor(ThemeColors2.getInstance().getHighlightColor());
        ImageTintUtils.tintImage(imgMorePlay, R.drawable.ic_more_horiz_black_24dp_iplayer);
    }

    /**
     * The adapter is built over the still-empty queueSongs, which is filled only when loadQueue
     * runs. The touch helper's callback wraps the same adapter, and drags start through
     * onStartDrag.
     */
    private void setupRecycler() {
        recyclerPlaying.setLayoutManager(new LinearLayoutManager(this));
        queueSongs = new ArrayList<>();

        playingAdapter = new SongMoveAdapter(this, queueSongs, this);
        recyclerPlaying.setAdapter(playingAdapter);
        recyclerPlaying.setHasFixedSize(true);
        recyclerPlaying.setItemAnimator(new DefaultItemAnimator());
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(playingAdapter, false, false));
        itemTouchHelper.attachToRecyclerView(recyclerPlaying);

    }

    /**
     * On connection the binder yields the service object; a disconnection leaves serviceMedia as
     * it was.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            //Service is connected, keep a reference to it and load its song list
            serviceMedia = ((ServiceMediaimusicios11.MusicBinder) binder).getService();
            loadQueue();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Waits 100 ms on the main thread, then replaces queueSongs with a copy of the service's list,
     * refreshes the whole list and hides the spinner. Later drags and removals edit the service's
     * list directly.
     */
    public void loadQueue() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                queueSongs.clear();
                queueSongs.addAll(serviceMedia.getSongList());
                playingAdapter.notifyDataSetChanged();
                linearProgress.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * Looks up the platform's status_bar_height dimension; when getIdentifier returns 0 for a
     * missing id, the height is taken as 0.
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
     * Restores the saved volume step and applies its gain before the listener is attached, so the
     * restore does not pass through onProgressChanged and is not saved again. Any failure, such as
     * having no player yet, is printed, and the slider keeps its restored position.
     */
    public void setupVolume() {
        try {
            sbVol.setMax(maxVolume);
            sbVol.setProgress(AppPreferences.getInstance(this).getVolume(this));

            // Same curve as in onProgressChanged; for example, a saved step of 10 gives 1 -
            // log(40)/log(50), about 0.06.
            final float volume = 1.0F - (float) (Math.log(Math.max(1, maxVolume - sbVol.getProgress())) / Math.log(maxVolume));
            PlayerManager.getInstance().getMediaPlayer().setVolume(volume, volume);

            sbVol.setOnSeekBarChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The refresh loop is stopped first. The binding made in onCreate is released, and the
        // service stays running because it was also started.
        refreshing = false;

        try {
            // broadcastReceiver is null when setupViews did not reach registerPlaybackReceiver.
            // Failures while unregistering or unbinding are caught so that super.onDestroy still
            // runs.
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);

            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both the position bar and the volume slider report here and are told apart by their ids.
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                int duration = PlayerManager.getInstance().getMediaPlayer().getDuration();

                // Position progress is in milliseconds; for example, duration 200000 and progress
                // 50000 show 50000 as elapsed and -150000 as remaining, both formatted. A progress
                // of 0 leaves both labels as they are.
                if (progress != 0) {
                    txtTimeBegin.setText(ImageUtils.formatDuration(progress));
                    txtTimeEnd.setText("-" + ImageUtils.formatDuration(duration - progress));
                }
                break;
            case R.id.sb_vol:
                // This maps the 0..50 slider to a curved gain: volume = 1 - log(max(1, 50 - p)) / log(50).
                // Examples: p 0 gives 0, p 25 about 0.18, p 40 about 0.41, p 49 and 50 give 1.0. The
                // slider step, not the gain, is what gets saved.
                final float volume = 1.0F - (float) (Math.log(Math.max(1, maxVolume - progress)) / Math.log(maxVolume));
                PlayerManager.getInstance().getMediaPlayer().setVolume(volume, volume);
                AppPreferences.getInstance(this).setVolume(this, progress);
                sbVol.setProgress(progress);

                break;

        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pressing the position bar highlights the elapsed time and scales the album card.
        switch (seekBar.getId()) {
            case R.id.seek_bar:
                txtTimeBegin.setTextColor(Color.parseColor(themeColor));
                cardView.startAnimation(scaleInAnimation);
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The player seeks only on release, to the bar's final position, not on every step of the
        // drag. The text colour and the card scale are restored.
        switch (seekBar.getId()) {

            case R.id.seek_bar:
                txtTimeBegin.setTextColor(ThemeColors2.getInstance().getTextColor());
                if (serviceMedia != null) {
                    PlayerManager.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
                }
                cardView.startAnimation(scaleOutAnimation);
                break;
        }
    }

    /**
     * These playlist and queue-dialog callbacks are accepted but do nothing on this screen.
     */
    @Override
    public void onAddToPlaylist(Song song) {

    }

    @Override
    public void onPlayNext(Song song) {

    }

    @Override
    public void onPlayLater(Song song) {

    }

    @Override
    public void onItemClick(Playlist playlist, int position) {

    }

    @Override
    public void onPlaylistIdClick(String numberSong) {

    }

    @Override
    public void onMoreClick(Playlist playlist) {

    }

    /**
     * Registers for the six actions that BroadCastMainActivity compares; onDestroy unregisters the
     * receiver.
     */
    public void registerPlaybackReceiver() {
        broadcastReceiver = new BroadCastMainActivity();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.next");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.prev");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.play");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.clicksong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.removesong");
        intentFilter.addAction("iplayer.imusicios11.itunes.iphonemusic.fore_service");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * On this screen, the bottom menu's remove callback opens the sleep timer dialog.
     */
    @Override
    public void onRemoveClick() {
        showSleepTimerDialog(this);
    }

    /**
     * Starts a drag for the row the adapter reports, using the helper built in setupRecycler.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    /**
     * Corrects the service's static index after a drag, using the first origin and the last target
     * recorded by the move listener. Example with index 3: a drag from 3 to 0 sets it to 0, 5 to 1
     * raises it to 4, 1 to 5 lowers it to 2, and 5 to 4 leaves it at 3. After a removal only
     * removeFlag is cleared, because the remove listener already shifted the index.
     */
    @Override
    public void onDragEnd() {
        if (removeFlag == 1) {
            removeFlag = -1;
        } else {
            if (moveFrom == ServiceMediaimusicios11.index) {
                ServiceMediaimusicios11.index = moveTo;
            } else {
                if (moveFrom > ServiceMediaimusicios11.index) {
                    if (moveTo <= ServiceMediaimusicios11.index) {
                        ServiceMediaimusicios11.index++;
                    }
                }
                if (moveFrom < ServiceMediaimusicios11.index) {
                    if (moveTo >= ServiceMediaimusicios11.index) {
                        ServiceMediaimusicios11.index--;
                    }
                }


            }
        }
        // Resetting moveState lets the next drag record a fresh moveFrom; a drag with no move
        // then finds no stale moveFrom or moveTo.
        moveState = -1;
        moveFrom = -1;
        moveTo = -1;
    }

    /**
     * Moves the position bar to the player's current position and shows it as elapsed time. Errors
     * such as a missing player are printed, and the views keep their values.
     */
    private void updateSeekBar() {
        try {
            int position = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();

            seekBar.setProgress(position);
            txtTimeBegin.setText(ImageUtils.formatDuration(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the duration minus the position with a leading minus; at position 0 the label is left
     * unchanged.
     */
    private void updateRemainingTime() {
        try {
            int position = PlayerManager.getInstance().getMediaPlayer().getCurrentPosition();
            final int duration = PlayerManager.getInstance().getMediaPlayer().getDuration();
            if (position != 0) {
                txtTimeEnd.setText("-" + ImageUtils.formatDuration(duration - position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the duration in milliseconds as the maximum, so progress values and player positions
     * share one unit.
     */
    private void setSeekBarMax() {
        try {
            seekBar.setMax(PlayerManager.getInstance().getMediaPlayer().getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
