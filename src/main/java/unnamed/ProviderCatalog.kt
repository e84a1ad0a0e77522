package unnamed

/** The built-in providers (ModelProviders' catalogue) as ModelService reads them. */
object ProviderCatalog {
    @Suppress("UNCHECKED_CAST")
    val providers: List<ProviderInfo> = ModelProviders.providers as List<ProviderInfo>

    /** The built-in provider with this id, or null (custom providers are not in the catalogue). */
    fun byId(id: String): ProviderInfo? = ModelProviders.findProvider(id)

    /** A user's custom provider as a catalogue entry. */
    fun customProvider(id: String, name: String, baseUrl: String): ProviderInfo =
        ModelProviders.createCustomProvider(id, name, baseUrl)
}
