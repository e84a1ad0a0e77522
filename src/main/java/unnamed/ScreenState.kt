package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel

/**
 * A screen's own message host (ComposeScreenContent's vault screens, through CoroutineLauncher). The screen's
 * actions show messages in it; bindScreenState hands them, one after another, to the main screen's
 * message host (its snackbar).
 */
class ScreenStateHolder : SnackbarMessageHost {
    private val messages = Channel<String>(Channel.UNLIMITED)

    override suspend fun show(message: String) {
        messages.send(message)
    }

    internal suspend fun forwardTo(host: SnackbarMessageHost) {
        for (message in messages) host.show(message)
    }
}

/** The screen's message host, remembered for the screen's lifetime. */
@Composable
fun rememberScreenState(): ScreenStateHolder = remember { ScreenStateHolder() }

/** Shows the screen's messages in the main screen's message host while the screen is composed. */
@Composable
fun BindScreenState(holder: ScreenStateHolder) {
    val host = LocalMessageHost.current
    LaunchedEffect(holder, host) { holder.forwardTo(host) }
}

/**
 * While enabled, the back gesture first asks whether to leave (the screen holds unsaved changes); leaving goes back
 * through the activity's back dispatcher with the guard set aside.
 */
@Composable
fun BackGuard(enabled: Boolean) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var asking by remember { mutableStateOf(false) }
    var leaving by remember { mutableStateOf(false) }
    BackHandler(enabled && !leaving) { asking = true }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false },
            confirmButton = {
                TextButton({
                    asking = false
                    leaving = true
                }) { Text(stringResource(ai.welneren.R.string.common_close)) }
            },
            dismissButton = { TextButton({ asking = false }) { Text(stringResource(ai.welneren.R.string.common_cancel)) } },
            text = { Text(stringResource(ai.welneren.R.string.vault_unsaved_changes)) },
        )
    }
    // The dispatcher is called once the guard's handler is off, so the back press reaches the screen below.
    LaunchedEffect(leaving) { if (leaving) dispatcher?.onBackPressed() }
}
