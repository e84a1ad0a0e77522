package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The app's settings as one Settings2 snapshot, read from the settings DataStore that [models]
 * keeps the providers in, and kept current in [scope]. A key never written reads as the default
 * the chat screen shows until the store emits.
 */
class SettingsStore(private val models: ModelService, scope: CoroutineScope) {
    val dataStore: DataStore<Preferences> = models.dataStore
    private val policiesSerializer = MapSerializer(String.serializer(), String.serializer())

    /** Counts the language changes: a default that follows the language (the assistant's name) is read again after one. */
    private val languageChanges = MutableStateFlow(0)

    @JvmField
    val settings: StateFlow<Settings2> =
        dataStore.data.combine(languageChanges) { prefs, _ -> read(prefs) }.stateIn(scope, SharingStarted.Eagerly, read(emptyPreferences()))

    /** The app's language changed (the language picker): the settings are read again in it. */
    fun followLanguage() {
        languageChanges.value++
    }

    // The same flow under the names the files read it by.
    @JvmField val f: StateFlow<Settings2> = settings
    @JvmField val updates: StateFlow<Settings2> = settings
    @JvmField val preferences: StateFlow<Settings2> = settings
    @JvmField val cloudConfig: StateFlow<Settings2> = settings
    @JvmField val providerFlow: StateFlow<Settings2> = settings

    suspend fun editPreferences(transform: (MutablePreferences) -> Unit): Preferences = dataStore.edit(transform)

    /** The stored settings, once the store has read them. */
    suspend fun load(): Settings2 = read(dataStore.data.first())

    /** The connection to a provider with a chosen model (the chat's model pick), as [models] resolves it. */
    suspend fun resolveProvider(providerId: String, model: String?): ProviderConnection =
        models.resolveConnection(providerId, model)

    /** What a model was found to support (IntroGenerator's test): reading images and searching the web, null for unknown. */
    suspend fun updateCapabilities(providerId: String, model: String, chatCapability: Boolean? = null, serviceCapability: Boolean? = null) {
        models.updateCaps(providerId, model, vision = chatCapability, tools = serviceCapability)
    }

    fun read(prefs: Preferences): Settings2 {
        val active = prefs[SettingsKeys.CURRENT_PROVIDER] ?: "ark_plan"
        val customs = models.decodeProviderList(prefs)
        val providers = (ProviderCatalog.providers.map { it.id } + customs.map { it.id } + active)
            .associateWith { models.readProviderConfig(prefs, it) }
        val current = providers.getValue(active)
        val model = prefs[SettingsKeys.CURRENT_MODEL]?.takeUnless { it.isBlank() } ?: current.model
        // An unreadable policy map counts as none set.
        val policies = prefs[SettingsKeys.POLICIES]?.let { raw ->
            runCatching { Json.decodeFromString(policiesSerializer, raw) }.getOrNull()
        } ?: emptyMap()
        return Settings2(
            current.hasApiKey,
            current.baseUrl,
            model,
            prefs[SettingsKeys.ASSISTANT_NAME] ?: defaultAssistantName(),
            prefs[SettingsKeys.USER_NAME] ?: "",
            prefs[SettingsKeys.PERSONALITY] ?: (PersonaStore.personas.first() as Pair<*, *>).second as String,
            prefs[SettingsKeys.AVATAR] ?: 0,
            prefs[SettingsKeys.MONTHLY_BUDGET] ?: 0.0,
            prefs[SettingsKeys.VAULT_LOCK] ?: false,
            prefs[SettingsKeys.AUTO_SPEAK] ?: false,
            current.caps[model]?.vision,
            policies,
            prefs[SettingsKeys.ONBOARDED] ?: false,
            prefs[SettingsKeys.PUSH_BRIEFING] ?: true,
            prefs[SettingsKeys.PROACTIVE_CARE] ?: true,
            prefs[SettingsKeys.AI_CONSENT] ?: false,
            prefs[SettingsKeys.APPEARANCE] ?: ThemeChoice.SYSTEM.key,
            active,
            providers,
            customs,
            prefs[SettingsKeys.VISION_PROVIDER],
            prefs[SettingsKeys.VISION_MODEL] ?: "",
            prefs[SettingsKeys.SEARCH_PROVIDER],
        )
    }
}

/** The assistant's name until one is chosen, in the app's language (安布布, Ambrio). */
fun defaultAssistantName(): String = if (LocaleProvider.current() == "zh") "\u5b89\u5e03\u5e03" else "Ambrio"
