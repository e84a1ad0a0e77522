package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The settings DataStore. The app's settings and the model providers' configuration share it. */
val Context.providerDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The keys of the settings DataStore. Per-provider keys are ModelService.providerKey's. AppDefs and
 * PrefKeys hold the same keys under the names other files read them by.
 */
object SettingsKeys {
    /** The active provider (Settings2.activeProvider); a removed custom provider resets it to "ark_plan". */
    @JvmField val CURRENT_PROVIDER = stringPreferencesKey("current_provider")
    @JvmField val CURRENT_MODEL = stringPreferencesKey("current_model")
    @JvmField val SESSION_PROVIDER = stringPreferencesKey("session_provider")
    @JvmField val SESSION_MODEL = stringPreferencesKey("session_model")
    /** The vision fallback: the second provider and model of the old single-provider settings. */
    @JvmField val VISION_PROVIDER = stringPreferencesKey("vision_provider")
    @JvmField val VISION_MODEL = stringPreferencesKey("vision_model")
    @JvmField val SEARCH_PROVIDER = stringPreferencesKey("search_provider")
    @JvmField val CUSTOM_PROVIDERS = stringPreferencesKey("custom_providers")
    @JvmField val ENABLED_PROVIDERS = stringSetPreferencesKey("enabled_providers")
    /** The providers whose API keys the migration copied from the old settings. */
    @JvmField val KEY_PROVIDER = stringPreferencesKey("key_provider")
    @JvmField val ALT_KEY_PROVIDER = stringPreferencesKey("alt_key_provider")
    /** Set once the old single-provider settings have been moved to per-provider keys. */
    @JvmField val PROVIDERS_MIGRATED = booleanPreferencesKey("providers_migrated")
    @JvmField val LEGACY_API_KEYS = stringPreferencesKey("api_keys")
    @JvmField val LEGACY_BASE_URL = stringPreferencesKey("base_url")
    @JvmField val LEGACY_MODEL = stringPreferencesKey("model")
    @JvmField val LEGACY_API_KEY = stringPreferencesKey("api_key")
    @JvmField val LEGACY_ALT_BASE_URL = stringPreferencesKey("alt_base_url")
    @JvmField val LEGACY_ALT_MODEL = stringPreferencesKey("alt_model")
    @JvmField val LEGACY_ALT_API_KEY = stringPreferencesKey("alt_api_key")
    /** The old vision support flag, as text. */
    @JvmField val LEGACY_CAPABILITY = stringPreferencesKey("vision_supported")
    @JvmField val ASSISTANT_NAME = stringPreferencesKey("assistant_name")
    @JvmField val USER_NAME = stringPreferencesKey("user_name")
    @JvmField val PERSONALITY = stringPreferencesKey("personality")
    @JvmField val AVATAR = intPreferencesKey("avatar")
    @JvmField val MONTHLY_BUDGET = doublePreferencesKey("monthly_budget")
    @JvmField val VAULT_LOCK = booleanPreferencesKey("vault_lock")
    @JvmField val AUTO_SPEAK = booleanPreferencesKey("auto_speak")
    @JvmField val POLICIES = stringPreferencesKey("policies")
    @JvmField val ONBOARDED = booleanPreferencesKey("onboarded")
    @JvmField val PUSH_BRIEFING = booleanPreferencesKey("push_briefing")
    @JvmField val PROACTIVE_CARE = booleanPreferencesKey("proactive_care")
    @JvmField val AI_CONSENT = booleanPreferencesKey("ai_consent")
    @JvmField val APPEARANCE = stringPreferencesKey("appearance")

    // The names the custom-provider removal reads the provider selections by.
    @JvmField val customProviders = CUSTOM_PROVIDERS
    @JvmField val defaultProvider = CURRENT_PROVIDER
    @JvmField val primaryProvider = SESSION_PROVIDER
    @JvmField val primaryModel = SESSION_MODEL
    @JvmField val secondaryProvider = VISION_PROVIDER
    @JvmField val secondaryModel = VISION_MODEL
    @JvmField val tertiaryProvider = SEARCH_PROVIDER
    @JvmField val quaternaryProvider = KEY_PROVIDER
}

/** Sets the monthly budget: the edit MonthlyBudgetSetter hands the store. */
class SettingsValue(val amount: Double) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SettingsKeys.MONTHLY_BUDGET] = amount
    }
}
