// Stand-in for Material's FloatingActionButton: d hides it, f shows it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d(boolean fromUser) {
        setVisibility(GONE);
    }

    public void f(boolean fromUser) {
        setVisibility(VISIBLE);
    }
}
