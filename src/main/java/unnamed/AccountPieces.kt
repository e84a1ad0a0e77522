package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The creator of CoroutineWorker2's task 0 (the account's password change), on the account page of a device that holds the
 * account's key: Change password opens the form (the current password, then the new one, at least 8 characters); Save runs
 * the task (Saved below the button), and a refused current password is answered in the form.
 */
@Composable
fun AccountPasswordChange() {
    val services = LocalAppServices.current
    val scope = rememberCoroutineScope()
    var open by remember { mutableStateOf(false) }
    var current by remember { mutableStateOf("") }
    var next by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    var saved by remember { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 20.dp)) {
        OutlinedButton({ open = true; current = ""; next = ""; error = null; saved = false }, Modifier.fillMaxWidth()) {
            Text(stringResource(ai.welneren.R.string.account_change_password))
        }
        if (saved) Text(stringResource(ai.welneren.R.string.account_saved))
    }
    if (!open) return
    AlertDialog(
        onDismissRequest = { if (!busy) open = false },
        title = { Text(stringResource(ai.welneren.R.string.account_change_password)) },
        text = {
            Column {
                OutlinedTextField(current, { current = it }, label = { Text(stringResource(2131689548)) },
                    visualTransformation = PasswordVisualTransformation(), singleLine = true)
                OutlinedTextField(next, { next = it }, label = { Text(stringResource(2131689546)) },
                    placeholder = { Text(stringResource(2131689550)) }, visualTransformation = PasswordVisualTransformation(), singleLine = true)
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton({
                busy = true
                error = null
                scope.launch {
                    try {
                        CoroutineWorker2(services.E, current, next).run(null)
                        open = false
                        saved = true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = StatementInserter.getErrorMessage(e)
                    } finally {
                        busy = false
                    }
                }
            }, enabled = !busy && current.isNotEmpty() && next.length >= 8) { Text(stringResource(ai.welneren.R.string.common_save)) }
        },
        dismissButton = { TextButton({ open = false }, enabled = !busy) { Text(stringResource(2131689924)) } },
    )
}

/**
 * The signed-in page's notice of a lapsed subscription (the sign-in body's, ContentLambda 1, shows it signed out): the
 * account view says its subscription expired and the subscription grants nothing (SyncStatus.entitled).
 */
@Composable
fun AccountExpiredNotice() {
    Text(stringResource(2131689527), Modifier.padding(horizontal = 20.dp).testTag("account-expired"), color = MaterialTheme.colorScheme.error)
}
