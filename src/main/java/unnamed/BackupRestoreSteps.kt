package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.EncryptedBackup.Manifest
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

// The three background steps of a restore, run by backupRestoreTask (BackupRestoreTask.kt).

/**
 * Kind 5: decrypts the picked backup with the password, writes its images into the sandbox
 * (BackupCodec.restoreBackup) and returns the manifest with the data's JSON; the status shows
 * how many files are written. (The file names it b90, a name that stands for another class.)
 */
class BackupUnpackTask(
    private val context: Context,
    private val uri: Uri,
    private val passphrase: String,
    private val sandbox: File,
    private val status: MutableState2,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Pair<Manifest, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Manifest, String> {
        val input = context.contentResolver.openInputStream(uri) ?: throw MissingFileException(uri.toString())
        return input.use {
            BackupCodec.restoreBackup(it, passphrase, sandbox, BackupProgress { done, total ->
                status.value = LocalizedContextHolder.getString2(2131689812) + " " + done + "/" + total
            })
        } ?: throw CorruptBackupException()
    }
}

/** Kind 10: restores the unpacked backup (the restorer moves its images and writes its data). */
internal class UnpackedBackupRestore(
    cloudAccounts: SyncManager,
    private val restorer: BackupRestorer,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> BackupData {
    override suspend fun invoke(scope: CoroutineScope): BackupData = restorer.run()
}

/** Kind 12: the restore's sandbox is removed after either outcome. (The file names it BackgroundTaskCoroutine, whose kind 12 reads a file.) */
class SandboxCleanupTask(private val dir: File, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = dir.deleteRecursively()
}
