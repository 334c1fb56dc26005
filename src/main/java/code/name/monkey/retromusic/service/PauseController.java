package code.name.monkey.retromusic.service;

import audio.VolumeFader;
import playback.Playback;

/**
 * Pauses playback with a fade out; release lets go of the fade and brings the volume back.
 */
public final class PauseController {
    private final Playback playback;
    public VolumeFader fader;

    public PauseController(Playback playback) {
        this.playback = playback;
    }

    /**
     * Drops the fader so it no longer changes the volume, then restores full volume (1f).
     */
    public void release() {
        fader = null;
        playback.setVolume(1f);
    }
}
