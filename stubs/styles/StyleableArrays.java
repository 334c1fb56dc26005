// Stand-in for Material's MaterialAlertDialog styleable: background inset bottom, end, start and
// top, then the background tint.
package styles;

import code.name.monkey.retromusic.R;

public final class StyleableArrays {
    public static final int[] alertDialog = {
            R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd, R.attr.backgroundInsetStart,
            R.attr.backgroundInsetTop, R.attr.backgroundTint};

    private StyleableArrays() {
    }
}
