/*
 * Reads and writes the artist song sort order in shared preferences, defaulting to "title_key"
 * when nothing is stored.
 */
package app.ui.helpers;

import android.content.SharedPreferences;

/**
 * The sort orders chosen for the library's lists, in the app's shared preferences.
 */
public final class SortPreferences {
    public static final String ARTIST_SONG_SORT_ORDER = "artist_song_sort_order";

    private SortPreferences() {
    }

    private static SharedPreferences preferences() {
        return PrefsHolder.INSTANCE.getSharedPreferences();
    }

    public static String getArtistSongSortOrder() {
        return preferences().getString(ARTIST_SONG_SORT_ORDER, "title_key");
    }

    public static void setArtistSongSortOrder(String order) {
        // apply writes in the background, so this call returns before the value reaches disk.
        preferences().edit().putString(ARTIST_SONG_SORT_ORDER, order).apply();
    }
}
