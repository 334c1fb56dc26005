package code.name.monkey.retromusic.model;

/**
 * A song of the device's library: its id, title, length in milliseconds, file path and artist.
 */
public class Song {
    public final long id;
    public final String title;
    /**
     * Length in milliseconds, read from the media store's duration column.
     */
    public final long duration;
    /**
     * File path; the service opens the song from this value.
     */
    public final String data;
    public final String artistName;

    public Song(long id, String title, long duration, String data, String artistName) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.data = data;
        this.artistName = artistName;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public String getData() {
        return data;
    }

    public String getArtistName() {
        return artistName;
    }
}
