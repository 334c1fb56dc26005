// Stand-in for the Cast SDK's conversions between int arrays and lists of item ids.
package media;

import java.util.ArrayList;
import java.util.Collection;

public final class QueueItems {
    private QueueItems() {
    }

    public static ArrayList<Integer> toList(int[] ids) {
        ArrayList<Integer> list = new ArrayList<>(ids.length);
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    public static int[] toIntArray(Collection<Integer> ids) {
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }
}
