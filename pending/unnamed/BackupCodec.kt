package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.EncryptedBackup.FileEntry
import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.AppDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.serialization.json.Json

/**
 * Stream layout is a manifest record (kind 1), a data record (kind 2), one record per file (kind
 * 3), then an empty record of kind 0. Readers depend on this order.
 */
object BackupCodec {

    val magic = "AMBRIOBK".toByteArray(Charsets.UTF_8)
    /**
     * Unknown keys are ignored, so a manifest carrying extra fields still decodes.
     */
    val json = Json { ignoreUnknownKeys = true }
    val random = SecureRandom()

    // Big-endian encoding of a 32-bit value.
    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

    @JvmStatic
    fun readManifest(input: InputStream, password: String): Manifest? {
        val reader = EncryptedBackupReader(input)
        // The reader must be unlocked before any record can be read.
        reader.unlock(password)
        val record = reader.nextRecord()
        // The first record must be the manifest. Anything else is reported as an invalid backup
        // and yields null.
        if (record == null || record.kind != 1) {
            Errors.invalidBackup()
            return null
        }
        return runCatching {
            json.decodeFromString(Manifest.serializer(), String(reader.readBytes(record.length), Charsets.UTF_8))
        }.getOrElse {
            Errors.invalidBackup()
            return null
        }
    }

    @JvmStatic
    fun restoreBackup(
        input: InputStream,
        password: String,
        dir: File,
        progress: ProgressListener
    ): Pair<Manifest, String>? {
        val reader = EncryptedBackupReader(input)
        reader.unlock(password)
        val manifestRecord = reader.nextRecord()
        if (manifestRecord == null || manifestRecord.kind != 1) {
            Errors.invalidBackup()
            return null
        }
        val manifest = runCatching {
            json.decodeFromString(Manifest.serializer(), String(reader.readBytes(manifestRecord.length), Charsets.UTF_8))
        }.getOrElse {
            Errors.invalidBackup()
            return null
        }
        // The data record must directly follow the manifest.
        val dataRecord = reader.nextRecord()
        if (dataRecord == null || dataRecord.kind != 2) {
            Errors.invalidBackup()
            return null
        }
        // The data JSON is returned as text and decoded by the caller.
        val dataJson = String(reader.readBytes(dataRecord.length), Charsets.UTF_8)
        dir.mkdirs()
        val entries = manifest.files
        // If two entries share a file name, the later one wins.
        val byName = entries.associateBy { it.fileName }
        // This is a set, so a repeated record for the same name counts once toward progress and
        // completeness.
        val restored = HashSet<String>()
        while (true) {
            val record = reader.nextRecord() ?: break
            var remaining = record.length
            val name = record.name
            val entry = byName[name]
            // Only image entries listed in the manifest, with a plain file name and the
            // announced size, are written out; any other record is skipped.
            if (record.kind == 3 && entry != null && entry.imageMime.startsWith("image") &&
                !name.contains('/') && !name.contains("..") && entry.fileSize == remaining
            ) {
                val target = File(dir, name)
                val digest = MessageDigest.getInstance("SHA-256")
                FileOutputStream(target).use { output ->
                    while (remaining > 0L) {
                        // A record can span several decrypted chunks, so the buffer is refilled
                        // once it has been consumed.
                        if (reader.position >= reader.buffer.size) {
                            reader.fillBuffer()
                        }
                        // Copies as much as is left in both the record and the buffer. For
                        // example, remaining 100000, buffer 65536 and position 60000 give 5536.
                        val count = minOf(remaining, (reader.buffer.size - reader.position).toLong()).toInt()
                        digest.update(reader.buffer, reader.position, count)
                        output.write(reader.buffer, reader.position, count)
                        reader.position += count
                        remaining -= count.toLong()
                    }
                }
                // The hash is compared as lowercase hex, matching how writeBackup records it. A
                // mismatch aborts the whole restore.
                if (digest.digest().joinToString("") { "%02x".format(it) } != entry.sha256) {
                    Errors.invalidBackup()
                    return null
                }
                restored.add(name)
                progress.onProgress(restored.size, entries.size)
                continue
            }
            // Skipped records are still read through, so the next nextRecord starts at a record
            // boundary.
            while (remaining > 0L) {
                if (reader.position >= reader.buffer.size) {
                    reader.fillBuffer()
                }
                val count = minOf(remaining, (reader.buffer.size - reader.position).toLong()).toInt()
                reader.position += count
                remaining -= count.toLong()
            }
        }
        // Every image entry must have been restored. A missing one throws instead of returning
        // null.
        val missing = entries.firstOrNull { it.imageMime.startsWith("image") && it.fileName !in restored }
        if (missing != null) {
            throw MissingFileException("missing " + missing.fileName)
        }
        return Pair(manifest, dataJson)
    }

