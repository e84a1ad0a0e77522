/*
 * Holds a byte-tagged MutationPolicy whose isEqual uses structural equality, plus a set of helpers
 * for the app's data and settings. The instance helpers read expenses into rows, count and persist
 * selected entries in one transaction, and try recognition sources in order until one succeeds.
 * The companion keeps shared instances keyed by byte, a TOTP generator, the person-merge decision,
 * the source-list builder that feeds recognition, and a map helper that writes a value only when
 * it is non-blank.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager

import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLSocket

import kotlinx.coroutines.flow.first

/**
 * Instances are told apart only by variant; the companion holds the shared ones, and toString
 * names just five of the byte values.
 */
class PlatformVariant(val variant: Byte) : MutationPolicy {

    /**
     * Uses ==, so two distinct objects with equal contents, such as two equal lists, count as
     * equal.
     */
    override fun isEqual(first: Any?, second: Any?) = (first == second)

    suspend fun loadExpenses(database: AppDatabase): Serializable {
        // first() takes only the current emission of the observed query, so the result is a
        // one-time snapshot and later changes are not followed.
        val expenses = database.expenseDao().observeAll().first()
        val list = ArrayList<ExpenseRow>()
        for (entity: ExpenseEntity in expenses) {
            val date: LocalDate = entity.date
            val amount: Double = entity.amount
            val description: String = entity.note
            // The entity's note becomes the row's description, and the date is passed last.
            list.add(ExpenseRow(amount, description, date))
        }
        return list
    }

    suspend fun countSelected(database: AppDatabase, list: List<*>): Int {
        val selected: ArrayList<Any?> = ArrayList()
        for (item in list) {
            // Every item is cast to OkEntry, so a list holding any other type fails here with
            // ClassCastException before the transaction runs.
            if ((item as OkEntry).selected) {
                selected.add(item)
            }
        }
        // Only the selected items go into the transaction block; the returned count is taken after
        // runInTransaction returns.
        TransactionRunner.runInTransaction(TransactionBlock(selected, database, null, 5), database)
        return selected.size
    }

    // Tries each source in turn; an unsupported image is reported through onUnsupported before
    // moving on, and the last failure is thrown when no source succeeds.
    suspend fun recognizeFirstSupported(image: String, sources: List<*>, requestFor: ValueMap, onUnsupported: suspend (Pick) -> Unit): Any? {
        // An empty list fails at once, without calling onUnsupported.
        if (sources.isEmpty()) throw NoProviderException()
        var lastError: Exception = NoProviderException()
        val iterator = sources.iterator()
        while (true) {
            if (!iterator.hasNext()) throw lastError
            val source = iterator.next() as Pick
            try {
                // The request is built per source through requestFor, and the current date is read
                // again on each attempt.
                val recognizer = IdCardRecognizer(requestFor.invoke(source) as ChatRequestBuilder)
                val date = LocalDate.now()
                return recognizer.recognize(image, date)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ProviderException) {
                // For example, with sources A and B, if A fails with UNSUPPORTED_IMAGE then
                // onUnsupported(A) runs and B is tried; if B then throws an IOException, that
                // IOException is what is finally thrown.
                if (e.errorType == ProviderErrorType.UNSUPPORTED_IMAGE) {
                    onUnsupported(source)
                }
                lastError = e
            } catch (e: Exception) {
                lastError = e
            }
        }
    }

