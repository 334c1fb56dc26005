/*
 * Draws one quadratic curve from the start point to the end point, with its control point at a
 * corner of the box the two points span.
 */
package app.motion;

import pathmotion.CurveMotion;

import android.graphics.Path;
import android.graphics.PointF;

public final class QuadraticPathMotion extends CurveMotion {
    @Override
    public final Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        PointF controlPoint;
        // In screen coordinates, where y grows downward, a start of (0,100) and an end of (50,0)
        // give control (50,100); when the y values are equal the control point lies on the line,
        // so the path is straight.
        if(startY > endY) {
            controlPoint = new PointF(endX, startY);
        }else {
            controlPoint = new PointF(startX, endY);
        }
        path.quadTo(controlPoint.x, controlPoint.y, endX, endY);
        return path;
    }

    public QuadraticPathMotion() {
        super(0);
    }
}
