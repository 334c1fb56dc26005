package app.transform;

/**
 * Settings shared by the transforms.
 */
public final class Transforms {
    /** Flags read by each transform before it runs; none are defined yet. */
    public static int flags;

    private Transforms() {
    }
}
