package code.name.monkey.retromusic.db;

/**
 * A playlist's own row: its name.
 */
public class PlaylistEntity {
    /**
     * Also used as the base name of the file that exportPlaylistToM3u writes.
     */
    public final String playlistName;

    public PlaylistEntity(String playlistName) {
        this.playlistName = playlistName;
    }
}
