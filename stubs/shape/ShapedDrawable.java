// Stand-in for Material's MaterialShapeDrawable: it fills its bounds with its colour, corners
// rounded by its shape model's radius, and keeps an elevation.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class ShapedDrawable extends Drawable {
    /** The drawable's state: its shape. */
    public static final class State {
        public ShapeModel shapeAppearanceModel = new ShapeModel(0f);
    }

    public final State drawableState = new State();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList fillColor;
    public float elevation;

    /**
     * Ignores its arguments, where Material reads the shape appearance from the attributes.
     */
    public ShapedDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void initWithContext(Context context) {
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        fillColor = color;
        // Only the default colour is used, so state changes don't recolour it as Material's do.
        paint.setColor(color.getDefaultColor());
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = drawableState.shapeAppearanceModel.cornerRadius;
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
