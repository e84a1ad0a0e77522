package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a message in the main screen's message host (the snackbar), as the Java screens take it:
 * a function of the message text under each of their names (UnaryFunction, Callback, ef2, ValueCallback).
 */
class Messenger(private val host: MessageHostState, private val scope: CoroutineScope) : UnaryFunction, Callback, ef2, ValueCallback, LambdaFunction1 {
    override fun invoke(p: Any?): Any? {
        val text = p as String
        scope.launch { host.show(text) }
        return kotlin.Unit
    }

    override fun l(p: Any?): Any? = invoke(p)
}

/** The main screen's messenger, remembered for its host and the composition's scope. */
@Composable
fun rememberMessenger(): Messenger {
    val host = LocalMessageHost.current
    val scope = rememberCoroutineScope()
    return remember(host, scope) { Messenger(host, scope) }
}
