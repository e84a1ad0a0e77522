package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.EncryptedBackup.FileEntry
import ai.welneren.data.EncryptedBackup.Manifest
import java.io.File

/**
 * Checks that [backupName] parses as backup data, moves the manifest's images from
 * [sourceDir] into [targetDir] and restores the data into the database.
 */
internal class BackupRestorer(
    private val services: AppServices,
    private val manifest: Manifest,
    private val backupName: String,
    private val sourceDir: File,
    private val targetDir: File,
) {
    @Throws(Exception::class)
    suspend fun run(): BackupData {
        val db = services.database
        // Decoding throws on malformed backup data before any directory is created or any file is
        // moved.
        BackupManager.json.decodeFromString(BackupData.Companion.serializer(), backupName)
        targetDir.mkdirs()
        for (f in manifest.files as List<FileEntry>) {
            when (f.fileKind) {
                "image" -> {
                    val dest = resolveInside(targetDir, f.fileName) ?: continue
                    // An image already in the target is kept, never overwritten.
                    if (dest.exists()) continue
                    val temp = resolveInside(sourceDir, f.fileName) ?: continue
                    // Fall back to copy + delete when a plain rename is not possible.
                    if (!temp.renameTo(dest)) {
                        temp.copyTo(dest, overwrite = true)
                        temp.delete()
                    }
                }
            }
        }
        return BackupManager.restoreBackup(db, backupName, targetDir)
    }

    /**
     * Returns null when the name resolves outside the base or to the base itself, for example
     * "../x". Such entries are skipped.
     */
    private fun resolveInside(base: File, name: String): File? {
        val baseDir = base.canonicalFile
        val file = File(baseDir, name).canonicalFile
        return if (file != baseDir && file.toPath().startsWith(baseDir.toPath())) file else null
    }
}
