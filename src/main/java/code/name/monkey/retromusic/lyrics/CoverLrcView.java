package code.name.monkey.retromusic.lyrics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The lyrics shown over the album cover. It animates to the seeked line, and shows a message
 * (displayText) when it has one to give.
 */
public class CoverLrcView extends LrcView {

    public float animationValue;
    public float animationTarget;
    public String displayText;

    public CoverLrcView(Context context) {
        this(context, null);
    }

    public CoverLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int gestureKind() {
        return 2;
    }

    /** Keeps the tap animation's ends current: from where the view is scrolled to the centred line. */
    @Override
    public void invalidate() {
        // Recomputed on every redraw request, so both ends track the latest offset.
        animationValue = offset;
        // With no lines the target equals the start, so there is nothing to animate.
        animationTarget = hasLyrics() ? getOffset(getCenterLine(this)) : offset;
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayText != null) {
            // Centred horizontally by its measured width; the y is the text baseline at half the
            // height.
            canvas.drawText(displayText, (getWidth() - textPaint.measureText(displayText)) / 2, getHeight() / 2f, textPaint);
        }
    }
}
