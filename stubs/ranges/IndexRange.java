// Stand-in for the Kotlin runtime's IntRange: the ints from first to last, both included.
package ranges;

public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        // Kotlin equates all empty ranges.
        return other instanceof IndexRange range
                && first == range.first && last == range.last && step == range.step;
    }

    @Override
    public int hashCode() {
        return (first * 31 + last) * 31 + step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
