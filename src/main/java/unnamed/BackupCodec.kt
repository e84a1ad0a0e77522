/*
 * Encodes and decodes an encrypted backup stream made of typed records: a JSON manifest (kind 1),
 * the JSON data dump (kind 2), one record per attached file (kind 3) and an empty end record (kind
 * 0). writeBackup pushes these records through an EncryptedBackupWriter in that order, calling
 * flushChunk whenever its pending buffer grows past 65536 bytes. readManifest and restoreBackup
 * open an EncryptedBackupReader with the password and expect the same order. prepareBackup builds
 * the payload that writeBackup takes, and restoreBackup checks each restored image against the
 * SHA-256 hex digest listed in the manifest.
 */
package unnamed

import ai.welneren.data.BackupData
import ai.welneren.data.EncryptedBackup.FileEntry
import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.MealEntity
import ai.welneren.data.db.MessageEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.serialization.json.Json

object BackupCodec {

    @JvmField
    val magic = "AMBRIOBK".toByteArray(Charsets.UTF_8)
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
    val random = SecureRandom()

    // Big-endian encoding of a 32-bit value.
    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

    /**
     * Reads only the first record, so the manifest can be obtained without walking the rest of the
     * stream; a missing or non-kind-1 record, or JSON that fails to decode, reports
     * Errors.invalidBackup and yields null.
     */
    @JvmStatic
    fun readManifest(input: InputStream, password: String): Manifest? {
        val reader = EncryptedBackupReader(input)
        reader.unlock(password)
        val record = reader.readEntry()
        if (record == null || record.kind != 1) {
            Errors.invalidBackup()
            return null
        }
        return runCatching {
            json.decodeFromString(Manifest.Companion.serializer(), String(reader.readLimitedBytes(record.length), Charsets.UTF_8)) as Manifest
        }.getOrElse {
            Errors.invalidBackup()
            return null
        }
    }

