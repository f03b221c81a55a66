package app.crypto;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer of the app. The service drives it; the screens read the player and the
 * current song from it.
 */
public class PlayerManager implements MediaPlayer.OnCompletionListener {

    /**
     * getState() gives -1 until the first play.
     */
    public static final int STATE_IDLE = -1;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;

    private static PlayerManager instance;
    private MediaPlayer mediaPlayer;
    private Song currentSong;
    private int state = STATE_IDLE;
    private OnPlayerReadyListener onPlayerReadyListener;
    private OnSongCompleteListener onSongCompleteListener;

    public interface OnPlayerReadyListener {
        void onPlayerReady();
    }

    public interface OnSongCompleteListener {
        void onSongComplete();
    }

    public static PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * Null before the first play.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public Song getCurrentSong() {
        return currentSong;
    }

    public int getState() {
        return state;
    }

    /**
     * Loads the song's path and starts it, then tells the ready listener, which attaches the
     * audio effects to the player's session. A path that cannot be played is only logged.
     */
    public void play(Song song) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(this);
            }
            mediaPlayer.reset();
            state = STATE_STOPPED;
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            currentSong = song;
            state = STATE_PLAYING;
            if (onPlayerReadyListener != null) {
                onPlayerReadyListener.onPlayerReady();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (mediaPlayer != null && state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        }
    }

    public void stop() {
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
            mediaPlayer.stop();
            state = STATE_STOPPED;
        }
    }

    public void setOnPlayerReadyListener(OnPlayerReadyListener onPlayerReadyListener) {
        this.onPlayerReadyListener = onPlayerReadyListener;
    }

    public void setOnSongCompleteListener(OnSongCompleteListener onSongCompleteListener) {
        this.onSongCompleteListener = onSongCompleteListener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (onSongCompleteListener != null) {
            onSongCompleteListener.onSongComplete();
        }
    }
}
