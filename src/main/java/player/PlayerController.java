/*
 * Forwards static playback calls to the MusicService held in the static field musicService,
 * checking it for null on each call, so callers never reach the service directly. With no service,
 * commands are ignored, isPlaying gives false, position and duration give 0, and setPosition gives
 * -1. The queue helpers turn a single song, or a shuffled copy of a list, into one openQueue call.
 */
package player;

import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's one way to the player: every call goes to the running MusicService, and does nothing
 * (or reads 0) when none runs.
 */
public final class PlayerController {
    /**
     * A handle only: every method here is static and uses no instance state.
     */
    public static final PlayerController INSTANCE = new PlayerController();

    /** The running service, set when it is created and cleared when it is destroyed. */
    public static MusicService musicService;

    private PlayerController() {
    }

    public static void next() {
        if (musicService != null) {
            musicService.playNextSong();
        }
    }

    public static void previous() {
        if (musicService != null) {
            musicService.playPrevious();
        }
    }

    /**
     * Reads isPlaying first, so with no service it calls play, which then does nothing.
     */
    public static void playOrPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public static void play() {
        if (musicService != null) {
            musicService.play();
        }
    }

    public static void resumePlaying() {
        play();
    }

    public static void pause() {
        if (musicService != null) {
            musicService.pause();
        }
    }

    public static boolean isPlaying() {
        return musicService != null && musicService.isPlaying();
    }

    /**
     * Passes false as seek's second argument and returns the service's result; -1 means no service
     * was there to seek.
     */
    public static int setPosition(int millis) {
        return musicService != null ? musicService.seek(millis, false) : -1;
    }

    public static int seekTo(int millis) {
        return setPosition(millis);
    }

    public static int getPosition() {
        return musicService != null ? musicService.getPosition() : 0;
    }

    public static int getDuration() {
        return musicService != null ? musicService.getDuration() : 0;
    }

    public static void playSong(Song song) {
        playQueue(Collections.singletonList(song), 0, true);
    }

    public static void playQueue(List<Song> queue, int startPosition, boolean startPlaying) {
        if (musicService != null) {
            musicService.openQueue(queue, startPosition, startPlaying);
        }
    }

    /**
     * Shuffles a copy, so the caller's list keeps its order, then plays from the copy's first
     * song.
     */
    public static void shuffleQueue(List<Song> queue) {
        List<Song> shuffled = new ArrayList<>(queue);
        Collections.shuffle(shuffled);
        playQueue(shuffled, 0, true);
    }
}
