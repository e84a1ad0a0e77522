package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The settings DataStore. The app's settings and the model providers' configuration share it. */
val Context.providerDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The keys of the settings DataStore. Per-provider keys are ModelService.providerKey's. */
object SettingsKeys {
    val CURRENT_PROVIDER = stringPreferencesKey("current_provider")
    val CURRENT_MODEL = stringPreferencesKey("current_model")
    val SESSION_PROVIDER = stringPreferencesKey("session_provider")
    val SESSION_MODEL = stringPreferencesKey("session_model")
    val VISION_PROVIDER = stringPreferencesKey("vision_provider")
    val VISION_MODEL = stringPreferencesKey("vision_model")
    val SEARCH_PROVIDER = stringPreferencesKey("search_provider")
    val CUSTOM_PROVIDERS = stringPreferencesKey("custom_providers")
    val ENABLED_PROVIDERS = stringSetPreferencesKey("enabled_providers")
    val LEGACY_API_KEYS = stringPreferencesKey("api_keys")
    val ASSISTANT_NAME = stringPreferencesKey("assistant_name")
    val USER_NAME = stringPreferencesKey("user_name")
    val PERSONALITY = stringPreferencesKey("personality")
    val AVATAR = intPreferencesKey("avatar")
    val MONTHLY_BUDGET = doublePreferencesKey("monthly_budget")
    val VAULT_LOCK = booleanPreferencesKey("vault_lock")
    val AUTO_SPEAK = booleanPreferencesKey("auto_speak")
    val POLICIES = stringPreferencesKey("policies")
    val ONBOARDED = booleanPreferencesKey("onboarded")
    val PUSH_BRIEFING = booleanPreferencesKey("push_briefing")
    val PROACTIVE_CARE = booleanPreferencesKey("proactive_care")
    val AI_CONSENT = booleanPreferencesKey("ai_consent")
    val APPEARANCE = stringPreferencesKey("appearance")
}

/** Sets the monthly budget: the edit MonthlyBudgetSetter hands the store. */
class SettingsValue(val amount: Double) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SettingsKeys.MONTHLY_BUDGET] = amount
    }
}

/**
 * The app's settings as one Settings2 snapshot, read from the settings DataStore that [models]
 * keeps the providers in, and kept current in [scope]. A key never written reads as the default
 * the chat screen shows until the store emits.
 */
class SettingsStore(private val models: ModelService, scope: CoroutineScope) {
    val dataStore: DataStore<Preferences> = models.dataStore
    private val policiesSerializer = MapSerializer(String.serializer(), String.serializer())

    @JvmField
    val settings: StateFlow<Settings2> =
        dataStore.data.map(::read).stateIn(scope, SharingStarted.Eagerly, read(emptyPreferences()))

    // The same flow under the names the files read it by.
    @JvmField val f: StateFlow<Settings2> = settings
    @JvmField val updates: StateFlow<Settings2> = settings
    @JvmField val preferences: StateFlow<Settings2> = settings

    suspend fun editPreferences(transform: (MutablePreferences) -> Unit): Preferences = dataStore.edit(transform)

    /** The stored settings, once the store has read them. */
    suspend fun load(): Settings2 = read(dataStore.data.first())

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
            prefs[SettingsKeys.ASSISTANT_NAME] ?: "\u5b89\u5e03\u5e03",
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
