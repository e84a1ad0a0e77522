/*
 * Adds one lazy-list item, a family sync switch row whose position lives in a remembered flag
 * mirrored into services.familySync.syncOn. The row's status text comes from the FamilyState read
 * out of familyState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The family sync page's list (kind 2, FamilyToggleScreen's content): the switch starts from
 * the family's enabled flag at first composition and stays off outside a family; turned on, a round runs at once.
 */
class ToggleContent(private val initiallyEnabled: Boolean, private val familyState: ValueState, private val kind: Byte) : Callback {
    override fun invoke(list: Any?): Any? {
        (list as LazyListScope).item { familySyncSwitch(initiallyEnabled, familyState) }
        return kotlin.Unit
    }
}

@Composable
private fun familySyncSwitch(initiallyEnabled: Boolean, familyState: State<*>) {
    val services = LocalAppServices.current
    val scope = rememberCoroutineScope()
    val family = familyState.value as FamilyState
    // remember has no keys, so this is computed once, and later changes to initiallyEnabled or
    // syncOn don't reset it.
    var on by remember { mutableStateOf(initiallyEnabled && services.familySync.syncOn) }
    // Syncing takes precedence over an error; with neither, the status is null.
    val status = when {
        family.syncing -> stringResource(ai.welneren.R.string.sync_syncing)
        family.lastError != null -> stringResource(ai.welneren.R.string.family_error)
        else -> null
    }
    SwitchRow(stringResource(ai.welneren.R.string.family_sync_title), status, on) { checked ->
        if (family.enabled) {
            on = checked
            services.familySync.syncOn = checked
            // Only turning on starts a round, on the IO dispatcher; runCatching keeps a failing
            // syncAll from escaping the launched coroutine.
            if (checked) scope.launch { runCatching { withContext(Dispatchers.IO) { services.familySync.syncAll() } } }
        }
    }
}
