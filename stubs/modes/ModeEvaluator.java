// Stand-in for the Material motion interpolators: the number picks the curve (26 fast out slow in,
// 27 linear out slow in, 28 fast out linear in, anything else linear), each a cubic Bezier easing.
package modes;

import android.animation.TimeInterpolator;

public class ModeEvaluator implements TimeInterpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public ModeEvaluator(int curve) {
        float[] points = switch (curve) {
            case 26 -> new float[] {0.4f, 0f, 0.2f, 1f};
            case 27 -> new float[] {0f, 0f, 0.2f, 1f};
            case 28 -> new float[] {0.4f, 0f, 1f, 1f};
            default -> new float[] {0f, 0f, 1f, 1f};
        };
        x1 = points[0];
        y1 = points[1];
        x2 = points[2];
        y2 = points[3];
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        float low = 0f;
        float high = 1f;
        float t = input;
        for (int i = 0; i < 40; i++) {
            t = (low + high) / 2;
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, y1, y2);
    }
}
