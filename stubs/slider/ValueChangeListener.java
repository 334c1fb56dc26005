// Stand-in for Material's Slider.OnChangeListener.
package slider;

import com.google.android.material.slider.BaseSlider;

public interface ValueChangeListener {
    void onValueChange(BaseSlider source, float value, boolean fromUser);
}
