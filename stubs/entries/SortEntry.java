// Stand-in for a library entry sorted by its key.
package entries;

public final class SortEntry {
    public final Comparable key;

    public SortEntry(Comparable key) {
        this.key = key;
    }
}
