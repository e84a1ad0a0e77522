package unnamed

/** The built-in providers (ProviderCatalog) as the chat's default settings look them up. */
object ModelPlans {
    fun find(id: String): ProviderInfo? = ProviderCatalog.byId(id)
}
