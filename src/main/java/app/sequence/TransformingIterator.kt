package app.sequence

/** Gives each value of the sequence's source through its transformer. */
class TransformingIterator(sequence: TransformingSequence) : Iterator<Any?> by SourceIterator(sequence)
