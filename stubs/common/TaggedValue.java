// Stand-in for a Play services value wrapper that names a value with an optional tag.
package common;

public final class TaggedValue {
    public final Object value;
    public final String tag;
    public final int type;
    public final boolean sensitive;

    public TaggedValue(Object value, String tag, int type, boolean sensitive) {
        this.value = value;
        this.tag = tag;
        this.type = type;
        this.sensitive = sensitive;
    }

    /** The value's text, behind its tag when it has one. */
    public static String describe(TaggedValue tagged) {
        String text = String.valueOf(tagged.value);
        return tagged.tag == null ? text : tagged.tag + ": " + text;
    }
}
