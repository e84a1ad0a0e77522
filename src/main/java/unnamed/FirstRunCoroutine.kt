package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class FirstRunCoroutine(
    private val settings: AccountSync,
    completion: Any?,
    private val variant: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Variant 0 marks a fresh start and always syncs; variant 1 resets state and syncs only
        // with an account; others (the app's start) keep the state's needsPassword in step with the vault.
        if (variant.toInt() != 0) {
            if (variant.toInt() != 1) {
                val vaultState = settings.vault.state
                val flow = ResultBase.wrap(VaultLockFlow(vaultState, settings))
                // Suspends until the wrapped vault-state flow completes.
                flow.collect(PasswordStateCollector(settings))
            } else {
                val cloudState = settings.state
                cloudState.value = CloudState.copyWith(cloudState.value, false, false, null, false, null, null, 511)
                if (settings.hasAccount()) {
                    settings.performSync(false)
                }
            }
        } else {
            val cloudState = settings.state
            cloudState.value = CloudState.copyWith(cloudState.value, false, false, null, false, null, null, 959)
            val edit = settings.prefs.edit()
            edit.putBoolean("fresh", true).apply()
            settings.performSync(true)
        }
    }
}

/**
 * FirstRunCoroutine's vault watch (the key state and the account it is given): the account
 * waits for its password on this device while it has a password (its key is derived from it,
 * CloudState.hasKey) and the vault holds no key.
 */
class VaultLockFlow(vault: StateFlow<ByteArray?>, account: AccountSync) :
    Flow<Boolean> by combine(vault, account.state, { key, state -> key == null && state.hasKey() })

/** The same watch's collector: each value becomes the account state's needsPassword (the unlock card and the account route read it). */
class PasswordStateCollector(private val account: AccountSync) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val current = account.state.value
        if (current.needsPassword != value) {
            account.state.value = CloudState(
                current.email, current.conflict, current.expired, current.familyBlock, current.methods,
                current.linkWait, current.linkFailed, current.linkAsks, value, current.syncStartError,
            )
        }
    }
}
