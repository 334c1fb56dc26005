// Stand-in for AndroidX Transition's PathMotion: turns a move between two points into a path.
package pathmotion;

import android.graphics.Path;

public abstract class CurveMotion {
    public CurveMotion(int flags) {
    }

    public abstract Path createPath(float startX, float startY, float endX, float endY);
}
