// Stand-in for the media compat helpers over PlaybackParams.
package media;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public final class PlaybackParamsCompat {
    private PlaybackParamsCompat() {
    }

    public static PlaybackParams create() {
        return new PlaybackParams();
    }

    public static PlaybackParams setSpeed(PlaybackParams params, float speed) {
        return params.setSpeed(speed);
    }

    public static PlaybackParams setPitch(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }

    public static void setPlaybackParams(MediaPlayer player, PlaybackParams params) {
        player.setPlaybackParams(params);
    }
}
