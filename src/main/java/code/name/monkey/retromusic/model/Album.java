/*
 * Holds an album's song list as given; the count is that list's size.
 */
package code.name.monkey.retromusic.model;

import java.util.List;

/**
 * An album and its songs.
 */
public class Album {
    public final List<Song> songs;

    public Album(List<Song> songs) {
        this.songs = songs;
    }

    public int getSongCount() {
        return songs.size();
    }
}
