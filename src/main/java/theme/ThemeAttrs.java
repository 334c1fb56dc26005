/*
 * Fills two attribute id arrays once, at class load: attrIds with two ids and extraAttrIds with
 * seven, each in ascending order.
 */
package theme;

// Styleable attribute id arrays.
public abstract class ThemeAttrs {
    public static final int[] attrIds;
    public static final int[] extraAttrIds;

    static {
        int[] attrs = new int[2];
        attrs[0] = 2130969352;
        attrs[1] = 2130969899;

        attrIds = attrs;

        // Kept separate from attrIds, so its indices start again at 0.
        int[] extraAttrs = new int[7];
        extraAttrs[0] = 16842931;
        extraAttrs[1] = 2130969365;
        extraAttrs[2] = 2130969366;
        extraAttrs[3] = 2130969367;
        extraAttrs[4] = 2130969419;
        extraAttrs[5] = 2130969430;
        extraAttrs[6] = 2130969431;
        extraAttrIds = extraAttrs;
    }
}
