package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** The real rememberSaveable for the Java joins (javac can't choose among its overloads). */
object SaveableJoins {
    @Composable
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, Any>, init: () -> Any): Any =
        rememberSaveable(*inputs, saver = saver, init = init)
}
