// Stand-in for the Kotlin runtime's FileTreeWalk iterator: every file and directory under the
// sequence's root, each directory before its contents (top down) or after them (bottom up).
package walk;

import app.sequence.FileWalkDirection;
import app.sequence.FilteredSequence;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class FileWalkIterator implements Iterator<Object> {
    private final Iterator<File> files;

    public FileWalkIterator(FilteredSequence sequence) {
        List<File> order = new ArrayList<>();
        walk((File) sequence.getSource(), sequence.getPredicate() == FileWalkDirection.TOP_DOWN, order);
        files = order.iterator();
    }

    private static void walk(File file, boolean topDown, List<File> order) {
        if (topDown) {
            order.add(file);
        }
        File[] children = file.listFiles();
        if (children != null) {
            // Sorted in this stub; Kotlin keeps listFiles order, unsorted.
            Arrays.sort(children);
            for (File child : children) {
                walk(child, topDown, order);
            }
        }
        if (!topDown) {
            order.add(file);
        }
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public Object next() {
        return files.next();
    }
}
