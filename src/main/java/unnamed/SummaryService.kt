package unnamed

import ai.welneren.data.db.ProfileEntryEntity

/**
 * The profile summary: the settings collector (RegionPrefsUpdater) saves each new list of
 * profile entries; CacheRefreshJob kind 1 submits the entries read again and waits until
 * currentSummary().text isn't empty. The summary is the profile as text, one line per shown field
 * (ProfileFields.buildProfileLines); an empty profile gives an empty text.
 */
class SummaryService {
    @Volatile
    private var current = ProfileSummary("")

    fun save(entries: List<ProfileEntryEntity>) {
        val values = LinkedHashMap<Any?, Any?>()
        for (entry in entries) values[entry.key] = entry.value
        current = ProfileSummary(ProfileFields.buildProfileLines(values).joinToString("\n"))
    }

    fun submit(entries: List<ProfileEntryEntity>) = save(entries)

    fun currentSummary(): ProfileSummary = current
}

data class ProfileSummary(val text: String)
