package code.name.monkey.retromusic.model.lyrics;

import java.util.regex.Pattern;

/**
 * Lyrics text and what kind it is.
 */
public final class Lyrics {
    private static final Pattern TIME_TAG = Pattern.compile("\\[\\d{1,2}:\\d{1,2}([.:]\\d{1,3})?]");

    private Lyrics() {
    }

    /** Whether the text is synchronized (LRC): some line carries a [mm:ss.xx] time tag. */
    public static boolean isSynchronized(String text) {
        // Null gives false; one tag anywhere in the text is enough, even mid-line.
        return text != null && TIME_TAG.matcher(text).find();
    }
}
