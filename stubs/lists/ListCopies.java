// Stand-in for the Kotlin runtime's toCollection into a new ArrayList.
package lists;

import java.util.ArrayList;
import java.util.Collection;

public final class ListCopies {
    private ListCopies() {
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}
