// Stand-in for Material's ExtendedFloatingActionButton: motion 2 shrinks it to its icon, 3
// extends it with its text.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public boolean extended = true;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void performMotion(int strategy) {
        if (strategy == 2 || strategy == 3) {
            extended = strategy == 3;
            requestLayout();
        }
    }
}
