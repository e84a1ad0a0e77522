package unnamed

import androidx.compose.runtime.Composable
import java.io.File

/** AppScreensKt's export password dialog under the name DispatchLambda3 11 (its restart block) calls. */
object PasswordDialogs {
    @JvmStatic
    @Composable
    fun passwordDialog(services: AppServices, imagesDir: File, onDismiss: Action, onConfirm: SuspendFunction2) =
        unnamed.passwordDialog(services, imagesDir, { onDismiss.invoke() }, { password, includeImages -> onConfirm.invoke(password, includeImages) })
}
