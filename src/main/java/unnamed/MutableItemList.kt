package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The snapshot state list (the real SnapshotStateList, as mutableStateListOf makes it) under the
 * files' name: a change to it recomposes what reads it. Its iterators are ItemListIterators.
 */
open class MutableItemList<T> private constructor(private val list: SnapshotStateList<T>) : MutableList<T> by list, RandomAccess {
    constructor() : this(SnapshotStateList())

    override fun iterator(): MutableIterator<T> = ItemListIterator(list.listIterator())
    override fun listIterator(): MutableListIterator<T> = ItemListIterator(list.listIterator())
    override fun listIterator(index: Int): MutableListIterator<T> = ItemListIterator(list.listIterator(index))

    override fun equals(other: Any?) = list == other
    override fun hashCode() = list.hashCode()
    override fun toString() = list.toString()
}

/** The snapshot state list's iterator under the files' name. */
class ItemListIterator<T>(private val iterator: MutableListIterator<T>) : MutableListIterator<T> by iterator
