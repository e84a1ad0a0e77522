package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
/**
 * The signed-in account on the account page (ItemContent 1, created by ScreenCallback 0): a lapsed
 * subscription's notice, the device links (this device's request, and the requests it may approve), AccountScreen with
 * the email, whether this account owns a family (no value says so: the account's own-device sync is not one) and whether
 * it is a member of one (CloudState.familyBlock), the account's devices and, with the key held, the password change.
 */
@Composable
fun AccountSignedIn(email: String, scope: d61, state: CloudState) {
    val services = LocalAppServices.current
    val status by services.sync.status.collectAsState()
    val holdsKey = state.hasKey() && !state.locked
    if (state.expired && !status.entitled) AccountExpiredNotice()
    ComposeSupport.LinkStatusSection(0, ComposerAdapter.of(currentComposer))
    BooleanContent(holdsKey, 0, 2.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
    StatementInserter.AccountScreen(email, false, state.familyBlock, scope, ComposerAdapter.of(currentComposer), 0)
    AccountDevices()
    if (holdsKey) AccountPasswordChange()
}

/** The account page's sync header (StateContent 0): this device marked as lost in its account, by whom. */
@Composable
fun AccountSyncHeader(status: SyncStatus) {
    status.removedBy?.let {
        Text(stringResource(2131690092, it), Modifier.padding(horizontal = 20.dp).testTag("account-removed"), color = MaterialTheme.colorScheme.error)
    }
}

/** While signed out and a sync round runs (LifecycleSpecs.syncingIndicator). */
@Composable
fun AccountSyncingIndicator() {
    androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 20.dp))
}

/** The signed-out list's header (LifecycleSpecs.signedOutHeader): the gap above the sign-in section. */
@Composable
fun AccountSignedOutHeader() {
    androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 8.dp))
}

@Composable
fun AccountExpiredNotice() {
    Text(stringResource(2131689527), Modifier.padding(horizontal = 20.dp).testTag("account-expired"), color = MaterialTheme.colorScheme.error)
}

/**
 * One row of the account page's device list (SessionsContent kind 3 through ComposeHelpers.deviceRow): the device's icon, its
 * name with its badge (a duplicate, unverified), what it is and when it was last seen, why it is marked; and its action
 * (Mark as lost) as a button where it has one, else its label alone ([key] tags the row).
 */
@Composable
fun DeviceListRow(
    icon: DeviceIcon, title: String, details: String, badge: String?, highlighted: Boolean, actionLabel: String?, actionColor: Long,
    action: Action?, key: String?, badgeDetail: String?, markedLabel: String?, selected: Boolean,
) {
    val error = MaterialTheme.colorScheme.error
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp).then(if (key != null) Modifier.testTag(key) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon.vector, null, tint = if (highlighted) error else LocalContentColor.current)
        Column(Modifier.weight(1f).padding(start = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, fontWeight = if (selected) FontWeight.Bold else null)
                badge?.let { Text(it, Modifier.padding(start = 8.dp), color = error, style = MaterialTheme.typography.labelSmall) }
            }
            if (details.isNotEmpty()) Text(details, style = MaterialTheme.typography.bodySmall)
            badgeDetail?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            markedLabel?.let { Text(it, color = error, style = MaterialTheme.typography.bodySmall) }
        }
        if (actionLabel != null) {
            if (action != null) {
                TextButton({ action.invoke() }) { Text(actionLabel, color = if (actionColor != 0L) Color(actionColor.toULong()) else Color.Unspecified) }
            } else {
                Text(actionLabel, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/**
 * The signed-in account page's devices (the creator of SessionsContent kind 3): this device, then the devices of the
 * account's own circle (SyncStatus.devices, read again every few seconds by a sync round while the page shows them), those
 * marked as lost marked. Mark as lost asks first, then removes the device (SyncStateCoroutine.deviceRemoval: its sessions end
 * on the account service, and it is marked removed in the circle); a failure is told under the list.
 */
@Composable
fun AccountDevices() {
    val services = LocalAppServices.current
    val status by services.sync.status.collectAsState()
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    var lost by remember { mutableStateOf<DeviceRow?>(null) }
    LaunchedEffect(status.enabled) {
        while (status.enabled) {
            withContext(Dispatchers.IO) { delay(5000) }
            runCatching { services.sync.sync() }
        }
    }
    val told: @Composable () -> kotlin.Unit = {
        message?.let { Text(it, Modifier.padding(horizontal = 20.dp), color = MaterialTheme.colorScheme.error) }
    }
    val footer = ComposableContent(rememberComposableLambda(-1640412382, true, told))
    val onDeviceAction = object : Function1<Any?, Any?> {
        override fun invoke(p: Any?): Any? { lost = p as DeviceRow; return kotlin.Unit }
    }
    Column {
        SessionsContent(status.self, null, null, status.devices, footer, status.pendingRemovals, emptyMap<String, String>(), onDeviceAction)
            .apply(null, ComposerAdapter.of(currentComposer), 0)
    }
    val device = lost ?: return
    ConfirmDialog(
        AppStrings.format(2131690243, arrayOf<Any?>(DeviceLabels.label(device))), null, stringResource(2131690253),
        onConfirm = {
            lost = null
            message = null
            scope.launch {
                SyncStateCoroutine().deviceRemoval(services, device, true, object : Callback {
                    override fun invoke(p: Any?): Any? { message = p as String; return kotlin.Unit }
                })
            }
        },
        onDismiss = { lost = null },
        destructive = true,
    )
}
