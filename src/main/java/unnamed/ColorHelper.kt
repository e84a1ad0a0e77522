package unnamed

import androidx.compose.ui.graphics.Color

/** Colour equality (the real Color's equals) for packed colours. */
object ColorHelper {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = a(first, second)

    @JvmStatic
    fun valuesEqual(first: Long, second: Long): Boolean = a(first, second)
}
