package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// Compose's text types under the short names the files use, with the members they read.

typealias ol = AnnotatedString

/** The plain text. */
val AnnotatedString.V: String get() = text

typealias zw5 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The selection as a packed range (start in the high 32 bits, end in the low 32, as TextRange packs it). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** A packed text range's ends. */
object zx5 {
    @JvmStatic
    fun f(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun e(range: Long): Int = (range and 0xffffffffL).toInt()
}
