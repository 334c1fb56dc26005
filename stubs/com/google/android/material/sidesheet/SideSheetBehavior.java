// Stand-in for Material's SideSheetBehavior: viewRef holds the sheet's view, startSettling moves the
// sheet's left edge to the given place.
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> viewRef = new WeakReference<>(null);

    public void startSettling(View sheet, int left, boolean animate) {
        sheet.offsetLeftAndRight(left - sheet.getLeft());
    }
}
