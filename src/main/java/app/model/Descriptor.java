/*
 * An immutable record of a styled span. It can only be built through create, and its two lists are
 * stored as passed, without copying.
 */
package app.model;

import java.util.List;

/**
 * A styled span: its key, type and colour, the range it covers and its field lists.
 */
public final class Descriptor {
    public final String key;
    public final int type;
    public final int color;
    public final int start;
    public final int end;
    public final List fields;
    public final List nestedFields;

    /**
     * The constructor is private, so create is the only way in.
     */
    private Descriptor(String key, int type, int color, int start, int end, List fields, List nestedFields) {
        this.key = key;
        this.type = type;
        this.color = color;
        this.start = start;
        this.end = end;
        this.fields = fields;
        this.nestedFields = nestedFields;
    }

    /**
     * Passes every argument straight to the constructor, in the same order.
     */
    public static Descriptor create(String key, int type, int color, int start, int end, List fields, List nestedFields) {
        return new Descriptor(key, type, color, start, end, fields, nestedFields);
    }
}
