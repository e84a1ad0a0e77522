package unnamed

import ai.welneren.WelnerenApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The dialog of DocumentExpiryUtils.DisplayItemList that confirms removing an outdated device
 * (the list's own line and remove label). Confirm deletes the device from the app's sync store (SyncEngine.deleteDevice)
 * and closes the dialog through onDismiss; dismiss only closes it.
 */
object IntentDialog {
    @JvmStatic
    fun HeaderView(row: DeviceRow, onDismiss: cf2, composer: ug2, changed: Int) {
        val content: @Composable () -> kotlin.Unit = { RemoveDeviceDialog(row, onDismiss) }
        composableLambda(composer, -1276431027, true, content).invoke(composer, changed and 1)
    }
}

@Composable
private fun RemoveDeviceDialog(row: DeviceRow, onDismiss: cf2) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ConfirmDialog(
        AppStrings.format(2131690243, arrayOf<Any?>(DeviceLabels.label(row))), null, stringResource(2131690253),
        onConfirm = {
            scope.launch {
                val store = (context.applicationContext as WelnerenApp).getContainer().syncManager.store
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.deleteDevice(row.device, DeviceDeletion(c)) }
                onDismiss.a()
            }
        },
        onDismiss = { onDismiss.a() },
        destructive = true,
    )
}

/** The engine's transaction continuation over the dialog's coroutine. */
private class DeviceDeletion(c: Continuation<Any?>) : SyncJob, Continuation<Any?> by c
