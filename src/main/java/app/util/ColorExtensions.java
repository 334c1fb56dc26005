// The app's colour extensions: surfaceColor reads the theme's surface colour for a fragment;
// applyButtonColor tints a filled button with a colour, its text contrasting.
package app.util;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import code.name.monkey.retromusic.R;
import colors.ColorHelper;
import com.google.android.material.button.MaterialButton;
import androidx.fragment.app.Fragment;

public final class ColorExtensions {
    private ColorExtensions() {
    }

    public static int surfaceColor(Fragment fragment) {
        TypedArray array = fragment.requireContext().obtainStyledAttributes(new int[] {R.attr.colorSurface});
        try {
            // Returns 0 when the theme does not define colorSurface.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static void applyButtonColor(MaterialButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        // Light colours get black text at alpha 0xde, about 87% opaque. Dark colours get opaque
        // white.
        int text = ColorHelper.isColorLight(color) ? 0xde000000 : 0xffffffff;
        button.setTextColor(text);
        button.setIconTint(ColorStateList.valueOf(text));
    }
}
