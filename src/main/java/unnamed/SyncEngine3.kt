/*
 * Moves sync data between the local store and a relay. Outgoing operations are turned into batches
 * that are JSON-encoded, raw-deflated and encrypted, and incoming batches are unpacked in the
 * reverse order before their operations are applied in transactions. Progress is kept in store
 * meta keys ("cursor", "announcedAt", "announcedInfo") and in the seen, outbox and blob_out
 * tables. uploadBlobs sends pending files and then calls flushOutbox, which announces the device
 * before sending queued operations. pullItems pages through the relay from the stored cursor, and
 * writeBlobs downloads files that are missing locally.
 */
package unnamed

import ai.welneren.R
import ai.welneren.sync.Batch
import ai.welneren.sync.DeviceInfo
import ai.welneren.sync.Op
import android.util.Log
import androidx.room.withTransaction
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.zip.Deflater
import kotlin.Pair
import kotlin.math.max

/**
 * store supplies meta, tables and file paths, and relay makes the network calls.
 * deviceInfoProvider is read again on each announce and each outbox batch.
 */
class SyncEngine3(
    @JvmField val store: SyncEngine,
    @JvmField val relay: RelayClient,
    private val deviceInfoProvider: () -> DeviceInfo,
) {
    /**
     * Receives localized status text during long pulls and blob downloads, and null when a blob
     * download run ends.
     */
    var progress: (String?) -> Unit = {}

    /** This device's info, as its batches carry it. */
    fun deviceInfo(): DeviceInfo = deviceInfoProvider()

    /**
     * Uploads a batch with no operations that carries only device info. It does so at most once
     * per announceIntervalMs, unless the info JSON has changed since the last announce.
     */
    fun announceDevice(keys: CircleKeys) {
        // A missing or unparsable value counts as 0, so the interval check passes and the upload
        // goes ahead.
        val lastAt = store.getMeta("announcedAt")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis()
        val info = deviceInfoProvider()
        val infoJson = json.encodeToString(DeviceInfo.serializer(), info)
        if (now - lastAt < announceIntervalMs && store.getMeta("announcedInfo") == infoJson) return
        uploadBatch(keys, Batch(store.deviceId, info, emptyList<Op>()))
        // Meta is written only after uploadBatch returns, so a failed upload is tried again on the
        // next call.
        store.setMeta("announcedAt", now.toString())
        store.setMeta("announcedInfo", infoJson)
    }

    /** I/O failures propagate; any other failure to fetch or decode a batch is logged and the batch is skipped. */
    private fun decodeBatch(keys: CircleKeys, id: String, cached: Result<ByteArray>?): Batch? = try {
        // A prefetched failure is rethrown by getOrThrow, so it follows the same
        // IOException-or-skip rule as a fresh fetch.
        val raw = cached?.getOrThrow() ?: relay.getBatch(keys, id)
        json.decodeFromString(Batch.serializer(), String(Crypto.inflate(Crypto.decrypt(keys.encKey, raw)), Charsets.UTF_8))
    } catch (e: IOException) {
        throw e
    } catch (e: Throwable) {
        Log.w("WelnerenSync", "skip unreadable batch $id", e)
        null
    }

    /** Pulls and applies every unseen batch after the stored cursor; returns the ids reported by the apply steps. */
    suspend fun pullItems(
        keys: CircleKeys,
        applyTrusted: Boolean,
        applyTofu: Boolean,
        trustedOps: (List<Op>) -> List<Op>,
    ): Set<String> {
        // Gathers the ids returned by applyOps across all pages.
        val inSync = HashSet<String>()
        // start holds the greatest item id processed so far, and it is saved as the cursor after
        // each page.
        var start = store.getMeta("cursor")
        var cursor = RelayClient.encodeCursor(start)
        var processed = 0
        while (true) {
            val page = RelayClient.fetchPage(relay, keys, cursor)
            val blobs = HashMap<String, Result<ByteArray>>()
            // Bytes for unseen items are fetched ahead in groups of 8, and each failure is kept as
            // a Result for decodeBatch.
            page.items.filter { !store.hasSeen(it.id) }.chunked(8).forEach { group ->
                coroutineScope { group.forEach { blobs[it.id] = runCatching { relay.getBatch(keys, it.id) } } }
            }
            for (item in page.items) {
                if (store.hasSeen(item.id)) continue
                // Progress is reported only from the 20th processed item onward.
                processed++
                if (processed >= 20) progress(LocalizedContextHolder.getString2(R.string.sync_progress_relay, processed))
                val batch = decodeBatch(keys, item.id, blobs[item.id])
                // The batch's description is used as the sender's device id in this method, so any
                // batch not from this device passes all of its ops through trustedOps.
                if (batch != null && batch.description != store.deviceId) {
                    val ops = trustedOps(batch.operations)
                    // Each batch's operations are applied inside one Room transaction.
                    inSync.addAll(store.database.withTransaction { store.applyOps(applyTrusted, ops, batch.description) })
                    val now = System.currentTimeMillis()
                    store.db().execute(
                        "INSERT OR REPLACE INTO ${store.tables.getTableFor("devices")} (device, lastSeen) VALUES (?, ?)",
                        arrayOf(batch.description, now),
                    )
                    // A device info row is written only when the batch carries one.
                    val info = batch.deviceInfo
                    if (info != null) {
                        store.db().execute(
                            "INSERT OR REPLACE INTO ${store.tables.getTableFor("device_info")} (device, name, model, platform, app) VALUES (?, ?, ?, ?, ?)",
                            arrayOf(batch.description, info.name, info.model, info.platform, info.app),
                        )
                    }
                } else if (batch != null) {
                    // Batches from this device: without applyTofu only its own devices row is applied.
                    var own = batch.operations
                    if (!applyTofu) {
                        own = own.filter {
                            // Keeps only ops on the devices table whose key is the one derived
                            // from this device's id.
                            it.table == "devices" && it.key == KeyDeriver.rowKey("devices", store.deviceId)
                        }
                    }
                    if (own.isNotEmpty()) {
                        val ops = trustedOps(own)
                        inSync.addAll(store.database.withTransaction { store.applyOps(applyTrusted, ops, batch.description) })
                    }
                }
                // Items are marked seen even when decodeBatch returned null, so an unreadable
                // batch is not fetched again.
                store.markSeen(item.id)
                // Ids are compared as strings.
                if (start == null || item.id > start) start = item.id
            }
            // The cursor is saved after each page, so a later pull resumes after the last finished
            // page.
            store.setMeta("cursor", start)
            // Paging continues only while the relay reports more items and the page is not empty.
            if (page.more && page.items.isNotEmpty()) cursor = RelayClient.encodeCursor(page.items.last().id)
            else break
        }
        // The id text before '-' is read as a time in milliseconds, and seen rows older than one
        // hour before it are deleted. For example, time 5000000 gives cutoff 1400000, compared as
        // the string "000000001400000". Any time under one hour clamps to 0.
        start?.substringBefore('-')?.toLongOrNull()?.let { time ->
            val cutoff = max(0L, time - 60L * 60L * 1000L)
            store.db().execute("DELETE FROM ${store.tables.getTableFor("seen")} WHERE id < ?", arrayOf(String.format(Locale.ROOT, "%015d", cutoff)))
        }
        return inSync
    }

    suspend fun writeBlobs(keys: CircleKeys) {
        // Hashes whose file already exists are dropped from the pending list and skipped.
        val want = (store.listBlobHashes() as List<String>).filter {
            if (store.fileForHash(it).exists()) {
                store.removeBlobIn(it)
                false
            } else true
        }
        var done = 0
        try {
            // Downloads run in chunks of 6, and the fetches in each chunk run concurrently.
            want.chunked(6).forEach { hashes ->
                if (want.size >= 3) progress(LocalizedContextHolder.getString2(R.string.sync_progress_attachments, done, want.size))
                val pairs = coroutineScope {
                    hashes.map { h -> async { h to relay.getBlob(keys, h) } }.awaitAll()
                }
                for ((hash, bytes) in pairs) {
                    done++
                    if (bytes != null) {
                        // A hash leaves the pending list only when writeBlob succeeds. A null
                        // download or a failed check keeps it for a later run.
                        if (writeBlob(keys, hash, bytes)) store.removeBlobIn(hash)
                    }
                }
            }
        } finally {
            // This uses the same size threshold of 3 as the progress updates, so null is sent only
            // when progress was shown.
            if (want.size >= 3) progress(null)
        }
    }

    fun uploadBatch(keys: CircleKeys, batch: Batch) {
        val plain = json.encodeToString(Batch.serializer(), batch).toByteArray()
        // The true flag selects raw deflate with no zlib header.
        val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
        deflater.setInput(plain)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        // Drains compressed output 8 KiB at a time until the deflater reports it has finished.
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        val cipher = Crypto.encrypt(keys.encKey, out.toByteArray())
        val request = relay.newRequest(keys, "/batches")
            .method("PUT", cipher.toRequestBody(relay.octetStreamType))
        // The id the relay assigns is marked seen, so pullItems skips this device's own upload.
        val id = (relay.executeWithRetry(request.build(), ResponseParser(20)) as ai.welneren.sync.RelayClient.Created).id
        store.markSeen(id)
    }

    fun writeBlob(keys: CircleKeys, hash: String, downloaded: ByteArray): Boolean {
        val target = store.fileForHash(hash)
        // A decryption failure returns false and writes nothing.
        val plain = runCatching { Crypto.decrypt(keys.encKey, downloaded) }.getOrNull() ?: return false
        // The decrypted content must hash to the requested name, otherwise nothing is written.
        if (Crypto.hash(Crypto.digest(plain)) != hash) return false
        // The bytes are written to a ".part" file first and then renamed onto the target.
        val tmp = File(target.parentFile, target.getName() + ".part")
        FileOutputStream(tmp).use { it.write(plain) }
        tmp.renameTo(target)
        return true
    }

    /** Sends this device's queued mutations (announce first), removing them only after they reach the relay (crash-safe). */
    @kotlin.jvm.Throws(IOException::class)
    fun flushOutbox(keys: CircleKeys) {
        announceDevice(keys)
        while (true) {
            // Takes up to 3 outbox rows per batch and returns once none are left.
            val rows = (SyncEngine.readOutbox(store, 3) as List<unnamed.Pair<Long, Op>>).takeIf { it.isNotEmpty() } ?: return
            uploadBatch(keys, Batch(store.deviceId, deviceInfoProvider(), rows.map { it.second }))
            // The last row's seq bounds the delete. For example, rows with seq 4, 5 and 7 delete
            // every outbox row with seq ≤ 7.
            val maxSeq = rows.last().first
            store.db().execute("DELETE FROM ${store.tables.getTableFor("outbox")} WHERE seq <= ?", arrayOf(maxSeq))
        }
    }

    fun uploadBlobs(keys: CircleKeys) {
        val db = store.db()
        val tables = store.tables
        val pending = db.query("SELECT hash, path FROM " + tables.getTableFor("blob_out")).use { c ->
            val list = ArrayList<Pair<String, String>>()
            while (c.moveToNext())
                list.add(c.getString(0) to c.getString(1))
            list
        }
        // Each group of 4 uploads in parallel. If any upload fails, the first exception is thrown
        // and that group's rows stay, while rows from earlier groups are already deleted.
        for (blobs in pending.chunked(4)) {
            val failed = ConcurrentLinkedQueue<Exception>()
            blobs.parallelStream().forEach {
                try {
                    val file = File(it.second)
                    // A file deleted locally can never be sent; its row is removed with the group.
                    if (!file.exists()) return@forEach
                    relay.putBlob(keys, it.first, file.readBytes())
                } catch (e: Exception) {
                    failed.add(e)
                }
            }
            failed.peek()?.let { throw it }
            // The file itself is not deleted here.
            for ((hash, _) in blobs) {
                store.db().execute("DELETE FROM ${tables.getTableFor("blob_out")} WHERE hash = ?", arrayOf(hash))
            }
        }
        // Queued operations are sent only after every pending blob row has been uploaded and
        // removed.
        flushOutbox(keys)
    }

    companion object {
        /**
         * One day in milliseconds.
         */
        const val announceIntervalMs: Long = 86400000L
    }
}
