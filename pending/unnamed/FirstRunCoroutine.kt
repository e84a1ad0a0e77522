package unnamed

class FirstRunCoroutine(
    private val settings: AccountSync,
    completion: Any?,
    private val variant: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Variant 0 marks a fresh start and always syncs; variant 1 resets state and syncs only
        // with an account; others collect vault state.
        if (variant.toInt() != 0) {
            if (variant.toInt() != 1) {
                val vaultState = settings.vault.state
                val flow = ResultBase.wrap(ComposableBranch(vaultState, settings, 1))
                val engine = Engine(settings, 4)
                val handler = ProcessingHandler()
                // Suspends until the wrapped vault-state flow completes.
                flow.collect(Listener(handler, engine, 5))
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
