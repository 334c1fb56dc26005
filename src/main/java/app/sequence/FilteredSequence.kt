/*
 * One Sequence type serves three roles: each secondary constructor fixes kind and stores its two
 * arguments in source and predicate, and iterator() hands this whole instance to the chosen
 * iterator.
 */
package app.sequence

import java.io.File
import walk.FileWalkIterator

// kind 0 filters, kind 1 generates values, kind 2 walks a file tree.
class FilteredSequence internal constructor(val kind: Int, val source: Any?, val predicate: Any?) : Sequence<Any?> {
    constructor(source: TransformingSequence, predicate: (Any?) -> Boolean) : this(0,source,predicate)
    constructor(source: File, direction: FileWalkDirection) : this(2, source,direction)
    constructor(seedFunction: () -> Any?, nextFunction: (Any?) -> Any?) : this(1, seedFunction, nextFunction)

    override fun iterator(): Iterator<Any?> {
        // Any kind other than 0 or 1 falls through to the file-walk iterator.
        return when (kind) {
            0 -> SourceIterator(this)
            1 -> kotlin.sequences.GeneratorIterator(this)
            else -> FileWalkIterator(this)
        }
    }
}
