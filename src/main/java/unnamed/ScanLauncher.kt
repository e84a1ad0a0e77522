package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/*
 * The invite scan's camera launcher and the camera permission's dialog (ComposeUtils.FamilyJoinScreen through
 * UiParts.rememberLauncher and Dialogs.PermissionDialog).
 */

/** The scan launcher as the screen keeps it: launch opens the camera for a preview photo. */
class LauncherHandle(@JvmField val launcher: ActivityResultLauncher<Void?>) {
    fun launch() = launcher.launch(null)
}

object ScanLauncher {
    /** The real camera preview contract (TakePicturePreview); onResult gets the photo, or null when cancelled. */
    @JvmStatic
    @Composable
    fun rememberLauncher(onResult: Callback): LauncherHandle {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { onResult.invoke(it) }
        return remember(launcher) { LauncherHandle(launcher) }
    }

    /** Why the camera is needed; continue asks for it, and onConfirm gets whether it was granted. */
    @JvmStatic
    @Composable
    fun PermissionDialog(title: String, message: String, onDismiss: Action, onConfirm: Callback) {
        val request = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onConfirm.invoke(it) }
        ConfirmDialog(title, message, stringResource(ai.welneren.R.string.family_continue),
            { request.launch(Manifest.permission.CAMERA) }, { onDismiss.invoke() })
    }
}
