// Stand-in for the Kotlin runtime's read-only list iterator, reading through the list's get.
package collections;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator {
    private final List list;
    private int index;

    /**
     * No bounds check on the start index here, while Kotlin's iterator throws
     * IndexOutOfBoundsException outside zero to size.
     */
    public IndexedListIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException("Read-only list");
    }

    public void set(Object element) {
        throw new UnsupportedOperationException("Read-only list");
    }

    public void add(Object element) {
        throw new UnsupportedOperationException("Read-only list");
    }
}
