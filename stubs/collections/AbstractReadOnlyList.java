// Stand-in for the Kotlin runtime's AbstractList: a read-only list built on getSize and get.
package collections;

import java.util.AbstractList;

public abstract class AbstractReadOnlyList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
