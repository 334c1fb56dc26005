// Stand-in for the Kotlin runtime's GeneratorSequence iterator: the seed, then next(previous),
// until a value is null.
package kotlin.sequences;

import app.sequence.FilteredSequence;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorIterator implements Iterator<Object> {
    private final FilteredSequence sequence;
    private Object nextItem;
    private int state = -2;

    public GeneratorIterator(FilteredSequence sequence) {
        this.sequence = sequence;
    }

    private void advance() {
        nextItem = state == -2 ? ((Function0<?>) sequence.getSource()).invoke()
                : ((Function1<Object, ?>) sequence.getPredicate()).invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            advance();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
