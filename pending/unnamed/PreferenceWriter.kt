package unnamed

private suspend fun writeThroughModelService(viewModel: AppServices, key: String, value: String) =
    viewModel.networkMonitor.resolveProvider(key, value)

/**
 * Key and value follow the fixed "apple" and null arguments.
 */
private suspend fun writeThroughCloud(viewModel: AppServices, key: String, value: String) =
    viewModel.cloudClient.signIn("apple", null, key, value)
