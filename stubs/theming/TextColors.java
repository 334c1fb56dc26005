// Stand-in for the theme helper's text colours for a light background or a dark one.
package theming;

import android.content.Context;

public final class TextColors {
    private TextColors() {
    }

    /** The primary text colour: near-black on a light background, white on a dark one. */
    public static int primaryTextColor(Context context, boolean lightBackground) {
        return lightBackground ? 0xde000000 : 0xffffffff;
    }

    /** The secondary text colour: grey on a light background, dimmed white on a dark one. */
    public static int secondaryTextColor(Context context, boolean lightBackground) {
        return lightBackground ? 0x8a000000 : 0xb3ffffff;
    }
}
