package code.name.monkey.retromusic.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The side navigation rail. p, q and r, when set, decide whether the top, bottom and start take
 * the system window insets as padding; unset, fitsSystemWindows decides.
 */
public class TintedNavigationRailView extends FrameLayout {
    public Boolean p;
    public Boolean q;
    public Boolean r;

    public TintedNavigationRailView(Context context) {
        super(context);
    }
}
