// Stand-in for Material's MaterialThemeOverlay: no theme overlay attribute is defined here, so the
// context comes back as it is.
package overlay;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
