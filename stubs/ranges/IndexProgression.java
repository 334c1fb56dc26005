// Stand-in for the Kotlin runtime's IntProgression: an arithmetic run of ints from first to last.
package ranges;

public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
