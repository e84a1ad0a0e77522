package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The main screen's message host: the messages screens show appear one after another in its
 * snackbar (the real SnackbarHostState the scaffold shows).
 */
class MessageHostState : SnackbarMessageHost {
    val snackbarHostState = SnackbarHostState()

    override suspend fun show(message: String) {
        snackbarHostState.showSnackbar(message)
    }
}

/** The main screen's message host as a composition local: KEY, and current in Kotlin composables. */
object LocalMessageHost {
    @JvmField
    val KEY: ProvidableCompositionLocal<MessageHostState> = staticCompositionLocalOf { error("CompositionLocal LocalMessageHost not present") }

    val current: MessageHostState
        @Composable get() = KEY.current
}
