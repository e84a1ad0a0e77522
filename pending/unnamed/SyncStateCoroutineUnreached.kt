package unnamed

import ai.welneren.data.db.ProfileEntryEntity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

// profileEntries of SyncStateCoroutine: nothing in the project calls it; it waits here until its caller exists (deviceRemoval is in the build).
internal class SyncStateCoroutineUnreached {

    suspend fun profileEntries(
        entries: ArrayList<String>,
        lookup: Map<String, String?>,
        source: ProfileSource,
        navigator: AppServices,
        done: Callback3,
        view: ChatNavigator,
    ) {
        val mutableMapOf = LinkedHashMap<String, String?>()
        for (key in entries) {
            // Missing or blank lookups become null, which deletes that entry below instead of
            // saving an empty value.
            val value = (lookup.get(key) ?: "").trim()
            mutableMapOf.put(key, value.ifEmpty { null })
        }

        // On a duplicate key the value from source.current() wins over the looked-up one, and keys
        // found only in the source are saved too.
        val savedEntries = mutableMapOf + ProfileEntries.fromSource(source.current())
        for (entry in savedEntries) {
            val key = entry.key
            val value = entry.value
            if (value == null) {
                val userCardDao = navigator.database.userCardDao()
                userCardDao.deleteEntry(key)
            } else {
                val entity = ProfileEntryEntity(
                    key = key,
                    value = value,
                )
                val dao = navigator.database.userCardDao()
                dao.save(entity)
            }
        }

        val message = AppStrings.get(2131689963)
        done.show(message)
        view.navigateBack()
    }
}
