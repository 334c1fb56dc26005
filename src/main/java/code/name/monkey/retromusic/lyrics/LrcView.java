/*
 * Parses LRC text into timed entries and draws them as a column positioned by one float offset.
 * getOffset gives the offset that puts a line in the middle, getCenterLine finds the line nearest
 * the current offset, and onDraw places every line relative to it. Touches go to a GestureDetector
 * with a MultiGestureListener, a Scroller drives flings through computeScroll, and idleRunnable
 * hides the play button four seconds after a touch or fling ends.
 */
package code.name.monkey.retromusic.lyrics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;
import app.gesture.MultiGestureListener;
import code.name.monkey.retromusic.R;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lrc.LrcEntry;

/**
 * Synchronized lyrics: the lines of an LRC file, scrolled by offset so that the current line sits
 * in the middle. Dragging shows a timeline with a play button that seeks to the centred line.
 */
public class LrcView extends View {
    /** Seeks the player when the timeline's play button is tapped. */
    public interface OnPlayClickListener {
        boolean onPlayClick(LrcView view, long time);
    }

    /**
     * Minutes and seconds take one or two digits each; the optional fraction after '.' or ':'
     * takes up to three digits and is captured in group 3.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private static final long TIMELINE_HIDE_DELAY = 4000L;

    public final List<LrcEntry> entries = new ArrayList<>();
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final Scroller scroller;
    public final Drawable playDrawable;
    public final Runnable idleRunnable = () -> {
        timelineVisible = false;
        invalidate();
    };
    public OnPlayClickListener seekListener;
    public float offset;
    public float animationOffset;
    public int currentLine;
    public boolean isTouching;
    public boolean isFling;
    public boolean timelineVisible;
    private final GestureDetector gestureDetector;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        scroller = new Scroller(context);
        playDrawable = context.getDrawable(R.drawable.ic_play_lyrics);
        // gestureKind is called from the constructor, before a subclass's own fields are set, so
        // overrides must return a value that needs no instance state.
        gestureDetector = new GestureDetector(context, new MultiGestureListener(gestureKind(), this));
    }

    /** The MultiGestureListener kind that serves this view. */
    protected int gestureKind() {
        return 3;
    }

    public boolean hasLyrics() {
        return !entries.isEmpty();
    }

    /** The scroll offset that centres the line: later lines have smaller offsets. */
    public float getOffset(int line) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float lineOffset = getHeight() / 2f;
        for (int i = 0; i <= line; i++) {
            LrcEntry entry = entries.get(i);
            // Layouts are built lazily and rebuilt when the content width changes, so offsets stay
            // right after a resize.
            if (entry.layout == null || entry.layout.getWidth() != Math.max(1, width)) {
                entry.init(textPaint, width);
            }
            if (i > 0) {
                lineOffset -= (entries.get(i - 1).getHeight() + entry.getHeight()) / 2f;
            }
        }
        return lineOffset;
    }

    /** The line whose offset is nearest the current scroll offset. */
    public static int getCenterLine(LrcView view) {
        int center = 0;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < view.entries.size(); i++) {
            float distance = Math.abs(view.offset - view.getOffset(i));
            // Strict less-than keeps the earlier line on a tie; with no entries the result is 0.
            if (distance < nearest) {
                nearest = distance;
                center = i;
            }
        }
        return center;
    }

    /** Reads an LRC file ([mm:ss.xx]text lines) into the view's lines, in time order. */
    public static void loadFile(LrcView view, File file) {
        List<LrcEntry> parsed = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIME_TAG.matcher(line);
                List<Long> times = new ArrayList<>();
                int textStart = 0;
                // Tags count only while they follow each other from the start of the line, so a
                // tag after some text ends the scan. Lines with no leading tag add nothing.
                while (matcher.find() && matcher.start() == textStart) {
                    // The fraction is right-padded to milliseconds: '5' gives 500, '50' gives 500
                    // and '123' stays 123. So [01:02.5] is 62,500 ms.
                    String fraction = matcher.group(3) == null ? "0" : (matcher.group(3) + "00").substring(0, 3);
                    times.add(Long.parseLong(matcher.group(1)) * 60_000 + Long.parseLong(matcher.group(2)) * 1000
                            + Long.parseLong(fraction));
                    textStart = matcher.end();
                }
                for (long time : times) {
                    // A line with several tags, like [00:10][00:40]Chorus, adds one entry per
                    // time, each with the same text.
                    parsed.add(new LrcEntry(time, line.substring(textStart).trim()));
                }
            }
        } catch (IOException e) {
            parsed.clear();
        }
        Collections.sort(parsed);
        view.entries.clear();
        view.entries.addAll(parsed);
        view.currentLine = 0;
        view.offset = view.hasLyrics() ? view.getOffset(0) : 0;
        view.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            if (hasLyrics() && !isFling) {
                // During a fling the hide is not scheduled here; computeScroll schedules it once
                // the scroller finishes.
                postDelayed(idleRunnable, TIMELINE_HIDE_DELAY);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (isFling && scroller.isFinished()) {
            isFling = false;
            postDelayed(idleRunnable, TIMELINE_HIDE_DELAY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && hasLyrics()) {
            // The offset depends on height and width, so a size change recentres the current line.
            offset = getOffset(currentLine);
        }
        int size = playDrawable.getIntrinsicWidth();
        int centerY = getHeight() / 2;
        playDrawable.setBounds(getPaddingLeft(), centerY - size / 2, getPaddingLeft() + size, centerY + size / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < entries.size(); i++) {
            // For line i, an offset equal to getOffset(i) puts its centre at half the height,
            // shifted by animationOffset. Calling getOffset(i) here also lays the entry out before
            // its layout is drawn.
            float y = offset + animationOffset + getHeight() / 2f - getOffset(i);
            LrcEntry entry = entries.get(i);
            canvas.save();
            canvas.translate(getPaddingLeft(), y - entry.getHeight() / 2f);
            entry.layout.draw(canvas);
            canvas.restore();
        }
        if (timelineVisible) {
            playDrawable.draw(canvas);
        }
    }
}
