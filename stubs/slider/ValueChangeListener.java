// Stand-in for Material's Slider.OnChangeListener.
package slider;

import com.google.android.material.slider.c_2;

public interface ValueChangeListener {
    void onValueChange(c_2 source, float value, boolean fromUser);
}
