/*
 * Restores a backup from a Uri: it unpacks the backup on the IO dispatcher into a fresh sandbox
 * under the cache directory, optionally syncs family accounts, and restores the unpacked data. It
 * then reports counts through onMessage and refreshes services. status holds a progress string
 * during the work and is cleared to null afterwards. Sandbox cleanup follows both success and
 * ordinary failure, but a rethrown cancellation skips it and leaves status set.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun backupRestoreTask(
    services: AppServices,
    onMessage: (String) -> Unit,
    status: MutableState2,
    context: Context,
    uri: Uri,
    passphrase: String,
    extractRoot: File,
    continueFamilyAfter: Boolean
) {
    // The random UUID gives each restore its own directory.
    val sandbox = File(context.cacheDir, "restore-${UUID.randomUUID()}")
    status.value = LocalizedContextHolder.getString2(2131689812)
    // Any failure while decrypting, extracting or restoring is caught here and reported through
    // onMessage, not thrown to the caller; a cancellation is rethrown.
    runCatching {
        val (manifest, payloadSha) = withContext(
            Dispatchers.IO,
            BackupUnpackTask(context, uri, passphrase, sandbox, status, null, 5.toByte())
        )
        // Placed after unpacking, so a wrong passphrase or damaged archive fails before any sync.
        if (continueFamilyAfter) services.cloudAccounts.syncFamily(true)
        val restorer = BackupRestorer(
            services,
            manifest,
            payloadSha,
            sandbox,
            extractRoot
        )
        val data = withContext(
            Dispatchers.IO,
            UnpackedBackupRestore(services.cloudAccounts, restorer, null, 10.toByte())
        )
        Pair(manifest, data)
    }.onSuccess { (manifest, data) ->
        onMessage(
            LocalizedContextHolder.getString2(
                2131689811,
                data.documents.size,
                data.memories.size,
                manifest.files.size
            )
        )
        if (manifest.hasAssets) onMessage(LocalizedContextHolder.getString2(2131689788))
        services.refresh()
    }.onFailure { t ->
        if (t is CancellationException) throw t
        onMessage(LocalizedContextHolder.getString2(2131689810, errorMessage(t)))
    }
    withContext(Dispatchers.IO, SandboxCleanupTask(sandbox, null, 12.toByte()))
    status.value = null
}
