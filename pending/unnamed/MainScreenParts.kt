package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.launch

// Written from their one caller, the main screen's content (ComposeContent2): the nav host, the update prompt, the
// payload dialog, the message host's snackbar and its message callback.

/** The nav host over the main screen's controller, its graph the routes of AppNavGraphRoutes 0; the first tab (home) first. */
class NavigationContentLambda(private val navigator: ov3, private val viewModel: ChatViewModel, kind: Byte) : sf2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ug2
        val changed = p2 as Int
        if (composer.R(changed and 1, changed and 3 != 2)) {
            MainScreenParts.navHost(navigator, viewModel, composer, 0)
        } else {
            composer.U()
        }
        return kotlin.Unit
    }
}

/** The message host's snackbar: the message of its data. */
class PaddedContentLambda(private val source: p53, kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ug2
        val changed = p3 as Int
        if (composer.R(changed and 1, changed and 0x11 != 16)) {
            MainScreenParts.snackbar(p1 as SnackbarData, composer, 0)
        } else {
            composer.U()
        }
        return kotlin.Unit
    }
}

/** Shows a message in the main screen's message host, launched in its scope. */
class HostScopeLambda(private val scope: d61, private val host: bg5, kind: Byte) : ef2 {
    override fun l(p: Any?): Any? = scope.launch { host.show(p as String) }
}

/** The update prompt: the new version, Open (open) and Dismiss (dismiss). */
object ContinuationWorker3 {
    @JvmStatic
    @Composable
    fun c(update: UpdateInfo, open: Action, dismiss: Action) {
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            confirmButton = { TextButton(onClick = { open.invoke() }) { Text(stringResource(ai.welneren.R.string.common_open)) } },
            dismissButton = { TextButton(onClick = { dismiss.invoke() }) { Text(stringResource(ai.welneren.R.string.common_dismiss)) } },
            title = { Text(stringResource(ai.welneren.R.string.device_version, update.version)) },
        )
    }
}

/** The dialog of a payload handed to the main screen: its name; Close dismisses it. */
object PayloadDialogs {
    @JvmStatic
    @Composable
    fun w(payload: TimestampedPayload, dismiss: Action, show: ef2) {
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            confirmButton = { TextButton(onClick = { dismiss.invoke() }) { Text(stringResource(ai.welneren.R.string.common_close)) } },
            title = { Text(stringResource(ai.welneren.R.string.data_import_dialog_title)) },
            text = { Text(payload.name) },
        )
    }
}

object MainScreenParts {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun navHost(navigator: ov3, viewModel: ChatViewModel) {
        val routes = AppNavGraphRoutes(viewModel, 0) as (NavGraphBuilder) -> kotlin.Unit
        NavHost(navigator, "home", Modifier.fillMaxSize()) { routes(this) }
    }

    @JvmStatic
    @Composable
    fun snackbar(data: SnackbarData) {
        Snackbar(data)
    }
}
