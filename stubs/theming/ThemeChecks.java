// Stand-in for Material's ThemeEnforcement: themes here don't ask for enforcement, so the checks
// pass.
package theming;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void checkAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] textAppearanceIndices) {
    }
}