    override fun toString(): String = when (variant) {
        7.toByte() -> "Center"
        28.toByte() -> "Arrangement#Center"
        29.toByte() -> "Arrangement#SpaceBetween"
        8.toByte() -> "Start"
        10.toByte() -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {
        @JvmField val FIRST_VARIANT = PlatformVariant(0)
        @JvmField val SECOND_VARIANT = PlatformVariant(1)
        @JvmField val THIRD_VARIANT = PlatformVariant(2)
        @JvmField val FOURTH_VARIANT = PlatformVariant(3)
        @JvmField val FIFTH_VARIANT = PlatformVariant(5)
        @JvmField val SIXTH_VARIANT = PlatformVariant(6)
        @JvmField val SEVENTH_VARIANT = PlatformVariant(7)
        @JvmField val START = PlatformVariant(8)
        @JvmField val NINTH_VARIANT = PlatformVariant(9)
        @JvmField val STRUCTURAL_EQUALITY_POLICY = PlatformVariant(10)
        /**
         * j0 is the same instance as STRUCTURAL_EQUALITY_POLICY, not a separate object.
         */
        @JvmField val j0 = STRUCTURAL_EQUALITY_POLICY
        @JvmField val ELEVENTH_VARIANT = PlatformVariant(11)
        @JvmField val TWELFTH_VARIANT = PlatformVariant(12)
        @JvmField val FIFTEENTH_VARIANT = PlatformVariant(15)
        @JvmField val SIXTEENTH_VARIANT = PlatformVariant(16)
        @JvmField val SEVENTEENTH_VARIANT = PlatformVariant(17)
        /**
         * VisualTransformation.None returns the text unchanged, with identity offset mapping.
         */
        @JvmField val SEVENTEEN_KIND: TextTransform = TextTransform { text -> androidx.compose.ui.text.input.VisualTransformation.None.filter(text) }
        @JvmField val NINETEENTH_VARIANT = PlatformVariant(19)

        // Computes a 6-digit TOTP (HmacSHA1, 30 s step) from a Base32 secret; bit 2 of flags uses the current time.
        @JvmStatic fun generateTotpCode(flags: Int, timeMillis: Long, secret: String): String? {
            val time: Long = if ((flags and 2) != 0) System.currentTimeMillis() else timeMillis
            val stream = ByteArrayOutputStream()
            // Uppercasing first makes lowercase secrets decode the same way.
            val normalized = secret.uppercase(Locale.ROOT)
            val length = normalized.length
            var buffer = 0L
            var index = 0
            var bitCount = 0
            var key: ByteArray?
            // Base32 decoding; spaces, dashes and padding are skipped
            while (true) {
                if (index >= length) {
                    key = stream.toByteArray()
                    break
                }
                val ch = normalized[index]
                if (ch != ' ' && ch != '-' && ch != '=') {
                    val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch)
                    if (value < 0) {
                        key = null
                        break
                    }
                    // Each character adds 5 bits, and the mask keeps the buffer within 24 bits.
                    // For "MY", M gives 12 with bitCount 5; Y gives 12 shl 5 or 24 = 408, bitCount
                    // becomes 2, and 408 shr 2 = 102 is written. Leftover bits that are too few to
                    // make a byte are dropped.
                    buffer = ((buffer shl 5) or value.toLong()) and 0xffffffL
                    val nextBitCount = bitCount + 5
                    if (nextBitCount >= 8) {
                        bitCount -= 3
                        stream.write((buffer shr bitCount and 0xffL).toInt())
                    } else {
                        bitCount = nextBitCount
                    }
                }
                index++
            }
            if (key != null) {
                // A secret that decodes to no bytes, such as one made only of spaces and dashes,
                // yields null, as does one containing a character outside the alphabet.
                if (key.isEmpty()) {
                    key = null
                }
                if (key != null) {
                    // The counter is the number of whole 30-second steps, written big-endian into
                    // 8 bytes; for example, 59000 ms gives counter 1, so the message is seven zero
                    // bytes followed by 1.
                    var counter = time / 1000L / 30L
                    val message = ByteArray(8)
                    for (i in 7 downTo 0) {
                        message[i] = (counter and 0xffL).toByte()
                        counter = counter shr 8
                    }
                    val mac = Mac.getInstance("HmacSHA1")
                    mac.init(SecretKeySpec(key, "HmacSHA1"))
                    val hash = mac.doFinal(message)
                    if (hash.size != 0) {
                        // The low 4 bits of the last hash byte choose where four bytes are read;
                        // masking the first byte with 0x7f keeps the 31-bit result non-negative.
                        val offset = hash[hash.size - 1].toInt() and 0xf
                        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or ((hash[offset + 2].toInt() and 0xff) shl 8)
                        // The result is reduced modulo 1000000 and left-padded with zeros, so 1234
                        // becomes "001234".
                        return ((hash[offset + 3].toInt() and 0xff or binary) % Math.pow(10.0, 6.0).toInt()).toString().padStart(6, '0')
                    }
                    ErrorReporter.reportEmpty("Array is empty.")
                }
            }
            return null
        }

        // Decides how a person record relates to the current user: already the user's own record,
        // a family record claimed by another member, or one that can be merged or claimed.
        @JvmStatic fun resolveMergeStatus(entity: PersonEntity, selfId: String?, mergeIntoSelf: Boolean, members: List<FamilyMemberEntity>, ownerId: String?, claimable: Boolean): MatchResult {
            val personId = entity.uid
            // The own-record check comes first, so the user's own record returns ALREADY_SELF even
            // when it is a claimable family record.
            if (selfId != null && personId == selfId) return MatchResult.ALREADY_SELF
            if (entity.scope == "family" && claimable) {
                // A member entry whose uid equals ownerId is skipped, so the owner's own link to
                // the person does not count as a claim by another member.
                val claimedBy = members.firstOrNull { it.personUid == personId && it.uid != ownerId }
                if (claimedBy != null) return MatchResult.CLAIMED_BY_OTHER
                if (selfId != null && mergeIntoSelf) return MatchResult.MERGE_SELF
                return MatchResult.CLAIM
            }
            // Records that are not in family scope, or not claimable, always end here.
            return MatchResult.MERGE_PRIVATE
        }

        // Collects the configured, non-duplicate sources for the optional secondary and the primary
        // provider, then appends the cloud source when it is configured.
        @JvmStatic fun buildSourceList(settings: Settings2): ArrayList<Pick> {
            val providers = settings.providers as Map<String, SettingEntry>
            val secondaryId = settings.visionFallback
            val primaryId = settings.activeProvider
            val primaryModel = settings.model
            val secondaryModel: String? = if (secondaryId != null) {
                var model = settings.visionFallbackModel
                // A blank fallback model is replaced with the secondary provider's configured
                // model, or with "" when that provider has no entry.
                if (model.isBlank()) {
                    model = providers[secondaryId]?.model ?: ""
                }
                model
            } else null
            val secondaryLabel = secondaryModel ?: ""
            val availability = ActionItem(settings, 5)
            // The secondary provider comes before the primary, so it is tried first during
            // recognition.
            val candidates = listOfNotNull(if (secondaryId != null) Pick(secondaryId, secondaryLabel) else null, Pick(primaryId, primaryModel))
            val sources = ArrayList<Pick>()
            for (candidate in candidates) {
                val id = candidate.id
                // The cloud id is skipped here, so it can only be appended once, at the end of the
                // list.
                if (id != "welneren_cloud") {
                    val state = providers[id]
                    // Comparing with != false lets a null availability result through, as well as
                    // true.
                    if (state != null && state.hasApiKey && availability.invoke(id, candidate.model) != false) {
                        // When the secondary and primary ids match, only the first candidate,
                        // which is the secondary with its model, is kept.
                        if (sources.none { it.id == id }) {
                            sources.add(candidate)
                        }
                    }
                }
            }
            val cloudState = providers["welneren_cloud"]
            if (cloudState != null && cloudState.hasApiKey) {
                // The cloud entry takes its label from the settings repository, or "" when none is
                // found.
                sources.add(Pick("welneren_cloud", SettingsRepository.find("welneren_cloud")?.label ?: ""))
            }
            return sources
        }

        // Puts the trimmed value under key unless it is empty or existing already holds a non-empty value for key.
        @JvmStatic fun putIfNotBlank(target: LinkedHashMap<String, String>, existing: LinkedHashMap<String, String>, key: String, value: String?) {
            val trimmed = value?.trim() ?: ""
            // A null or whitespace-only value writes nothing, and a value such as " a " is stored
            // as "a".
            if (trimmed.length > 0) {
                val current = existing[key]?.trim()
                // An existing value that is present but blank does not block the write.
                if (current != null && current.length != 0) {
                    return
                }
                target.put(key, trimmed)
            }
        }

    }

}
