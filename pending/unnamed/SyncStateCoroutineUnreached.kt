package unnamed

import ai.welneren.data.db.ProfileEntryEntity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

// deviceRemoval and profileEntries of SyncStateCoroutine: nothing in the project calls them; they wait here until their callers exist.
internal class SyncStateCoroutineUnreached {

    suspend fun deviceRemoval(
        appServices: AppServices,
        device: Device,
        markRemote: Boolean,
        callback: Callback,
    ) {
        try {
            // The remote revoke runs first; if it throws, the local removal is skipped.
            appServices.cloudClient.revokeDevice(device.id)
            val community = appServices.cloudAccounts
            withContext(Dispatchers.IO) {
                community.removeDevice(device.id, markRemote = markRemote)
            }
        } catch (e: Throwable) {
            Log.w("DeviceRemoval", "remove device", e)
            // Network failures and server-side errors anywhere in the cause chain get a dedicated message.
            val networkFailure = generateSequence(e) { it.cause }.any {
                // An HttpStatusException below 500 is not counted as a network failure, so the
                // text carries the exception message.
                it is IOException && (it !is HttpStatusException || it.statusCode >= 500)
            }
            val text = if (networkFailure) {
                AppStrings.get(2131691004)
            } else {
                AppStrings.get(
                    2131691001,
                    e.message ?: AppStrings.get(2131689972),
                )
            }
            withContext(Dispatchers.Main) {
                callback.invoke(text)
            }
        }
    }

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
