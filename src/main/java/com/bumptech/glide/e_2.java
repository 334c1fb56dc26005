// The app's colour extensions, in the package its callers name: R reads the theme's surface colour
// (attr 0x7f040174) for a fragment; l tints a filled button with a colour, its text contrasting.
package com.bumptech.glide;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import colors.ColorHelper;
import com.google.android.material.button.MaterialButton;
import androidx.fragment.app.Fragment;

public final class e_2 {
    private e_2() {
    }

    public static int R(Fragment fragment) {
        TypedArray array = fragment.requireContext().obtainStyledAttributes(new int[] {0x7f040174});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static void l(MaterialButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        int text = ColorHelper.isColorLight(color) ? 0xde000000 : 0xffffffff;
        button.setTextColor(text);
        button.setIconTint(ColorStateList.valueOf(text));
    }
}
