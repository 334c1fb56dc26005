package code.name.monkey.retromusic.db;

import code.name.monkey.retromusic.model.Song;

/**
 * A song as stored in a playlist.
 */
public class SongEntity extends Song {
    public SongEntity(long id, String title, long duration, String data, String artistName) {
        // Passed to Song unchanged in the order id, title, duration, data, artistName.
        super(id, title, duration, data, artistName);
    }
}
