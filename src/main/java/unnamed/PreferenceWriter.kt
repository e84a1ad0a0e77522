package unnamed

private suspend fun writeThroughModelService(viewModel: AppServices, key: String, value: String) =
    viewModel.networkMonitor.resolveProvider(key, value)

/**
 * Key and value follow the fixed "apple" and null arguments.
 */
private suspend fun writeThroughCloud(viewModel: AppServices, key: String, value: String) =
    viewModel.cloudClient.signIn("apple", null, key, value)

/**
 * Written from its caller (CloudSyncTask 4, an Apple sign-in returned through the deep link, whose
 * state and nonce are [key] and [value]) and the two writes above: kind 1 signs in to the cloud
 * account, kind 0 hands the pair to the model service.
 */
class PreferenceWriter(
    private val services: SpaceAppServices,
    private val key: String,
    private val value: String,
    completion: Any?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind.toInt() == 1) writeThroughCloud(services as AppServices, key, value)
        else writeThroughModelService(services as AppServices, key, value)
    }
}
