// Stand-in for Material's MaterialToolbar, with its navigation icon tint.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public Integer navigationIconTint;

    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Icons set later stay untinted here, while Material tints them too.
     */
    public void setNavigationIconTint(int color) {
        navigationIconTint = color;
        Drawable icon = getNavigationIcon();
        if (icon != null) {
            icon.setTint(color);
        }
    }
}