    @JvmStatic
    fun writeBackup(
        payload: BackupPayload,
        out: OutputStream,
        password: String,
        appVersion: String,
        progress: ProgressListener
    ): Manifest {
        val data = payload.data
        val files = payload.files
        // Each file is read fully into memory to hash it. Unknown extensions are labelled
        // image/jpeg, so every entry counts as an image on restore.
        val fileEntries = files.map { file ->
            FileEntry(
                fileName = file.name,
                imageMime = when (file.name.substringAfterLast('.', "").lowercase()) {
                    "png" -> "image/png"
                    "gif" -> "image/gif"
                    "webp" -> "image/webp"
                    "heic" -> "image/heic"
                    else -> "image/jpeg"
                },
                fileSize = file.length(),
                sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes())
                    .joinToString("") { "%02x".format(it) }
            )
        }
        val manifest = Manifest(
            createdAt = System.currentTimeMillis(),
            appVersion = appVersion,
            counts = mapOf(
                "documents" to data.documents.size,
                "people" to data.people.size,
                "memories" to data.memories.size,
                "messages" to data.messages.size,
                "notes" to data.notes.size,
                "reminders" to data.reminders.size,
                "expenses" to data.expenses.size,
                "health" to data.health.size,
                "plans" to data.plans.size,
                "assets" to data.assets.size,
                "files" to fileEntries.size
            ),
            hasBudget = data.assets.isNotEmpty(),
            files = fileEntries
        )
        // Records are written in the order restoreBackup expects: manifest, data, files, end.
        val writer = EncryptedBackupWriter(out, password)
        val manifestBytes = json.encodeToString(Manifest.serializer(), manifest).toByteArray(Charsets.UTF_8)
        writer.beginRecord(1, manifestBytes.size.toLong(), "manifest.json")
        writer.pending.write(manifestBytes, 0, manifestBytes.size)
        // Only whole chunks are flushed here, leaving at most 65536 bytes pending for the next
        // record.
        while (writer.pending.size() > 65536) {
            writer.flushChunk(false)
        }
        val dataBytes = BackupManager.json.encodeToString(BackupData.serializer(), data).toByteArray(Charsets.UTF_8)
        writer.beginRecord(2, dataBytes.size.toLong(), "data.json")
        writer.pending.write(dataBytes, 0, dataBytes.size)
        while (writer.pending.size() > 65536) {
            writer.flushChunk(false)
        }
        files.forEachIndexed { index, file ->
            writer.beginRecord(3, file.length(), file.name)
            FileInputStream(file).use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }
                    writer.pending.write(buffer, 0, read)
                    while (writer.pending.size() > 65536) {
                        writer.flushChunk(false)
                    }
                }
            }
            progress.onProgress(index + 1, files.size)
        }
        // An empty record of kind 0 marks the end of the stream.
        writer.beginRecord(0, 0L, "")
        while (writer.pending.size() > 65536) {
            writer.flushChunk(false)
        }
        // The final call flushes whatever remains and marks the last chunk.
        writer.flushChunk(true)
        writer.out.flush()
        return manifest
    }

    // Collects the referenced files that exist and rewrites the rows that point
    // at them, so a backup can never reference a file it doesn't carry.
    suspend fun prepareBackup(db: AppDatabase, fs: File, images: Boolean): BackupPayload {
        val built = BackupManager.buildBackup(db, images)
        // Without images, no files are carried and rows are left unchanged.
        if (!images) return BackupPayload(built, emptyList())
        val present = BackupManager.collectFileRefs(built).filter { File(fs, it).isFile }.toSet()
        val data = built.copyWith(
            documents = built.documents.map { doc ->
                doc.copy(imagePath = doc.imagePath?.takeIf { it in present },
                    attachments = doc.attachments.filter { it in present })
            },
            messages = built.messages.map { msg ->
                msg.copy(imagePath = msg.imagePath?.takeIf { it in present },
                    extraImages = msg.extraImages.filter { it in present })
            },
            meals = built.meals.map { meal ->
                meal.withImagePath(meal.imagePath?.takeIf { it in present })
            }
        )
        // The file list is rebuilt from the rewritten rows, so it holds only files that exist
        // under fs.
        return BackupPayload(data, BackupManager.collectFileRefs(data).map { File(fs, it) })
    }
}
