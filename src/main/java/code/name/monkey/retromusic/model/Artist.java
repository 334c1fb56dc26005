package code.name.monkey.retromusic.model;

import app.ui.helpers.SortPreferences;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An artist and their songs, in the library's order.
 */
public class Artist {
    private final List<Song> songs;

    public Artist(List<Song> songs) {
        this.songs = songs;
    }

    public List<Song> getSongs() {
        return songs;
    }

    /**
     * The songs in the stored artist song order. Titles and durations sort here; the album and
     * year orders are the library's own order, which lists an artist's songs by album and year.
     */
    public List<Song> getSortedSongs() {
        // Sorts a copy, so the stored list keeps the library's order.
        List<Song> sorted = new ArrayList<>(songs);
        switch (SortPreferences.getArtistSongSortOrder()) {
            case "title_key" -> sorted.sort(Comparator.comparing(Song::getTitle, String.CASE_INSENSITIVE_ORDER));
            case "title_key DESC" -> sorted.sort(Comparator.comparing(Song::getTitle, String.CASE_INSENSITIVE_ORDER).reversed());
            case "duration DESC" -> sorted.sort(Comparator.comparingLong(Song::getDuration).reversed());
            // Any other stored order, album and year included, returns the library's order
            // unchanged.
            default -> {
            }
        }
        return sorted;
    }
}
