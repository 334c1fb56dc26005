// Stand-in for AndroidX's WindowInsetsCompat, wrapping the platform's WindowInsets.
package androidx.core.view;

import androidx.core.graphics.Insets;
import android.view.WindowInsets;
import java.util.Objects;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    /** The display cutout part of the insets. */
    public final class Impl {
        public android.view.DisplayCutout getDisplayCutout() {
            return insets.getDisplayCutout();
        }
    }

    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** The insets of the types in the mask (1 status bars, 2 navigation bars, 4 caption bar, ...). */
    public Insets getInsets(int typeMask) {
        android.graphics.Insets found = insets.getInsets(typeMask);
        return new Insets(found.left, found.top, found.right, found.bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat compat && Objects.equals(insets, compat.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
