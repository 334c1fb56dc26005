package playback;

import android.media.MediaPlayer;
import java.io.IOException;

/**
 * Plays one song at a time through the platform's MediaPlayer.
 */
public final class Playback {
    private final MediaPlayer player = new MediaPlayer();

    /** Loads the file at the path; false when it can't be played. */
    public boolean setDataSource(String path) {
        try {
            // Reset first: MediaPlayer takes a new source only from its idle state, so loading
            // while playing would throw.
            player.reset();
            player.setDataSource(path);
            // Synchronous; blocks the calling thread until the file is ready.
            player.prepare();
            return true;
        } catch (IOException | RuntimeException e) {
            // Runtime errors such as IllegalStateException also give false; start belongs only
            // after a true result.
            return false;
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int position() {
        return player.getCurrentPosition();
    }

    public int duration() {
        return player.getDuration();
    }

    public int seek(int millis) {
        player.seekTo(millis);
        // Returns the requested time, not where the player landed.
        return millis;
    }

    public void setVolume(float volume) {
        player.setVolume(volume, volume);
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }
}
