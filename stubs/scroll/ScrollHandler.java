// Stand-in for a fast-scroll handle that shows while the list scrolls and hides itself when idle.
package scroll;

import android.view.View;

public class ScrollHandler {
    public final View view;
    public final Runnable autoHideRunnable;
    public boolean scrollPaused;
    public int pendingDx;
    public int pendingDy;
    private final boolean autoHide;

    public ScrollHandler(View view, boolean autoHide) {
        this.view = view;
        this.autoHide = autoHide;
        this.autoHideRunnable = () -> view.setVisibility(View.INVISIBLE);
    }

    public boolean isAutoHideEnabled() {
        return autoHide;
    }

    public void show(boolean animate) {
        view.removeCallbacks(autoHideRunnable);
        view.setVisibility(View.VISIBLE);
    }
}
