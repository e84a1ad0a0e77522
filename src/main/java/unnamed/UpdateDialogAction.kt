package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * DialogContentHandler's rows. Kind 2, the update row: a tap while no check runs
 * marks the check busy (the row shows an ellipsis) and runs the update check (PermissionCheckLambda 0:
 * its message goes to action, an available update to the pulse tracker's dialog) in the screen's scope.
 * Kind 0, the sync intro's "Turn on sync" (DialogContentHandler 0): sync is turned on (PlaybackToggleCoroutine), its
 * message goes to action and the intro closes ([busy] is its shown state).
 */
class UpdateDialogAction(
    private val kind: Byte, private val services: AppServices, private val scope: d61,
    private val action: ef2, private val busy: MutableState2,
) : Action {
    constructor(services: AppServices, scope: d61, shown: MutableState2, action: ef2) : this(0, services, scope, action, shown)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind.toInt() == 0) {
            scope.launch { PlaybackToggleCoroutine(true, services, { text: String -> action.l(text); kotlin.Unit }, busy, busy).run() }
            return kotlin.Unit
        }
        if (busy.value == true) return kotlin.Unit
        busy.value = true
        scope.launch { PermissionCheckLambda(0, services, { text: String -> action.l(text); kotlin.Unit }, busy as MutableState<Boolean>).invoke() }
        return kotlin.Unit
    }
}
