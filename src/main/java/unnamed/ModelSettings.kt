package unnamed

/**
 * The model selection ModelService reads from the settings store: the current provider and model,
 * every known provider's configuration, the provider and model chosen for this session (null
 * provider: none) and the provider used for images.
 */
data class ModelSettings(
    val currentProviderId: String,
    val currentModel: String,
    val providerConfigs: Map<String, ProviderConfig>,
    val sessionProviderId: String?,
    val sessionModel: String,
    val visionProviderId: String,
)
