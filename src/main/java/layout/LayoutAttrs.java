/*
 * Builds a twelve-entry attribute id array once, when the class loads, and exposes it as
 * layoutAttrIds. The ids are in ascending order.
 */
package layout;

// Styleable attribute id array.
public abstract class LayoutAttrs {
    public static final int[] layoutAttrIds;

    static {
        // Each id's array position is fixed here, so reordering entries shifts the index of every
        // later id.
        int[] attrs = new int[12];
        attrs[0] = 16842948;
        attrs[1] = 16842987;
        attrs[2] = 16842993;
        attrs[3] = 2130969192;
        attrs[4] = 2130969193;
        attrs[5] = 2130969194;
        attrs[6] = 2130969195;
        attrs[7] = 2130969196;
        attrs[8] = 2130969364;
        attrs[9] = 2130969774;
        attrs[10] = 2130969863;
        attrs[11] = 2130969879;

        layoutAttrIds = attrs;
    }
}
