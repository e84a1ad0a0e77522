package unnamed

/**
 * Whether a provider's model can read images (PlatformVariant.buildSourceList, kind 5), as the
 * capability probes stored it in the settings (Caps.vision); null while unknown.
 */
class ActionItem(private val settings: Settings2, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(providerId: Any?, model: Any?): Any? =
        (settings.providers[providerId] as SettingEntry?)?.caps?.get(model)?.vision
}

/** The built-in providers as the image sources read their labels (ModelProviders' catalogue). */
object SettingsRepository {
    fun find(id: String): ProviderInfo? = ModelProviders.findProvider(id)
}

/** A built-in provider's name in the app's language. */
val ProviderInfo.label: String get() = displayName(LocaleProvider.current())
