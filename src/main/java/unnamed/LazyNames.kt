package unnamed

import androidx.collection.IntList
import androidx.collection.MutableIntList

// Lazy layout names the sticky-header code uses.

typealias ns3 = MutableIntList

/** The list's values, in order. */
val IntList.a: IntArray get() = IntArray(size) { this[it] }

/** The size. */
val IntList.b: Int get() = size

fun IntList.c(index: Int): Int = this[index]

fun MutableIntList.a(value: Int) = add(value)

/** An empty int list. */
object sy2 {
    @JvmField
    val a: MutableIntList = MutableIntList(0)
}

/**
 * A measured lazy-list item as the sticky-header code reads it (Compose's own measured item is
 * internal to it): its index, the offset of a placeable (x in the high 32 bits, y in the low 32),
 * its main-axis size with spacing, marking it as not scrolling (g) and placing it (j).
 */
interface MeasuredLazyItem {
    val index: Int
    val mainAxisSizeWithSpacings: Int

    fun b(slot: Int): Long

    fun g()

    fun j(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, layoutHeight: Int)
}

/** Kind 14: the lock the cached locale list is read under. */
class bx4(@JvmField val kind: Int)
