// Stand-in for AndroidX's CoordinatorLayout, with its last window insets and whether it draws
// the status bar background; each child's layout params carry its behavior, which has a say in how
// window insets apply.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

/**
 * Lays out as a FrameLayout; AndroidX's behaviors can place children.
 */
public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Behavior {
        public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
            return insets;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
