// Stand-in for the string and resource hiding library: it hands back the value it is given and
// decodes nothing, so a hidden id stays unresolved.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int value) {
        return value;
    }
}
