// Stand-in for Material's BaseSlider: a value between valueFrom and valueTo, set in code or by
// touching the track, told to its change listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import slider.ValueChangeListener;

public abstract class BaseSlider extends View {
    private final List<ValueChangeListener> listeners = new ArrayList<>();
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private float value = 0f;

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnChangeListener(ValueChangeListener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return value;
    }

    /**
     * Out-of-range values pass here; Material rejects them with an IllegalStateException.
     */
    public void setValue(float value) {
        change(value, false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    private void change(float newValue, boolean fromUser) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        for (ValueChangeListener listener : listeners) {
            listener.onValueChange(this, value, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // X maps across the full view width here; Material uses the padded track.
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        change(valueFrom + fraction * (valueTo - valueFrom), true);
        return true;
    }
}
