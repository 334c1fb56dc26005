// Stand-in for Material Dialogs' theme drawable lookup.
package dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolveDrawable(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }
}
