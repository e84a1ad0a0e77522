package unnamed

import ai.welneren.data.EncryptedBackup.Manifest
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

/**
 * Prepares a backup from the database, then runs [CloudSyncTask] on the IO dispatcher.
 *
 * While the work runs, [state] holds a progress message; it is cleared once the work
 * has finished, whether it succeeded or failed.
 *
 * Success: passes `backup_restore_complete` to [callback]. Failure: deletes the
 * document at [backupUri] and passes `backup_restore_failed` with the error message
 * to [callback].
 */
class RestoreBackupWork(
    private val session: AppServices,
    private val callback: Callback,
    private val state: MutableState<String?>,
    private val appContext: Context,
    private val backupUri: Uri,
    private val encryptedStaging: File,
    private val fileName: String,
    private val replaceExisting: Boolean,
) {
    suspend fun run() {
        val prefix = ResourceStrings.getString(R.string.backup_restore_in_progress)
        state.value = prefix
        // Any exception from preparing or syncing lands in outcome, so both failure sources share
        // the cleanup branch below.
        val outcome: Result<Manifest> = runCatching {
            val manifest = BackupCodec.prepareBackup(session.database, encryptedStaging, replaceExisting)
            // The task also gets state, so it can replace the progress message while it runs.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> CoroutineLauncher.runOn(Dispatchers.IO, CloudSyncTask(appContext, backupUri, manifest, fileName,
                session.cloudAccounts.deviceInfo.appVersion, state as MutableState2, null), continuation) } as Manifest
        }
        val target = outcome.exceptionOrNull()
        if (target == null) {
            val backupDesc = ResourceStrings.getString(R.string.backup_restore_complete)
            callback(backupDesc)
        } else {
            // Remove the target document; errors while deleting it are ignored.
            runCatching { DocumentsContract.deleteDocument(appContext.contentResolver, backupUri) }
            // A null exception message is rendered as the text "null".
            val backupDesc = ResourceStrings.getString(R.string.backup_restore_failed, target.message.toString())
            callback(backupDesc)
        }
        // The message is cleared only after callback has run, on both paths.
        state.value = null
    }

}
