package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.Pair

/**
 * The answer to the cloud-consent prompt (AppNavGraphRoutes kind 1) that ChatViewModel.sendText holds a message
 * for: once the user agrees, the consent is stored and the held text is sent with its attachments.
 * continuation is the slot the caller passes as null.
 */
class ChatViewModelTask(
    private val viewModel: ChatViewModel,
    private val held: Pair<String, List<AttachedEntry>>,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsStore.editPreferences { prefs -> prefs[SettingsKeys.AI_CONSENT] = true }
        // sendText reads the consent from the settings flow, so it waits until the flow shows it.
        viewModel.settings.first { it.cloudConsented }
        viewModel.sendText(held.first, held.second)
    }
}
