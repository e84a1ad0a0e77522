package unnamed

import ai.welneren.data.settings.Caps
import ai.welneren.data.settings.CustomProvider
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ModelService(
    app: Context,
    val cipher: ApiKeyCipher,
) {
    val dataStore: DataStore<Preferences> = app.providerDataStore
    val mutex = Mutex()
    val stringMapSerializer = MapSerializer(String.serializer(), String.serializer())

    @Volatile
    var migrated = false

    /** Snapshot of the selected providers and their per-provider configuration. */
    val settingsFlow: Flow<ModelSettings> = flow {
        // Migration finishes before the first preferences snapshot is mapped.
        ensureMigrated()
        emitAll(dataStore.data.map { prefs ->
            val providerIds = ProviderCatalog.providers.map { it.id } +
                decodeProviderList(prefs).map { it.id }
            // A missing current provider is the default one ("ark_plan", as the settings read it and the
            // custom-provider removal resets it), a missing vision selection an empty string, while
            // the session provider stays null so callers can tell it is unset.
            ModelSettings(
                currentProviderId = prefs[SettingsKeys.CURRENT_PROVIDER] ?: "ark_plan",
                currentModel = prefs[SettingsKeys.CURRENT_MODEL] ?: "",
                providerConfigs = providerIds.associateWith { readProviderConfig(prefs, it) },
                sessionProviderId = prefs[SettingsKeys.SESSION_PROVIDER],
                sessionModel = prefs[SettingsKeys.SESSION_MODEL] ?: "",
                visionProviderId = prefs[SettingsKeys.VISION_PROVIDER] ?: "",
            )
        })
    }
    val customProviderListSerializer = ListSerializer(CustomProvider.Companion.serializer() as KSerializer<CustomProvider>)
    /** The same list serializer under the name the custom-provider removal reads. */
    @JvmField val customProvidersSerializer = customProviderListSerializer
    val capsMapSerializer = MapSerializer(String.serializer(), Caps.Companion.serializer() as KSerializer<Caps>)

    /**
     * Adds a custom provider and returns its generated id.
     */
    suspend fun addCustomProvider(name: String, baseUrl: String): String {
        var createdId = ""
        editPreferences { prefs ->
            val id = "custom." + UUID.randomUUID().toString()
            // If the stored list fails to decode it counts as empty, so the saved list then holds
            // only the new provider.
            val providers = decodeProviderList(prefs) + CustomProvider(id, name, baseUrl)
            prefs[SettingsKeys.CUSTOM_PROVIDERS] = Json.encodeToString(customProviderListSerializer, providers)
            createdId = id
        }
        return createdId
    }

    /**
     * Built-in providers followed by the user's custom providers.
     */
    suspend fun getAllProviders(): List<ProviderInfo> {
        val builtIn = ProviderCatalog.providers
        val custom = decodeProviderList(getPreferences()).map {
            ProviderCatalog.customProvider(it.id, it.name, it.baseUrl)
        }
        return builtIn + custom
    }

    /**
     * Resolves base URL, API key and model for a provider. A blank [model] falls back to the stored one.
     */
    suspend fun resolveConnection(providerId: String, model: String?): ProviderConnection {
        val config = readProviderConfig(getPreferences(), providerId)
        val provider = findProvider(providerId)
        val displayName = provider?.displayName(AppContext.get()) ?: ""
        val baseUrl = config.baseUrl
        val apiKey = decryptApiKey(providerId)
        // A null or blank model falls back to the stored or default model from config.
        val resolvedModel = model?.takeUnless { it.isBlank() } ?: config.model
        return ProviderConnection(baseUrl, apiKey, resolvedModel, displayName, providerId)
    }

    /** decodeProviderList under the name the custom-provider removal calls. */
    fun readCustomProviders(prefs: Preferences): List<CustomProvider> = decodeProviderList(prefs)

    fun decodeProviderList(prefs: Preferences): List<CustomProvider> {
        val raw = prefs[SettingsKeys.CUSTOM_PROVIDERS] ?: return emptyList()
        return runCatching { Json.decodeFromString(customProviderListSerializer, raw) }.getOrNull()
            ?: emptyList()
    }

    /**
     * Runs the one-time migration before the store is first read or written.
     */
    suspend fun ensureMigrated() {
        // The unlocked check skips the mutex once migration is done; the second check inside the
        // lock stops a waiting caller from migrating again.
        if (migrated) return
        mutex.withLock {
            if (!migrated) {
                migrateLegacyData()
                migrated = true
            }
        }
    }

    suspend fun getCurrentConnection(): ProviderConnection {
        val settings = settingsFlow.first()
        return resolveConnection(settings.currentProviderId, null)
    }

    suspend fun getEnabledProviders(): Set<String> =
        getPreferences()[SettingsKeys.ENABLED_PROVIDERS] ?: emptySet()

    suspend fun findProvider(providerId: String): ProviderInfo? {
        ProviderCatalog.byId(providerId)?.let { return it }
        val custom = decodeProviderList(getPreferences()).firstOrNull { it.id == providerId }
        return custom?.let { ProviderCatalog.customProvider(it.id, it.name, it.baseUrl) }
    }

    suspend fun decryptApiKey(providerId: String): String {
        val raw = getPreferences()[providerKey(providerId, "key_enc")] ?: return ""
        // Any decryption failure gives an empty key, the same as no stored key.
        return runCatching { cipher.decrypt(raw) }.getOrDefault("")
    }

    suspend fun getApiKey(providerId: String): String {
        val raw = getPreferences()[providerKey(providerId, "key_enc")] ?: return ""
        // Unlike decryptApiKey, a decryption failure propagates to the caller.
        return cipher.decrypt(raw)
    }

    fun readProviderConfig(prefs: Preferences, providerId: String): ProviderConfig {
        val provider = ProviderCatalog.byId(providerId)
            ?: decodeProviderList(prefs).firstOrNull { it.id == providerId }
                ?.let { ProviderCatalog.customProvider(it.id, it.name, it.baseUrl) }
        // Order of fallbacks: stored value, then the provider's default, then an empty string.
        val model = prefs[providerKey(providerId, "model")] ?: provider?.defaultModel ?: ""
        val baseUrl = prefs[providerKey(providerId, "base")] ?: provider?.defaultBaseUrl ?: ""
        val hasApiKey = !prefs[providerKey(providerId, "key_enc")].isNullOrEmpty()
        val caps = prefs[providerKey(providerId, "caps")]?.let { raw ->
            runCatching { Json.decodeFromString(capsMapSerializer, raw) }.getOrNull() ?: emptyMap()
        } ?: emptyMap()
        return ProviderConfig(providerId, model, baseUrl, hasApiKey, caps)
    }

    /**
     * Moves API keys kept in the legacy JSON map to their per-provider keys.
     */
    suspend fun migrateLegacyData() {
        // Uses dataStore.edit directly rather than editPreferences, which calls ensureMigrated and
        // would wait on the non-reentrant mutex this call already holds. The copy and the removal
        // commit together in this single edit.
        dataStore.edit { prefs ->
            val legacy = prefs[SettingsKeys.LEGACY_API_KEYS] ?: return@edit
            // An undecodable legacy map yields no entries, yet the legacy key is still removed
            // below, so those keys are dropped.
            val keys = runCatching { Json.decodeFromString(stringMapSerializer, legacy) }.getOrDefault(emptyMap())
            for ((providerId, encrypted) in keys) {
                // Legacy entries overwrite any per-provider key already stored for the same id.
                prefs[providerKey(providerId, "key_enc")] = encrypted
            }
            prefs.remove(SettingsKeys.LEGACY_API_KEYS)
        }
    }

    /**
     * Saves a provider's API key (when not blank) and model. A model equal to the
     * provider's default is stored as empty.
     */
    suspend fun setProviderModel(providerId: String, model: String, apiKey: String) {
        if (!apiKey.isBlank()) {
            storeApiKey(providerId, apiKey.trim(), false)
        }
        val trimmed = model.trim()
        // A blank model leaves the stored model unchanged, even when a key was just saved.
        if (trimmed.isEmpty()) return
        val defaultModel = ProviderCatalog.byId(providerId)?.defaultModel
        // Storing the default as a removal makes readProviderConfig fall back to the catalog
        // default, so a changed catalog default is picked up.
        val stored = if (trimmed == defaultModel) "" else trimmed
        editPreferences { prefs ->
            val key = providerKey(providerId, "model")
            if (stored.isEmpty()) {
                prefs.remove(key)
            } else {
                prefs[key] = stored
            }
        }
    }

    /**
     * First of the current and the vision provider that has an API key and can take images.
     */
    suspend fun findVisionProvider(): Pair<ProviderInfo, ProviderConnection>? {
        val settings = settingsFlow.first()
        val candidates = arrayListOf(settings.currentProviderId, settings.visionProviderId)
        // The current provider is tried before the vision provider, so it wins when both qualify.
        val providerId = candidates.firstOrNull { id ->
            val info = findProvider(id) ?: return@firstOrNull false
            val config = settings.providerConfigs[id]
            if (config == null || !config.hasApiKey) return@firstOrNull false
            when (info.kind.ordinal) {
                // For this kind, only a cached caps entry for the configured model that reports
                // vision counts; an unchecked model does not qualify.
                3 -> config.caps[config.model]?.vision == true
                4 -> false
                else -> true
            }
        } ?: return null
        // Cannot be null here: the chosen id already resolved through findProvider.
        val provider = findProvider(providerId)!!
        return provider to resolveConnection(providerId, null)
    }

    /**
     * The current provider, if it has an API key and can search the web: a probed provider only
     * when its configured model's cached caps report search.
     */
    suspend fun findDefaultProvider(): Pair<ProviderInfo, ProviderConnection>? {
        val settings = settingsFlow.first()
        val providerId = settings.currentProviderId
        val info = findProvider(providerId) ?: return null
        val config = settings.providerConfigs[providerId]
        if (config == null || !config.hasApiKey) return null
        val searches = when (info.searchConfig.ordinal) {
            3 -> config.caps[config.model]?.search == true
            4 -> false
            else -> true
        }
        if (!searches) return null
        return info to resolveConnection(providerId, null)
    }

    suspend fun updateCaps(
        providerId: String,
        model: String,
        vision: Boolean? = null,
        tools: Boolean? = null,
        checkedAt: Long = System.currentTimeMillis(),
    ): Preferences = editPreferences { prefs ->
        val key = providerKey(providerId, "caps")
        val caps = (prefs[key]?.let { raw ->
            runCatching { Json.decodeFromString(capsMapSerializer, raw) }.getOrNull()
        } ?: emptyMap()).toMutableMap()
        val current = caps[model]
        // Null vision or tools (Caps.search) keep the previous values; checkedAt (Caps.searchAt) is always refreshed. Unreadable
        // caps JSON is replaced by a map holding only this model.
        caps[model] = Caps(7, vision ?: current?.vision, tools ?: current?.search, checkedAt)
        prefs[key] = Json.encodeToString(capsMapSerializer, caps)
    }

    suspend fun storeApiKey(providerId: String, apiKey: String, force: Boolean): Preferences =
        editPreferences { prefs ->
            val key = providerKey(providerId, "key_enc")
            // An empty key without force deletes the entry, so hasApiKey becomes false; with force
            // the encrypted empty string is stored.
            if (apiKey.isEmpty() && !force) {
                prefs.remove(key)
            } else {
                prefs[key] = cipher.encrypt(apiKey)
            }
        }

    /**
     * Records vision support for the model in use (the session selection if there is one).
     */
    suspend fun setVisionSupport(supported: Boolean) {
        val settings = settingsFlow.first()
        val sessionId = settings.sessionProviderId
        val providerId = sessionId ?: settings.currentProviderId
        // sessionModel is read only when a session provider is set.
        val model = if (sessionId != null) settings.sessionModel else settings.currentModel
        updateCaps(providerId, model, supported)
    }

    suspend fun getPreferences(): Preferences {
        ensureMigrated()
        return dataStore.data.first()
    }

    suspend fun getSessionConnection(): ProviderConnection? {
        val settings = settingsFlow.first()
        val sessionId = settings.sessionProviderId ?: return null
        return resolveConnection(sessionId, settings.sessionModel)
    }

    suspend fun editPreferences(transform: (MutablePreferences) -> Unit): Preferences {
        ensureMigrated()
        return dataStore.edit(transform)
    }

    companion object {
        /** Per-provider preference key, e.g. `provider.<id>.model`. */
        @JvmStatic
        fun providerKey(providerId: String, field: String): Preferences.Key<String> =
            stringPreferencesKey("provider.$providerId.$field")
    }
}
