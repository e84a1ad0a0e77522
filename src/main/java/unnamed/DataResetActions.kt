package unnamed

import androidx.room.withTransaction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The backup screen's dialog for a picked file that is no backup and was read as text (PreferenceSectionContent 1:
 * a backup's data as JSON, the form BackupManager.restoreBackup reads). Kind 1 (merge)
 * adds the data to what is kept here; kind 2 (replace) removes what is kept here first and then syncs, so that synced
 * devices are updated too; kind 0 (the one choice when sync is off) replaces. The dialog closes; the outcome is shown
 * with the backup restore's messages. Imported rows keep their ids: a merge whose ids are taken here fails as a whole
 * (restoreBackup's transaction rolls back) and says so.
 */
class ImportTextAction(
    private val text: String, private val scope: CoroutineScope, private val services: AppServices,
    private val showMessage: Function1<Any?, Any?>, private val importText: MutableState2, private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        importText.value = null
        scope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    BackupManager.restoreBackup(services.database, text, null, kind.toInt() != 1)
                }
                if (kind.toInt() == 2) services.cloudAccounts.sync()
                services.refresh()
                showMessage.invoke(LocalizedContextHolder.getString2(2131689811, data.documents.size, data.memories.size, 0))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showMessage.invoke(LocalizedContextHolder.getString2(2131689810, errorMessage(e)))
            }
        }
        return kotlin.Unit
    }
}

/**
 * The backup screen's reset dialogs (PreferenceSectionContent 2): kind 1 ("Erase all
 * data") erases the data kept on this device (the database and the stored images, what the screen's backup holds), its
 * deletes going to the cloud with the next sync; kind 2 ("Reset this device only": the cloud's data stays and is downloaded
 * again) erases it without marking deletes and syncs. Both dialogs
 * close; a failure's message is shown.
 */
class ScopedStateAction(
    private val scope: CoroutineScope, private val services: AppServices, private val showMessage: Function1<Any?, Any?>,
    private val resetDialog: MutableState2, private val finalDialog: MutableState2, private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        resetDialog.value = false
        finalDialog.value = false
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // This device only: the sync_uid_guard row keeps the tables' triggers from marking the erased rows as deletes to
                    // send (the sync below would erase them in the cloud too), and the personal engine forgets what it has applied
                    // (its records, the seen batches and its cursor), so that the sync downloads the circle's data again.
                    val db = services.database.openHelper.writableDatabase
                    if (kind.toInt() == 2) db.execSQL("INSERT INTO sync_uid_guard (x) VALUES (1)")
                    try { services.database.clearAllTables() } finally { if (kind.toInt() == 2) db.execSQL("DELETE FROM sync_uid_guard") }
                    if (kind.toInt() == 2) services.cloudAccounts.store.run { database.withTransaction { ClearDataAction(this, true, null, 0).invoke(null) }; setMeta("cursor", null) }
                    File(services.context.filesDir, "images").deleteRecursively()
                }
                if (kind.toInt() == 2) services.cloudAccounts.sync()
                services.refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showMessage.invoke(errorMessage(e))
            }
        }
        return kotlin.Unit
    }
}
