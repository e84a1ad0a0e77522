package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

// The main screen's content's (ComposeContent2) pieces: the update prompt, the payload dialog, the message host's snackbar (PaddedContentLambda) and its message callback.

/** Shows a message in the main screen's message host, launched in its scope. */
class HostScopeLambda(private val scope: d61, private val host: SnackbarMessageHost, kind: Byte) : ef2 {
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
    fun snackbar(data: SnackbarData) {
        Snackbar(data)
    }

}
