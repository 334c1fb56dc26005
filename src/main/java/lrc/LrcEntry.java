/*
 * Holds a lyric line with its time; init must run before drawing, building a centred layout for a
 * paint and width, and getHeight reads 0 until it has.
 */
package lrc;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * One timed line of lyrics, laid out to the view's width.
 */
public final class LrcEntry implements Comparable<LrcEntry> {
    public final long time;
    public final String text;
    public StaticLayout layout;

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public void init(TextPaint paint, int width) {
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    public int getHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    @Override
    public int compareTo(LrcEntry other) {
        // Orders entries by time alone, so sorting puts lines in playback order and equal times
        // compare equal.
        return Long.compare(time, other.time);
    }
}
