// Stand-in for uCrop's GestureCropImageView: an image view whose image matrix is scaled and moved.
// doubleTapZoom holds the pending double-tap zoom.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    public final Matrix currentMatrix = new Matrix();
    public Runnable doubleTapZoom;
    private float maxScale = 10f;
    private float doubleTapScaleSteps = 5f;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        currentMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The scale a double tap zooms to: the current one plus a step of the way to the maximum. */
    public float getDoubleTapTargetScale() {
        // uCrop uses maxScale over minScale; here maxScale alone, so 10 over 5 steps multiplies by
        // about 1.58.
        return getCurrentScale() * (float) Math.pow(maxScale, 1f / doubleTapScaleSteps);
    }

    /** Moves the image by the distances. */
    public void postTranslate(float dx, float dy) {
        currentMatrix.postTranslate(dx, dy);
        setImageMatrix(currentMatrix);
    }

    /** Scales the image to the scale around the point. */
    public void zoomTo(float scale, float centerX, float centerY) {
        float factor = scale / getCurrentScale();
        currentMatrix.postScale(factor, factor, centerX, centerY);
        setImageMatrix(currentMatrix);
    }
}
