// Stand-in for an animated fast scroller whose overlay fades.
package scroller;

import android.view.View;

public class FastScroller {
    public final View overlayView;

    public FastScroller(View overlayView) {
        this.overlayView = overlayView;
    }
}
