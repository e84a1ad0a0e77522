@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

// Compose's layout Constraints (a value class packed in a long) under the short names the files use.

/** A boxed Constraints value; its packed parts by j minWidth, h maxWidth, i minHeight, g maxHeight. */
class z21(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
    }
}

/** Constraints built from its bounds (a), and a size kept within them (d). */
object ConstraintsValues {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic fun d(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue
}
