/*
 * Holds a song queue and an index into it, and drives a playback object from PlaybackManager.
 * openQueue replaces the queue, playSongAt loads a song's data path and optionally starts it, and
 * the next and previous moves wrap only in repeat-all mode. While created, the instance is
 * published as PlayerController.musicService. A queuePosition of -1 means nothing is loaded;
 * position, duration, seek and getCurrentSong then report 0, 0, -1 and null.
 */
package code.name.monkey.retromusic.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import code.name.monkey.retromusic.model.Song;
import java.util.ArrayList;
import java.util.List;
import player.PlayerController;

/**
 * The player service: the playing queue, the position in it, the repeat mode, and the playback
 * that plays the current song. While it runs, PlayerController reaches it.
 */
public class MusicService extends Service {
    public static final int REPEAT_MODE_NONE = 0;
    public static final int REPEAT_MODE_ALL = 1;

    public final PlaybackManager playbackManager = new PlaybackManager();
    public final List<Song> playingQueue = new ArrayList<>();
    public int queuePosition = -1;
    public int repeatMode = REPEAT_MODE_NONE;

    @Override
    public void onCreate() {
        super.onCreate();
        PlayerController.musicService = this;
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so a newer service instance that registered itself
        // is not unset.
        if (PlayerController.musicService == this) {
            PlayerController.musicService = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void openQueue(List<Song> queue, int startPosition, boolean startPlaying) {
        if (queue.isEmpty()) {
            // An empty queue changes nothing, leaving the current song and position in place.
            return;
        }
        playingQueue.clear();
        playingQueue.addAll(queue);
        playSongAt(startPosition, startPlaying);
    }

    public Song getCurrentSong() {
        return queuePosition < 0 ? null : playingQueue.get(queuePosition);
    }

    public void playSongAt(int position, boolean startPlaying) {
        // The position must index the queue. It is stored even when setDataSource reports failure,
        // and play is then skipped.
        queuePosition = position;
        if (playbackManager.playback.setDataSource(playingQueue.get(position).getData()) && startPlaying) {
            play();
        }
    }

    public void playNextSong() {
        if (queuePosition + 1 < playingQueue.size()) {
            playSongAt(queuePosition + 1, true);
        } else if (repeatMode == REPEAT_MODE_ALL && !playingQueue.isEmpty()) {
            playSongAt(0, true);
        }
    }

    public void playPrevious() {
        if (queuePosition > 0) {
            playSongAt(queuePosition - 1, true);
        } else if (repeatMode == REPEAT_MODE_ALL && !playingQueue.isEmpty()) {
            playSongAt(playingQueue.size() - 1, true);
        }
    }

    public void play() {
        if (queuePosition >= 0 && !isPlaying()) {
            playbackManager.playback.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            playbackManager.playback.pause();
        }
    }

    public boolean isPlaying() {
        return playbackManager.playback.isPlaying();
    }

    /** The playing song's progress in milliseconds. */
    public int getPosition() {
        return queuePosition < 0 ? 0 : playbackManager.playback.position();
    }

    public int getDuration() {
        return queuePosition < 0 ? 0 : playbackManager.playback.duration();
    }

    /** Seeks the playing song; with force, playback starts if it was paused. */
    public int seek(int millis, boolean force) {
        if (queuePosition < 0) {
            return -1;
        }
        int position = playbackManager.playback.seek(millis);
        if (force) {
            play();
        }
        return position;
    }
}
