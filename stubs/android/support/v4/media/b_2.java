// Stand-in for the media compat helpers over PlaybackParams: e makes them, f sets the speed, q the
// pitch, m hands them to the player.
package android.support.v4.media;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public final class b_2 {
    private b_2() {
    }

    public static PlaybackParams e() {
        return new PlaybackParams();
    }

    public static PlaybackParams f(PlaybackParams params, float speed) {
        return params.setSpeed(speed);
    }

    public static PlaybackParams q(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }

    public static void m(MediaPlayer player, PlaybackParams params) {
        player.setPlaybackParams(params);
    }
}
