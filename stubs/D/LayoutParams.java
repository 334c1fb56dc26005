// Stand-in for CoordinatorLayout.LayoutParams, carrying the child's behavior.
package D;

import android.widget.FrameLayout;

public class LayoutParams extends FrameLayout.LayoutParams {
    public Behavior behavior;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
