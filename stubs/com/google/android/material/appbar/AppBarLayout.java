// Stand-in for Material's AppBarLayout: setExpanded expands or collapses it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public boolean expanded = true;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Material keeps animate and force with the pending action; this stub drops them.
     */
    public void setExpanded(boolean expanded, boolean animate, boolean force) {
        this.expanded = expanded;
        requestLayout();
    }
}
