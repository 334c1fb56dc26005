// Stand-in for Material's calendar fragment, with its year selector.
package com.google.android.material.datepicker;

import android.view.View;
import androidx.fragment.app.Fragment;

public class MaterialCalendar extends Fragment {
    public View yearSelector;

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }
}
