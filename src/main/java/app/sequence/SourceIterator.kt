package app.sequence

/**
 * Iterates a sequence's source: a FilteredSequence keeps the values its predicate accepts, a
 * TransformingSequence gives each value through its transformer.
 */
class SourceIterator(sequence: Sequence<Any?>) : Iterator<Any?> {
    /**
     * The source's iterator is taken here, at construction. Any other sequence type throws
     * IllegalArgumentException at once.
     */
    private val values: Iterator<Any?> = when (sequence) {
        is FilteredSequence -> {
            @Suppress("UNCHECKED_CAST")
            val predicate = sequence.predicate as (Any?) -> Boolean
            (sequence.source as Sequence<Any?>).iterator().asSequence().filter(predicate).iterator()
        }
        is TransformingSequence -> sequence.source.iterator().asSequence().map(sequence.transformer).iterator()
        else -> throw IllegalArgumentException("No source to iterate in $sequence")
    }

    override fun hasNext(): Boolean = values.hasNext()

    override fun next(): Any? = values.next()
}
