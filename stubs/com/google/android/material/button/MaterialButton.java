// Stand-in for Material's MaterialButton: a button with an icon tint, a stroke colour and a ripple
// colour.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean checked;
    public ColorStateList iconTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconTint(ColorStateList tint) {
        iconTint = tint;
        for (android.graphics.drawable.Drawable icon : getCompoundDrawablesRelative()) {
            if (icon != null) {
                icon.setTintList(tint);
            }
        }
    }

    /**
     * Stroke and ripple colours are only stored here, while Material draws them in the button's
     * background.
     */
    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        invalidate();
    }

    public void setRippleColor(ColorStateList color) {
        rippleColor = color;
        invalidate();
    }
}
