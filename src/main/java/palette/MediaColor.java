package palette;

/**
 * The colour picked from the playing song's artwork.
 */
public final class MediaColor {
    /**
     * An ARGB colour int, as PlayerPanel passes it to setBackgroundColor.
     */
    public final int color;

    public MediaColor(int color) {
        this.color = color;
    }
}
