/*
 * Reads each player setting from shared preferences on every call, falling back to a default when
 * the key is absent.
 */
package app.ui.helpers;

import android.content.SharedPreferences;
import code.name.monkey.retromusic.fragments.NowPlayingScreen;

/**
 * The player's settings in the app's shared preferences.
 */
public final class PlayerSettings {
    public static final String NOW_PLAYING_SCREEN = "now_playing_screen";
    public static final String ADAPTIVE_COLOR = "adaptive_color_app";

    private PlayerSettings() {
    }

    private static SharedPreferences preferences() {
        return PrefsHolder.INSTANCE.getSharedPreferences();
    }

    public static NowPlayingScreen getNowPlayingScreen() {
        // Defaults to Normal. A stored name that matches no NowPlayingScreen constant makes
        // valueOf throw IllegalArgumentException.
        return NowPlayingScreen.valueOf(preferences().getString(NOW_PLAYING_SCREEN, NowPlayingScreen.Normal.name()));
    }

    public static boolean isAdaptiveColor() {
        return preferences().getBoolean(ADAPTIVE_COLOR, false);
    }
}
