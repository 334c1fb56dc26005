/*
 * Contract for corner geometry: build a Corner from two points, a radius and two angles, check
 * whether it is valid, and apply it to bounds.
 */
package app.motion;

import geometry.Corner;

import android.graphics.RectF;

public interface CornerTreatment {
    void applyBounds(RectF bounds, float radius, Corner corner);

    Corner createCorner(float startX, float startY, float endX, float endY, float cornerRadius, float angle, float angleOffset);

    boolean isValid(Corner corner);
}
