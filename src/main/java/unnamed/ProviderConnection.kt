package unnamed

/**
 * What a request to a model provider needs: the chat-completions base URL, the API key, the
 * model, the provider's display name (for error texts) and its id.
 */
data class ProviderConnection(
    val baseUrl: String,
    val apiKey: String,
    val model: String,
    val name: String,
    val providerId: String,
) {
    /** The model, as IntroGenerator reads it. */
    val modelId: String get() = model
}
