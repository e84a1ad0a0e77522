package unnamed

import androidx.compose.ui.geometry.Offset

/** An offset (the real Offset) as its packed value, under its short name. */
class k04(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is k04 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** The packed sum of two packed offsets (Offset.plus). */
        @JvmStatic fun f(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }
}
