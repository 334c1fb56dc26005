// Stand-in for Material's ViewUtils.isLayoutRtl.
package com.google.android.material.internal;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
