package code.name.monkey.retromusic.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The side navigation rail. Each of the three, when set, decide whether the top, bottom and start take
 * the system window insets as padding; unset, fitsSystemWindows decides.
 */
public class TintedNavigationRailView extends FrameLayout {
    /**
     * Boxed Booleans so that null can mean unset; true or false overrides fitsSystemWindows for
     * that edge.
     */
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public TintedNavigationRailView(Context context) {
        super(context);
    }
}
