/*
 * Bundles unrelated helpers, chosen by the variant byte: byte-range copying, uniform scale factors
 * over packed float pairs, space-evenly layout arrangement, cipher-suite lookup with a shared
 * cache, reading package signatures and two WorkSpec migrations. The companion holds converters
 * between hex or text and BytesValue, between LocalDate and epoch days, and between lists and
 * encoded text, plus a helper that reports a failure through a ResultReceiver. Apart from variant,
 * the only state touched is the static map CipherSuite.cache, which cipherSuiteFor and
 * registerCipherSuite both write.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ResultReceiver
import android.text.TextUtils
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.LocalDate
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Throws

public class CredentialHelper : MeasuredArrangement, ContextKey<CoroutineContext.Element>, ScaleAdapter {
    // Selects which of the behaviours bundled in this class an instance provides.
    @JvmField
    public val variant: Byte

    /**
     * Variant 1 takes the else branch of copyRange, computeScaleFactor, toString and migrate.
     */
    public constructor() {
        variant = 1
    }

    public constructor(variant: Byte) {
        this.variant = variant
    }

    /**
     * Returns length bytes starting at offset. With copyOfRange (variants 5 and 6), a range
     * running past the end of bytes is padded with zeros. With System.arraycopy, the same range
     * throws IndexOutOfBoundsException.
     */
    public fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return when (variant.toInt()) {
            5 -> Arrays.copyOfRange(bytes, offset, length + offset)
            6 -> Arrays.copyOfRange(bytes, offset, length + offset)
            8 -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                copy
            }
            else -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                copy
            }
        }
    }

    /**
     * Each argument packs two floats, one in the high 32 bits and one in the low 32. The result
     * puts the same float in both halves; for example, 1.0f has bits 0x3F800000, so it packs to
     * 0x3F8000003F800000.
     */
    public override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        return when (variant.toInt()) {
            21 -> {
                val asFloat = Float.fromBits((srcSize and 0xFFFFFFFFL).toInt())
                val f3 = Float.fromBits((dstSize and 0xFFFFFFFFL).toInt())
                val nFFT: Float = Float.fromBits((srcSize shr 32).toInt())
                val averageGain1: Float = Float.fromBits((dstSize shr 32).toInt())
                // Takes the larger of the two dst/src ratios. For src halves (100, 50) and dst
                // halves (200, 200), the ratios are 2 and 4, so 4 is returned.
                val nColumns = Math.max((averageGain1 / nFFT), (f3 / asFloat)).toRawBits()
                (nColumns.toLong() shl 32) or (nColumns.toLong() and 0xFFFFFFFFL)
            }
            22 -> {
                val imageHeight: Float = ScaleMath.fitScale(srcSize, dstSize)
                val imageProcessor: Int = imageHeight.toRawBits()
                ((imageProcessor.toLong()) shl 32) or (imageProcessor.toLong() and 0xFFFFFFFFL)
            }
            else -> {
                // When src fits inside dst in both halves, the factor is 1.0 and nothing is
                // enlarged; otherwise fitScale decides.
                if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) && Float.fromBits((srcSize and 0xFFFFFFFFL).toInt()) <= Float.fromBits((dstSize and 0xFFFFFFFFL).toInt())) {
                    val featurePatcher: Float = 1.0f
                    val assetFeatures: Int = featurePatcher.toRawBits()
                    ((assetFeatures.toLong()) shl 32) or (assetFeatures.toLong() and 0xFFFFFFFFL)
                } else {
                    val f1: Float = ScaleMath.fitScale(srcSize, dstSize)
                    val flowState: Int = f1.toRawBits()
                    ((flowState.toLong()) shl 32) or (flowState.toLong() and 0xFFFFFFFFL)
                }
            }
        }
    }

    /**
     * Vertical placement is never reversed; only arrangeHorizontally flips for right-to-left
     * layouts.
     */
    public override fun arrangeVertically(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        Alignments.arrangeSpaceEvenly(totalSize, sizes, outPositions, false)
    }

    public override fun toString(): String {
        return when (variant.toInt()) {
            0 -> "Arrangement#SpaceEvenly"
            16 -> "Empty"
            17 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    /**
     * Looks up the exact name first, then the same suite under the other prefix, and otherwise
     * makes a new CipherSuite. For example, "TLS_X" is retried as "SSL_X", because substring(4)
     * drops the four-character prefix. The result is stored under the requested name, so the next
     * lookup of that name hits directly.
     */
    @Synchronized
    public fun cipherSuiteFor(suiteName: String): CipherSuite {
        val tlsVersionStrong = CipherSuite.cache as MutableMap<Any?, Any?>
        var ms = tlsVersionStrong[suiteName] as CipherSuite?
        if (ms == null) {
            // Java names may use either the TLS_ or the SSL_ prefix for the same suite.
            ms = tlsVersionStrong[when {
                StringExtensions.startsWith(suiteName, "TLS_", false) -> {
                    "SSL_" + suiteName.substring(4)
                }
                StringExtensions.startsWith(suiteName, "SSL_", false) -> {
                    "TLS_" + suiteName.substring(4)
                }
                else -> {
                    suiteName
                }
            }] as CipherSuite?
            if (ms == null) {
                ms = CipherSuite(suiteName)
            }
            tlsVersionStrong[suiteName] = ms
        }
        return ms
    }

    @Throws(PackageManager.NameNotFoundException::class)
    public fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES. getPackageInfo throws NameNotFoundException
        // when no package has this name.
        val signatures: Array<Signature>? = manager.getPackageInfo(packageName, 64).signatures
        return signatures
    }

    /**
     * Variant 2 sets period_count to 1 on rows with both an enqueue time and an interval, then
     * stamps the current time on rows with an interval but no enqueue time yet. Any other variant
     * turns a last_enqueue_time of 0 into -1.
     */
    public fun migrate(db: SupportSQLiteDatabase) {
        when (variant.toInt()) {
            2 -> {
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                val args = arrayOfNulls<Any>(0)
                // values holds exactly one entry here, so the statement is always built.
                if (values.size() != 0) {
                    val descriptor0: Int = values.size()
                    val params: Int = args.size + descriptor0
                    val statement = arrayOfNulls<Any>(params)
                    val builder = StringBuilder("UPDATE ")
                    builder.append(" OR FAIL ")
                    builder.append("WorkSpec SET ")
                    var mainArgCount = 0
                    // Placeholders are appended in keySet order, and the values fill statement in
                    // that same order, so each ? binds to its own column.
                    for (head in values.keySet()) {
                        builder.append(if (mainArgCount > 0) "," else "")
                        builder.append(head)
                        statement[mainArgCount++] = values.get(head)
                        builder.append("=?")
                    }
                    // Where-arguments follow the column values in statement; args is empty here,
                    // so this loop does nothing.
                    var i = descriptor0
                    while (i < params) {
                        statement[i] = args[i - descriptor0]
                        ++i
                    }
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
                    }
                    val compiled = db.compileStatement(builder.toString())
                    SimpleSQLiteQuery.bind(compiled, statement)
                    compiled.executeUpdateDelete()
                } else {
                    Failures.rejectArgument("Empty values")
                }
            }
            else -> {
                db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
            }
        }
    }

    /**
     * Right-to-left layouts pass true, so the positions are mirrored.
     */
    public override fun arrangeHorizontally(scope: ArrangementMeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection === LayoutDirection.Ltr) {
            Alignments.arrangeSpaceEvenly(totalSize, sizes, outPositions, false)
            return
        }
        Alignments.arrangeSpaceEvenly(totalSize, sizes, outPositions, true)
    }

    public override fun spacing(): Float {
        return 0.0f
    }

    public companion object {
        @JvmStatic
        public fun fromHex(s: String): BytesValue? {
            // An odd length cannot pair into bytes and goes to rejectInput; null is returned only
            // if that call returns.
            if (s.length % 2 != 0) {
                Failures.rejectInput("Unexpected hex string: $s")
                return null
            }
            val length: Int = s.length / 2
            val bytes = ByteArray(length)
            for (index in 0 until length) {
                // Each byte is the first digit's value shifted left four bits plus the second
                // digit's value. Values 10 and 7 give 167, which is stored as the byte -89.
                val copyField: Int = HexUtils.digitValue(s[index * 2]) shl 4
                val parserOperation: Int = HexUtils.digitValue(s[index * 2 + 1])
                bytes[index] = (copyField + parserOperation).toByte()
            }
            return BytesValue(bytes)
        }

        @JvmStatic
        public fun fromString(s: String): BytesValue {
            // The source string is kept in text next to its encoded bytes.
            val bytesValue = BytesValue(Objects.requireNonNull<ByteArray>(s.toByteArray(TextEncoding.charset)))
            bytesValue.text = s
            return bytesValue
        }

        @JvmStatic
        public fun dateToEpochDay(date: LocalDate?): Long? {
            return if (date != null) date.toEpochDay() else null
        }

        @JvmStatic
        public fun encodeList(list: List<*>): String {
            return MixTextField.DEFAULT.encodeToString(SerializerAdapter(TextSerializer.INSTANCE), list)
        }

        /**
         * Unlike cipherSuiteFor, this replaces any entry already cached under s.
         */
        @JvmStatic
        public fun registerCipherSuite(s: String): CipherSuite {
            val suite = CipherSuite(s)
            (CipherSuite.cache as MutableMap<Any?, Any?>).put(s, suite)
            return suite
        }

        @JvmStatic
        public fun sendFailure(receiver: ResultReceiver, type: String?, message: String?) {
            val bundle = Bundle()
            bundle.putBoolean("FAILURE_RESPONSE", true)
            bundle.putString("EXCEPTION_TYPE", type)
            bundle.putString("EXCEPTION_MESSAGE", message)
            // The result code Int.MAX_VALUE, together with FAILURE_RESPONSE set to true, marks the
            // bundle as a failure.
            receiver.send(Int.MAX_VALUE, bundle)
        }

        @JvmStatic
        public fun epochDayToDate(l: Long?): LocalDate? {
            return if (l != null) LocalDate.ofEpochDay(l) else null
        }

        /**
         * Null, blank text or text that fails to decode all give EmptyList.INSTANCE; runCatching
         * turns a decoding exception into null.
         */
        @JvmStatic
        public fun decodeList(str: String?): List<*> {
            if (str != null) {
                val text: String? = if (StringUtils.isBlank(str)) null else str
                if (text != null) {
                    val decoded = runCatching {
                        MixTextField.DEFAULT.decodeFromString(text, SerializerAdapter(TextSerializer.INSTANCE)) as List<*>
                    }.getOrNull()
                    if (decoded != null) {
                        return decoded
                    }
                }
            }
            return EmptyList.INSTANCE
        }

        // The converters under the names the generated DAO code calls them by.

        @JvmStatic
        public fun toEpochDayOrNull(date: LocalDate?): Long? = dateToEpochDay(date)

        @JvmStatic
        public fun fromEpochDayOrNull(day: Long?): LocalDate? = epochDayToDate(day)

        /**
         * fromEpochDayOrNull and toLocalDate give identical results, since both call
         * epochDayToDate.
         */
        @JvmStatic
        public fun toLocalDate(day: Long?): LocalDate? = epochDayToDate(day)

        @JvmStatic
        public fun toJson(list: List<*>): String = encodeList(list)

        @JvmStatic
        public fun fromJson(text: String?): List<*> = decodeList(text)

        @JvmStatic
        public fun toStringList(text: String?): List<*> = decodeList(text)
    }
}
