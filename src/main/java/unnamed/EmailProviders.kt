package unnamed

/** A mail provider of the platform catalogue: its key, name and its first mail domain. */
class EmailProvider(private val platform: AssetType, val domain: String) {
    val key: String get() = platform.key
    val name: String get() = platform.name

    /** The provider's name in the app's language. */
    fun label(): String = AssetType.displayName(platform)
}

/** The mail providers of PlatformRegistry, with the domains EmailProviderUtils knows for them. */
object EmailProviders {
    val all: List<EmailProvider> = PlatformRegistry.platforms.map { it as AssetType }
        .filter { it.kind == AssetKind.email }
        .mapNotNull { type -> EmailProviderUtils.providerDomains[type.key]?.firstOrNull()?.let { EmailProvider(type, it) } }
}
