// The app's gradient background drawable.
package drawable;

import android.graphics.drawable.GradientDrawable;

public class GradientBackgroundDrawable extends GradientDrawable {
    /**
     * Hands the direction and the colours, spread from start to end, unchanged to
     * GradientDrawable.
     */
    public GradientBackgroundDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
