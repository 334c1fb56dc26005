/*
 * Pairs a playlist's own row with the list of its song rows. Both are fixed once built.
 */
package code.name.monkey.retromusic.db;

import java.util.List;

/**
 * A playlist with its songs.
 */
public class PlaylistWithSongs {
    public final PlaylistEntity playlistEntity;
    public final List<SongEntity> songs;

    public PlaylistWithSongs(PlaylistEntity playlistEntity, List<SongEntity> songs) {
        this.playlistEntity = playlistEntity;
        this.songs = songs;
    }
}
