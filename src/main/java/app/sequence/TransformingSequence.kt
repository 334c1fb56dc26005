/*
 * Holds source and transformer; kind 0 iterates through SourceIterator, and every other kind
 * through TransformingIterator.
 */
package app.sequence

class TransformingSequence(val source: Sequence<Any?>, val transformer: (Any?) -> Any?, val kind: Int) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> SourceIterator(this)
            else -> TransformingIterator(this)
        }
    }

}