    /**
     * Returns the manifest with the raw data JSON, or null after Errors.invalidBackup when the
     * first two records are not manifest then data, or when an image's digest does not match;
     * accepted files are written into dir as they stream past.
     */
    @JvmStatic
    fun restoreBackup(
        input: InputStream,
        password: String,
        dir: File,
        progress: BackupProgress
    ): Pair<Manifest, String>? {
        val reader = EncryptedBackupReader(input)
        reader.unlock(password)
        val manifestRecord = reader.readEntry()
        if (manifestRecord == null || manifestRecord.kind != 1) {
            Errors.invalidBackup()
            return null
        }
        val manifest = runCatching {
            json.decodeFromString(Manifest.Companion.serializer(), String(reader.readLimitedBytes(manifestRecord.length), Charsets.UTF_8)) as Manifest
        }.getOrElse {
            Errors.invalidBackup()
            return null
        }
        val dataRecord = reader.readEntry()
        if (dataRecord == null || dataRecord.kind != 2) {
            Errors.invalidBackup()
            return null
        }
        val dataJson = String(reader.readLimitedBytes(dataRecord.length), Charsets.UTF_8)
        dir.mkdirs()
        val entries = manifest.files.filterIsInstance<FileEntry>()
        // If two entries share a file name, the later one wins in this map.
        val byName = entries.associateBy { it.fileName }
        val restored = HashSet<String>()
        while (true) {
            val record = reader.readEntry() ?: break
            var remaining = record.length
            val name = record.name
            val entry = byName[name]
            // Only image entries listed in the manifest, with a plain file name and the
            // announced size, are written out; any other record is skipped.
            if (record.kind == 3 && entry != null && entry.mimeType.startsWith("image") &&
                !name.contains('/') && !name.contains("..") && entry.fileSize == remaining
            ) {
                val target = File(dir, name)
                val digest = MessageDigest.getInstance("SHA-256")
                FileOutputStream(target).use { output ->
                    while (remaining > 0L) {
                        // Copies straight out of the reader's decrypted buffer, refilling it with
                        // decryptNextChunk once bufferOffset reaches its end; with 100000 bytes
                        // left, a 65536-byte buffer and offset 60000, one pass copies 5536 bytes
                        // and the next pass refills.
                        if (reader.bufferOffset >= reader.plainBuffer.size) {
                            reader.decryptNextChunk()
                        }
                        val count = minOf(remaining, (reader.plainBuffer.size - reader.bufferOffset).toLong()).toInt()
                        digest.update(reader.plainBuffer, reader.bufferOffset, count)
                        output.write(reader.plainBuffer, reader.bufferOffset, count)
                        reader.bufferOffset += count
                        remaining -= count.toLong()
                    }
                }
                // Lowercase two-digit hex matches the format writeBackup stores, so a byte of 10
                // appears as 0a on both sides.
                if (digest.digest().joinToString("") { "%02x".format(it) } != entry.sha256) {
                    Errors.invalidBackup()
                    return null
                }
                restored.add(name)
                progress.onProgress(restored.size, entries.size)
                continue
            }
            // A record that is not accepted is still consumed to its full length, so the reader
            // stays aligned at the start of the next record.
            while (remaining > 0L) {
                if (reader.bufferOffset >= reader.plainBuffer.size) {
                    reader.decryptNextChunk()
                }
                val count = minOf(remaining, (reader.plainBuffer.size - reader.bufferOffset).toLong()).toInt()
                reader.bufferOffset += count
                remaining -= count.toLong()
            }
        }
        // Every image entry in the manifest must have been written, while entries of other types
        // are not required; a gap raises MissingFileException rather than returning null.
        val missing = entries.firstOrNull { it.mimeType.startsWith("image") && it.fileName !in restored }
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
        progress: BackupProgress
    ): Manifest {
        val data = payload.data
        val files = payload.files
        // Each file gets its length, name, a MIME type from its extension and a lowercase hex
        // SHA-256 of its contents; photo.PNG maps to image/png, while a name without a dot or with
        // an unlisted extension falls back to image/jpeg.
        val fileEntries = files.map { file ->
            FileEntry(
                file.length(),
                file.name,
                when (file.name.substringAfterLast('.', "").lowercase()) {
                    "png" -> "image/png"
                    "gif" -> "image/gif"
                    "webp" -> "image/webp"
                    "heic" -> "image/heic"
                    else -> "image/jpeg"
                },
                MessageDigest.getInstance("SHA-256").digest(file.readBytes())
                    .joinToString("") { "%02x".format(it) }
            )
        }
        // The counts map holds the size of each data collection plus the number of files, and the
        // boolean records whether any assets were included.
        val manifest = Manifest(
            System.currentTimeMillis(),
            appVersion,
            mapOf(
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
            data.assets.isNotEmpty(),
            ArrayList(fileEntries)
        )
        val writer = EncryptedBackupWriter(out, password)
        val manifestBytes = json.encodeToString(Manifest.Companion.serializer(), manifest).toByteArray(Charsets.UTF_8)
        writer.beginRecord(1, manifestBytes.size.toLong(), "manifest.json")
        writer.pending.write(manifestBytes, 0, manifestBytes.size)
        // flushChunk(false) runs only while more than 65536 bytes are pending, so up to that many
        // bytes can carry over into the next record's chunk.
        while (writer.pending.size() > 65536) {
            writer.flushChunk(false)
        }
        val dataBytes = BackupManager.json.encodeToString(BackupData.Companion.serializer(), data).toByteArray(Charsets.UTF_8)
        writer.beginRecord(2, dataBytes.size.toLong(), "data.json")
        writer.pending.write(dataBytes, 0, dataBytes.size)
        while (writer.pending.size() > 65536) {
            writer.flushChunk(false)
        }
        // Each file's length is announced before its bytes are streamed in 65536-byte reads;
        // restoreBackup compares this length against the manifest's fileSize. Progress is reported
        // after each file finishes.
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
        // The final flushChunk(true) writes whatever is still pending after the end record, and
        // then the underlying stream is flushed.
        writer.flushChunk(true)
        writer.out.flush()
        return manifest
    }

    // Collects the referenced files that exist and rewrites the rows that point
    // at them, so a backup can never reference a file it doesn't carry.
    suspend fun prepareBackup(db: AppDatabase, fs: File, images: Boolean): BackupPayload {
        val built = BackupManager.buildBackup(db, images)
        if (!images) return BackupPayload(built, emptyList())
        // Only references that exist as regular files under fs are kept; with images false the
        // data is returned unchanged and carries no files.
        val present = BackupManager.collectFileRefs(built).filter { File(fs, it).isFile }.toSet()
        // copyWith takes documents, meals and messages, in that order.
        val data = BackupData.copyWith(
            built,
            ArrayList((built.documents as List<DocumentEntity>).map { doc ->
                BackupManager.withFiles(doc, doc.imagePath?.takeIf { it in present },
                    (doc.extraImages as List<String>).filter { it in present })
            }),
            ArrayList((built.meals as List<MealEntity>).map { meal ->
                MealEntity.withImagePath(meal, meal.imagePath?.takeIf { it in present })
            }),
            ArrayList((built.messages as List<MessageEntity>).map { msg ->
                BackupManager.withFiles(msg, msg.imagePath?.takeIf { it in present },
                    (msg.extraImages as List<String>).filter { it in present })
            })
        )
        // The file list is recomputed from the rewritten rows, so every remaining reference maps
        // to a file that passed the isFile check.
        return BackupPayload(data, BackupManager.collectFileRefs(data).map { File(fs, it) })
    }
}
