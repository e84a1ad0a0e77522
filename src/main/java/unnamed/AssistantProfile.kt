package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The assistant's profile, which AppScreensKt's profile edit, storage access and welcome screens read as
 * services.assistantProfile.state (name, relation, about, notes, access); the name is the settings' assistant
 * name, the rest are kept beside it in the settings DataStore.
 */

/** The assistant's profile: its name, its place in the family, what it knows and how far it may reach into storage. */
data class AssistantProfile(
    val name: String,
    val relation: String,
    val about: String,
    val notes: String,
    val access: AccessLevel,
)

/** The relation catalog the profile screen matches a stored relation against: option key and stored term, in relationOptions' order. */
val familyRelations: List<kotlin.Pair<String, String>> = listOf("parent" to "\u7236\u6bcd", "child" to "\u5b50\u5973", "spouse" to "\u914d\u5076")

class AssistantProfileStore(private val settings: SettingsStore) {
    private val dataStore: DataStore<Preferences> = settings.dataStore

    /** The stored profile each time the settings change; the first value comes once the settings file is read. */
    @JvmField
    val state: Flow<AssistantProfile> = dataStore.data.map { prefs ->
        AssistantProfile(
            settings.read(prefs).assistantName,
            prefs[RELATION] ?: "",
            prefs[ABOUT] ?: "",
            prefs[NOTES] ?: "",
            prefs[ACCESS]?.let { stored -> AccessLevel.entries.firstOrNull { it.name == stored } } ?: AccessLevel.READ,
        )
    }

    suspend fun update(profile: AssistantProfile) {
        dataStore.edit { prefs ->
            prefs[SettingsKeys.ASSISTANT_NAME] = profile.name
            prefs[RELATION] = profile.relation
            prefs[ABOUT] = profile.about
            prefs[NOTES] = profile.notes
            prefs[ACCESS] = profile.access.name
        }
    }

    private companion object {
        val RELATION = stringPreferencesKey("assistant_relation")
        val ABOUT = stringPreferencesKey("assistant_about")
        val NOTES = stringPreferencesKey("assistant_notes")
        val ACCESS = stringPreferencesKey("assistant_access")
    }
}
