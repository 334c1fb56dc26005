// Stand-in for the palette library's text colours picked for an image.
package palette;

public class PaletteColor {
    public final int primaryTextColor;
    public final int secondaryTextColor;

    public PaletteColor(int primaryTextColor, int secondaryTextColor) {
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }
}
