package colors;

/**
 * Colour arithmetic for the theme.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** Whether dark text reads well on the colour: its darkness is under 0.4. */
    public static boolean isColorLight(int color) {
        // Alpha is masked off. Grey 0x808080 gives 1 - 128/255 ≈ 0.50, so not light; white gives
        // 0.
        double darkness = 1 - (0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff)) / 255;
        return darkness < 0.4;
    }

    /** The colour with its alpha replaced by the fraction of opaque. */
    public static int withAlpha(int color, float alpha) {
        // Alpha 0.5 gives round(127.5) = 128 in the top byte; values outside 0 to 1 are not
        // clamped.
        return (Math.round(255 * alpha) << 24) | (color & 0xffffff);
    }
}
