package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Written from its caller, DialogContentHandler's update row (kind 2, the only kind made): a tap while no check runs
 * marks the check busy (the row shows an ellipsis) and runs the first commit's update check (PermissionCheckLambda 0:
 * its message goes to action, an available update to the pulse tracker's dialog) in the screen's scope.
 */
class UpdateDialogAction(
    kind: Byte, private val services: AppServices, private val scope: d61,
    private val action: ef2, private val busy: MutableState2,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (busy.value == true) return kotlin.Unit
        busy.value = true
        scope.launch { PermissionCheckLambda(0, services, { text: String -> action.l(text); kotlin.Unit }, busy as MutableState<Boolean>).invoke() }
        return kotlin.Unit
    }
}
