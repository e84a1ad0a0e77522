package unnamed

import androidx.compose.runtime.Composition

// Compose runtime names the files use.

typealias pg2 = Composition

/** Compose's runtime error. */
object n01 {
    @JvmStatic
    fun b(message: String) {
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API " +
                "($message). Please report to Google or use https://goo.gle/compose-feedback",
        )
    }
}
