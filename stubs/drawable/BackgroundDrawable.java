// Stand-in for a library's label background: a rounded rectangle filled with the colour.
package drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class BackgroundDrawable extends GradientDrawable {
    public BackgroundDrawable(Context context, int color) {
        setColor(color);
        setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }
}
