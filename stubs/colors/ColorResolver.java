// Stand-in for Material's MaterialColors.getColor: the theme's colour for the attribute, or an
// error naming the component that needs it.
package colors;

import android.content.Context;
import app.util.AppUtils;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(int attr, Context context, String component) {
        return AppUtils.resolveAttributeOrThrow(attr, context, component).data;
    }
}
