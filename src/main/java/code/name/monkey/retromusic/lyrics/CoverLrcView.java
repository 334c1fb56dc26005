package code.name.monkey.retromusic.lyrics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The lyrics shown over the album cover. It animates to the seeked line, and shows a message
 * (displayText) when it has one to give.
 */
public class CoverLrcView extends LrcView {
    public static final int DEFAULT_STATE = 0;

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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (displayText != null) {
            canvas.drawText(displayText, (getWidth() - textPaint.measureText(displayText)) / 2, getHeight() / 2f, textPaint);
        }
    }
}
