package unnamed

private suspend fun writeThroughModelService(viewModel: AppServices, key: String, value: String) =
    viewModel.networkMonitor.resolveProvider(key, value)

/**
 * Key and value follow the fixed "apple" and null arguments.
 */
private suspend fun writeThroughCloud(viewModel: AppServices, key: String, value: String) =
    viewModel.cloudClient.signIn("apple", null, key, value)

/**
 * The two writes above for their callers (CloudSyncTask 4, an Apple sign-in returned through the deep link, whose
 * state and nonce are [key] and [value]; IntroGenerator's chat requests, a provider id and no model): kind 1 signs
 * in to the cloud account and returns its result, kind 0 returns the model service's connection to provider [key]
 * (a null model: the stored one).
 */
class PreferenceWriter(
    private val services: SpaceAppServices,
    private val key: String,
    private val value: String?,
    completion: Any?,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        if (kind.toInt() == 1) writeThroughCloud(services as AppServices, key, value!!)
        else writeThroughModelService(services as AppServices, key, value ?: "")
}
