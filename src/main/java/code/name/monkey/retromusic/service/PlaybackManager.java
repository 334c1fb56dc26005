package code.name.monkey.retromusic.service;

import playback.Playback;

/**
 * Holds the service's player.
 */
public final class PlaybackManager {
    /**
     * One player per manager, created with it and never replaced here.
     */
    public Playback playback = new Playback();
}
