package code.name.monkey.retromusic.fragments.home;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import code.name.monkey.retromusic.fragments.ReloadType;
import code.name.monkey.retromusic.model.Song;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import player.PlayerController;

/**
 * The library as the device's media store lists it.
 */
public class LibraryViewModel {
    /**
     * Upper bound on suggestions; a smaller library gives all its songs.
     */
    private static final int SUGGESTION_COUNT = 10;
    private final Context context;
    public final List<Song> suggestions = new ArrayList<>();

    public LibraryViewModel(Context context) {
        this.context = context;
    }

    /** Every music file of the media store, by title. */
    public List<Song> allSongs() {
        List<Song> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST};
        // Only rows flagged as music, sorted by title in the query. The cursor closes even if
        // reading throws.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " = ?", new String[] {"1"}, MediaStore.Audio.Media.TITLE)) {
            // A null cursor gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the order of the columns array above.
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        return songs;
    }

    /** Plays every song of the library in a random order. */
    public void shuffleSongs() {
        PlayerController.shuffleQueue(allSongs());
    }

    /** Loads again what the reload type names: the suggestions are a random pick of songs. */
    public void forceReload(ReloadType type) {
        List<Song> songs = allSongs();
        // Shuffles a fresh list, so every reload draws a new pick.
        Collections.shuffle(songs);
        suggestions.clear();
        // At most 10: a 4-song library yields 4, an empty one none.
        suggestions.addAll(songs.subList(0, Math.min(SUGGESTION_COUNT, songs.size())));
    }
}
