package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Written from its callers (PreferenceSectionContent 1, the backup screen's dialog for a picked file that is no
 * backup and was read as text: a backup's data as JSON, the form BackupManager.restoreBackup reads). Kind 1 (merge)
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
 * Written from its callers (PreferenceSectionContent 2, the backup screen's reset dialogs): kind 1 ("Erase all
 * data") erases the data kept on this device (the database and the stored images, what the screen's backup holds);
 * kind 2 ("Reset this device only": the cloud's data stays and is downloaded again) erases it and syncs. Both dialogs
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
                    services.database.clearAllTables()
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
