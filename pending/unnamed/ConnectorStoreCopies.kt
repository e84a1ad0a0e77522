package unnamed

import ai.welneren.WelnerenApp
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.system.ReminderAlarmReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.View

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

/**
 * Parts of ConnectorStore.kt that copy library internals which the real libraries in the build hold
 * (CameraX's capture node and its release, ZXing's Data Matrix bit reader, RSS expanded field
 * decoder and QR minimal encoder's segment list, emoji2's emoji processor and its key and delete
 * handling, Compose's layout-node queues, kind 12). Nothing creates these kinds or calls these
 * helpers; they wait here, out of ConnectorStore.
 */
class ConnectorStoreCopies {

    @JvmField val kind: Byte
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Builds a capture pipeline. secondary is a kind-8 store whose tertiary holds the d00 and
     * whose primary and secondary hold the readers; close() relies on exactly this layout.
     */
    constructor(st: st2, size: Size, characteristics: CameraCharacteristics, z1: Boolean) {
        kind = 22
        s12.F()
        primary = st
        // The constructor throws if st has no wi0 under p86.G.
        val wi = st.c(p86.G, null) as wi0?
        if (wi == null) {
            val s = st.toString()
            ce2.x(st.c(mt5.A, s) as String, "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val pg2 = pg()
        wi.a(st, pg2)
        pg2.e()
        var z2 = false
        val yp1 = ConnectorStore(8, false)
        secondary = yp1
        val executor = c13.a()
        val executor1 = st.c(b13.z, executor) as Executor
        Objects.requireNonNull(executor1)
        val a = dj1.a
        val m = m60()
        if (dj1.a.b(LowMemoryQuirk::class.java) != null) {
            h85(executor1)
        }
        m.b = a
        m.a = a.a(IncorrectJpegMetadataQuirk::class.java)
        val list = ArrayList<Int>()
        // A non-zero wt2.n requests two outputs, 32 and 256. Otherwise there is one format: st2.X
        // if set, else wt2.m when it is 4101 or 32, else 256.
        if ((st.c(wt2.n, Integer.valueOf(0)) as Int) != 0) {
            list.add(32)
            list.add(256)
        } else {
            val integer = st.c(st2.X, null) as Int?
            val intValue: Int
            if (integer != null) {
                intValue = integer
            } else {
                val integer1 = st.c(wt2.m, null) as Int?
                intValue = if (integer1 != null && integer1 == 4101) 4101 else if (integer1 != null && integer1 == 32) 32 else 256
            }
            list.add(intValue)
        }
        val u = st.u()
        // Any value under st2.Z makes the constructor throw.
        if (st.c(st2.Z, null) != null) {
            ce2.w()
            throw NullPointerException()
        }
        val wq = wq1()
        val wq2 = wq1()
        val d = d00(size, u, list, z1, wq, wq2)
        tertiary = d
        // yp1 must be fresh: neither a d00 nor a reader may already be set.
        tw1.q("CaptureNode does not support recreation yet.", yp1.tertiary as d00? == null && yp1.primary as ar4? == null)
        yp1.tertiary = d
        val ek = ek0()
        // Two outputs only with two formats. The 256 reader backs d.a and the 32 reader backs d.b,
        // each with depth 4.
        val i = if (list.size > 1) 1 else 0
        val iu: iu2
        val ck: ck0
        val yn: yn3?
        if (!z1) {
            val yn1: yn3
            if (i != 0) {
                yn1 = yn3(size.width, size.height, 256, 4)
                iu = yn1
                xp4.k(ek, yn1.V)
                yn = yn3(size.width, size.height, 32, 4)
                xp4.k(ek, yn.V)
            } else {
                yn1 = yn3(size.width, size.height, u, 4)
                iu = yn1
                xp4.k(ek, yn1.V)
                yn = null
            }
            z2 = false
            ck = ck0(yp1, 0)
        } else {
            // With z1 there is one reader from sj3.l, ck0 uses mode 1, and no secondary surface is
            // ever created.
            val tf = sj3.l(size.width, size.height, u, 4)
            iu = zi3(tf, 28)
            ck = ck0(yp1, 1)
            yn = null
        }
        val surface = iu.getSurface()
        Objects.requireNonNull(surface)
        tw1.q("The surface is already set.", d.a == null)
        d.a = cv2(surface, size, u)
        yp1.primary = ar4(iu)
        iu.o(h(yp1), ti3.I())
        if (i != 0 && yn != null) {
            val surface1 = yn.getSurface()
            tw1.q("The secondary surface is already set.", if (d.b == null) true else z2)
            d.b = cv2(surface1, size, u)
            yp1.secondary = ar4(yn)
            yn.o(h(yp1), ti3.I())
        }
        // wq gets the mode chosen above (0 or 1); wq2 always uses mode 2.
        wq.b = ck
        wq2.b = ck0(yp1, 2)
        val quirk = (m.b as hp4).b(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Sums, over all segments, the header (mode.a(version) + 4) plus the data bits for each mode
     * ordinal. Ordinals 0 and 3 add only the header.
     */
    fun getTotalBits(version: ub6): Int {
        var i = 0
        for (o in primary as ArrayList<*>) {
            val oo = o as oo3
            val d = oo.d
            val mode = oo.a
            val a1 = mode.a(version)
            var i2 = a1 + 4
            val ordinal = mode.ordinal
            var i3 = 4
            if (ordinal != 1) {
                var i4 = 6
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                // Ordinal 6 uses 13 bits per character.
                                i2 += d * 13
                            }
                        } else {
                            // Ordinal 5 takes the header plus a fixed 8 bits (a1 + 12 = a1 + 4 +
                            // 8).
                            i2 = a1 + 12
                        }
                    } else {
                        // Ordinal 4 uses 8 bits per unit of oo.a().
                        i2 += oo.a() * 8
                    }
                } else {
                    // Ordinal 2 uses 11 bits per 2 characters plus 6 for an odd one. For example d
                    // = 5 gives 22 + 6 = 28.
                    val i5 = d / 2 * 11 + i2
                    if (d % 2 != 1) {
                        i4 = 0
                    }
                    i2 = i5 + i4
                }
            } else {
                // Ordinal 1 uses 10 bits per 3 characters plus 4 or 7 for a remainder of 1 or 2.
                // For example d = 8 gives 2 * 10 + 7 = 27, and d = 7 gives 20 + 4 = 24.
                val i4 = d / 3 * 10 + i2
                val i5 = d % 3
                if (i5 != 1) {
                    i3 = if (i5 == 2) 7 else 0
                }
                i2 = i4 + i3
            }
            i += i2
        }
        return i
    }

    /**
     * Caches the answer in the low two bits of data.c: 0 means unknown, 1 no glyph, 2 has glyph.
     * Bit 4 is preserved, so c = 4 with a glyph becomes 6.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, data: u46): Boolean {
        if ((data.c and 3) == 0) {
            val glyphChecker = tertiary as cg1
            val cj = data.b()
            val iA = cj.a(8)
            if (iA != 0) {
                (cj.X as ByteBuffer).getShort(iA + cj.U)
            }
            // Each thread reuses one builder, which is why it must be cleared before use.
            val threadLocal = cg1.b as ThreadLocal<Any?>
            if (threadLocal.get() == null) {
                threadLocal.set(StringBuilder())
            }
            val sb = threadLocal.get() as StringBuilder
            sb.setLength(0)
            for (i3 in start until end) {
                sb.append(sequence[i3])
            }
            val hasGlyph = glyphChecker.a.hasGlyph(sb.toString())
            val i4 = data.c and 4
            if (hasGlyph) {
                data.c = i4 or 2
            } else {
                data.c = i4 or 1
            }
        }
        return (data.c and 3) == 2
    }

    /**
     * True when the five bits from i read 00100, checking only the bits that exist. At least one
     * bit must remain after i.
     */
    fun isAlphaTo646ToAlphaLatch(i: Int): Boolean {
        val x50 = primary as x50
        if (i + 1 <= x50.V) {
            for (i2 in 0 until 5) {
                val i4 = i2 + i
                if (i4 >= x50.V) {
                    break
                } else if (if (i2 == 2) !x50.d(i + 2) else x50.d(i4)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Walks code points from start and reports each match [i4, i) to callback.C. It stops at end,
     * after maxCount reported matches, or as soon as C returns false. Matches that already have a
     * glyph are skipped unless processAll is set, and skipped matches do not count toward
     * maxCount.
     */
    fun process(sequence: CharSequence, start: Int, end: Int, maxCount: Int, processAll: Boolean, callback: is1): Any? {
        val ks2 = ks1((secondary as lr).W as bo3)
        var i = start
        // This call runs before the loop checks the range, so start must be a valid index into
        // sequence even when start == end.
        var codePointAt = Character.codePointAt(sequence, i)
        var i3 = 0
        var z2 = true
        var i4 = i
        while (i < end && i3 < maxCount && z2) {
            val bo = ks2.c.a.get(codePointAt) as bo3?
            val i5: Int
            // ks2.a == 2 means a match is in progress and ks2.c is the current node.
            if (ks2.a != 2) {
                if (bo == null) {
                    ks2.a()
                    i5 = 1
                } else {
                    ks2.a = 2
                    ks2.c = bo
                    ks2.f = 1
                    i5 = 2
                }
            } else if (bo != null) {
                ks2.c = bo
                ks2.f++
                i5 = 2
            } else if (codePointAt == 65038) {
                ks2.a()
                i5 = 1
            } else if (codePointAt != 65039) {
                val current = ks2.c
                if (current.b != null) {
                    // A match of one code point is reported only if ks2.b() holds. Longer matches
                    // are reported whenever the node carries a result.
                    if (ks2.f == 1) {
                        if (!ks2.b()) {
                            ks2.a()
                            i5 = 1
                        } else {
                            ks2.d = ks2.c
                            ks2.a()
                            i5 = 3
                        }
                    } else {
                        ks2.d = current
                        ks2.a()
                        i5 = 3
                    }
                } else {
                    ks2.a()
                    i5 = 1
                }
            } else {
                i5 = 2
            }
            ks2.e = codePointAt
            if (i5 == 1) {
                // Action 1 restarts one code point after the candidate's start i4, not at i. A
                // failed multi-code-point candidate is therefore scanned again from its second
                // code point.
                i = Character.charCount(Character.codePointAt(sequence, i4)) + i4
                if (i < end) {
                    codePointAt = Character.codePointAt(sequence, i)
                }
                i4 = i
            } else if (i5 == 2) {
                // Action 2 consumes the current code point and extends the candidate.
                i = Character.charCount(codePointAt) + i
                if (i < end) {
                    codePointAt = Character.codePointAt(sequence, i)
                }
            } else if (i5 == 3) {
                // Action 3 reports [i4, i) but leaves i in place, so the current code point starts
                // the next candidate.
                if (processAll || !hasGlyph(sequence, i4, i, ks2.d.b)) {
                    z2 = callback.C(sequence, i4, i, ks2.d.b)
                    i3++
                }
                i4 = i
            }
        }
        // Flushes a match that runs up to end. The callback's return value is ignored here.
        if (ks2.a == 2 && ks2.c.b != null && (ks2.f > 1 || ks2.b()) && i3 < maxCount && z2 &&
            (processAll || !hasGlyph(sequence, i4, i, ks2.c.b))
        ) {
            callback.C(sequence, i4, i, ks2.c.b)
        }
        return callback.k()
    }

    fun readModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var i4 = row
        var i5 = column
        // A negative row wraps to the bottom and shifts the column by 4 - ((numRows + 4) & 7). For
        // numRows = 10 that is 4 - 6 = -2.
        if (i4 < 0) {
            i4 += numRows
            i5 += 4 - (numRows + 4 and 7)
        }
        // A negative column wraps the same way and shifts the row by the same formula using
        // numColumns.
        if (i5 < 0) {
            i5 += numColumns
            i4 += 4 - (numColumns + 4 and 7)
        }
        // This check comes after the column wrap because that wrap can push the row to numRows or
        // beyond. The module is then marked read in secondary, addressed as (column, row), before
        // its bit is read from primary.
        if (i4 >= numRows) {
            i4 -= numRows
        }
        (secondary as y50).h(i5, i4)
        return (primary as y50).b(i5, i4)
    }

    /**
     * Packs eight modules into one value in 0..255, most significant bit first. (row-2, col-2) is
     * worth 128, then (row-2, col-1), (row-1, col-2), (row-1, col-1), (row-1, col), (row, col-2),
     * (row, col-1), and (row, col) is worth 1. Reordering these calls changes the bit weights.
     */
    fun readUtah(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        val i4 = row - 2
        val i5 = column - 2
        val i6 = (if (readModule(i4, i5, numRows, numColumns)) 1 else 0) shl 1
        val i7 = column - 1
        val i8 = (if (readModule(i4, i7, numRows, numColumns)) i6 or 1 else i6) shl 1
        val i9 = row - 1
        val i10 = (if (readModule(i9, i5, numRows, numColumns)) i8 or 1 else i8) shl 1
        val i11 = (if (readModule(i9, i7, numRows, numColumns)) i10 or 1 else i10) shl 1
        val i13 = (if (readModule(i9, column, numRows, numColumns)) i11 or 1 else i11) shl 1
        val i14 = (if (readModule(row, i5, numRows, numColumns)) i13 or 1 else i13) shl 1
        val i15 = (if (readModule(row, i7, numRows, numColumns)) i14 or 1 else i14) shl 1
        if (readModule(row, column, numRows, numColumns)) {
            return i15 or 1
        }
        return i15
    }

    fun close() {
        s12.F()
        val yp1 = secondary as ConnectorStore
        s12.F()
        val d = yp1.tertiary as d00
        val ar = yp1.primary as ar4
        val ar2 = yp1.secondary as ar4?
        val a = d.a!!
        a.a()
        val a1 = d.a!!
        l46.j0(a1.e).a(dk0(ar, 0), ti3.I())
        val c = d.c
        if (c != null) {
            c.a()
            l46.j0(c.e).a(dk0(null, 1), ti3.I())
        }
        // d.b is released only when two formats were set up. The constructor always sets d.a, so
        // the !! above holds.
        if (d.f.size > 1) {
            val b = d.b
            if (b != null) {
                b.a()
                l46.j0(b.e).a(dk0(ar2, 2), ti3.I())
            }
        }
    }

    @Throws(qc2::class, uy3::class)
    fun decodeAllCodes(i: Int, sb: StringBuilder): String {
        var ret = i
        var linkStr: String? = null
        while (true) {
            val lf1 = decodeGeneralPurposeField(linkStr, ret)
            val decoded = g52.a(lf1.b)
            if (decoded != null) {
                sb.append(decoded)
            }
            // Loops until a field leaves the position unchanged. A pending digit is carried into
            // the next field.
            linkStr = if (lf1.d) lf1.c.toString() else null
            val newValue = lf1.a
            if (ret == newValue) {
                return sb.toString()
            }
            ret = newValue
        }
    }

    @Throws(qc2::class)
    fun decodeGeneralPurposeField(str: String?, b: Int): lf1 {
        val x50 = primary as x50
        val s = secondary as s71
        val sb = tertiary as StringBuilder
        sb.setLength(0)
        if (str != null) {
            sb.append(str)
        }
        s.b = b
        var m: m60? = null
        var b2 = 0
        do {
            val b1 = s.b
            val c = s.c
            var a: Boolean
            if (c == 2) {
                // Alphanumeric encodation
                while (true) {
                    val b3 = s.b
                    var stillAlpha = false
                    if (b3 + 5 <= x50.V) {
                        val v = readBits(b3, 5, x50)
                        // A 5-bit value of 5..14 is a digit and 15 marks FNC1. Otherwise a 6-bit
                        // value of 16..62 keeps the field in alphanumeric mode.
                        if (v >= 5 && v < 16) {
                            stillAlpha = true
                        } else if (b3 + 6 <= x50.V) {
                            val v1 = readBits(b3, 6, x50)
                            stillAlpha = v1 >= 16 && v1 < 63
                        }
                    }
                    if (stillAlpha) {
                        var b4 = s.b
                        var v1 = readBits(b4, 5, x50)
                        val kf: kf1
                        if (v1 == 15) {
                            b4 += 5
                            kf = kf1('$', b4)
                        } else if (v1 >= 5 && v1 < 15) {
                            b4 += 5
                            // Digits are offset by 43: 5 + 43 = 48 ('0') and 14 + 43 = 57 ('9').
                            v1 += 43
                            kf = kf1(v1.toChar(), b4)
                        } else {
                            var v2 = readBits(b4, 6, x50)
                            if (v2 >= 32 && v2 < 58) {
                                b4 += 6
                                // Letters are offset by 33: 32 + 33 = 65 ('A') and 57 + 33 = 90
                                // ('Z').
                                v2 += 33
                                kf = kf1(v2.toChar(), b4)
                            } else {
                                val i = when (v2) {
                                    58 -> 42
                                    59 -> 44
                                    60 -> 45
                                    61 -> 46
                                    62 -> 47
                                    else -> throw IllegalStateException("Decoding invalid alphanumeric value: $v2")
                                }
                                b4 += 6
                                kf = kf1(i.toChar(), b4)
                            }
                        }
                        s.b = kf.a
                        val i = kf.a
                        val b5 = kf.b
                        // '$' marks FNC1 inside the decoder. No mapped value in either mode
                        // produces 36, so it cannot be confused with real text. The marker ends
                        // the field and is never written to the buffer.
                        if (b5 == '$') {
                            m = m60(lf1(sb.toString(), i), true)
                            break
                        }
                        sb.append(b5)
                        continue
                    }
                    var b4 = s.b
                    // Three zero bits latch to numeric mode and consume those 3 bits.
                    val limit = b4 + 3
                    var numericLatch = false
                    if (limit <= x50.V) {
                        while (true) {
                            if (b4 >= limit) {
                                numericLatch = true
                                break
                            }
                            if (x50.d(b4)) {
                                break
                            }
                            b4++
                        }
                    }
                    // If there is no numeric latch, the 00100 pattern latches between alphanumeric
                    // and ISO 646 mode. It consumes 5 bits, clamped to the end of the data.
                    if (numericLatch) {
                        s.b += 3
                        s.c = 1
                    } else if (isAlphaTo646ToAlphaLatch(s.b)) {
                        val b5 = s.b
                        val size = x50.V
                        if (b5 + 5 < size) {
                            s.b = b5 + 5
                        } else {
                            s.b = size
                        }
                        s.c = 3
                    }
                    // Without a result, m60(0) leaves the outer loop to decide from whether the
                    // position moved.
                    m = m60(0)
                    break
                }
                a = m!!.a
            } else if (c == 3) {
                // ISO/IEC 646 encodation
                while (true) {
                    val b3 = s.b
                    var stillIso = false
                    if (b3 + 5 <= x50.V) {
                        val v = readBits(b3, 5, x50)
                        if (v >= 5 && v < 16) {
                            stillIso = true
                        } else if (b3 + 7 <= x50.V) {
                            val v1 = readBits(b3, 7, x50)
                            if (v1 >= 64 && v1 < 116) {
                                stillIso = true
                            } else if (b3 + 8 <= x50.V) {
                                val v2 = readBits(b3, 8, x50)
                                stillIso = v2 >= 232 && v2 < 253
                            }
                        }
                    }
                    if (stillIso) {
                        var b4 = s.b
                        var v1 = readBits(b4, 5, x50)
                        val kf: kf1
                        if (v1 == 15) {
                            b4 += 5
                            kf = kf1('$', b4)
                        } else if (v1 >= 5 && v1 < 15) {
                            b4 += 5
                            v1 += 43
                            kf = kf1(v1.toChar(), b4)
                        } else {
                            var v2 = readBits(b4, 7, x50)
                            // Uppercase letters are offset by 1: 64 + 1 = 65 ('A') and 89 + 1 = 90
                            // ('Z').
                            if (v2 >= 64 && v2 < 90) {
                                b4 += 7
                                v2++
                                kf = kf1(v2.toChar(), b4)
                            } else if (v2 >= 90 && v2 < 116) {
                                // Lowercase letters are offset by 7: 90 + 7 = 97 ('a') and 115 + 7
                                // = 122 ('z').
                                b4 += 7
                                v2 += 7
                                kf = kf1(v2.toChar(), b4)
                            } else {
                                // 8-bit values 232..252 map to punctuation and space. Any other
                                // value throws qc2.
                                val i = when (readBits(b4, 8, x50)) {
                                    232 -> 33
                                    233 -> 34
                                    234 -> 37
                                    235 -> 38
                                    236 -> 39
                                    237 -> 40
                                    238 -> 41
                                    239 -> 42
                                    240 -> 43
                                    241 -> 44
                                    242 -> 45
                                    243 -> 46
                                    244 -> 47
                                    245 -> 58
                                    246 -> 59
                                    247 -> 60
                                    248 -> 61
                                    249 -> 62
                                    250 -> 63
                                    251 -> 95
                                    252 -> 32
                                    else -> throw qc2.a()
                                }
                                b4 += 8
                                kf = kf1(i.toChar(), b4)
                            }
                        }
                        s.b = kf.a
                        val i = kf.a
                        val b5 = kf.b
                        if (b5 == '$') {
                            m = m60(lf1(sb.toString(), i), true)
                            break
                        }
                        sb.append(b5)
                        continue
                    }
                    var b4 = s.b
                    val limit = b4 + 3
                    var numericLatch = false
                    if (limit <= x50.V) {
                        while (true) {
                            if (b4 >= limit) {
                                numericLatch = true
                                break
                            }
                            if (x50.d(b4)) {
                                break
                            }
                            b4++
                        }
                    }
                    if (numericLatch) {
                        s.b += 3
                        s.c = 1
                    } else if (isAlphaTo646ToAlphaLatch(s.b)) {
                        val b5 = s.b
                        val size = x50.V
                        if (b5 + 5 < size) {
                            s.b = b5 + 5
                        } else {
                            s.b = size
                        }
                        s.c = 2
                    }
                    m = m60(0)
                    break
                }
                a = m!!.a
            } else {
                // Numeric encodation
                while (true) {
                    var b3 = s.b
                    val size = x50.V
                    var stillNumeric: Boolean
                    // With at least 7 bits left, numeric mode continues unless the next four bits
                    // are all zero. With fewer than 7 bits left, it continues only while at least
                    // 4 bits remain.
                    if (b3 + 7 <= size) {
                        var i1 = b3
                        stillNumeric = true
                        while (true) {
                            val i2 = b3 + 3
                            if (i1 >= i2) {
                                stillNumeric = x50.d(i2)
                                break
                            }
                            if (x50.d(i1)) {
                                break
                            }
                            i1++
                        }
                    } else {
                        b3 += 4
                        stillNumeric = b3 <= size
                    }
                    val b4 = s.b
                    val i1 = x50.V
                    if (stillNumeric) {
                        val i2 = b4 + 7
                        val mf: mf1
                        if (i2 > i1) {
                            // Short tail: a 4-bit value. 0 means FNC1 in both digit slots. Any
                            // other value v gives the single digit v - 1 followed by FNC1, so 5
                            // gives the digit 4.
                            var v = readBits(b4, 4, x50)
                            val i3 = x50.V
                            if (v == 0) {
                                mf = mf1(i3, 10, 10)
                            } else {
                                v--
                                mf = mf1(i3, v, 10)
                            }
                        } else {
                            // Two digits come from 7 bits minus 8, split in base 11, and 10 in
                            // either slot means FNC1. For example 100 gives 92, which is 8 and 4
                            // ("84"). 118 gives 110, which is FNC1 followed by a pending 0.
                            val i3 = readBits(b4, 7, x50) - 8
                            mf = mf1(i2, i3 / 11, i3 % 11)
                        }
                        val a1 = mf.a
                        s.b = a1
                        val c1 = mf.c
                        val b5 = mf.b
                        // FNC1 in the first slot ends the field. Unless the second slot is also
                        // FNC1, its digit is returned as pending, and decodeAllCodes puts it at
                        // the front of the next field.
                        if (b5 == 10) {
                            val lf = if (c1 == 10) lf1(sb.toString(), a1) else lf1(a1, c1, sb.toString())
                            m = m60(lf, true)
                        } else {
                            sb.append(b5)
                            // FNC1 in the second slot ends the field right after the first digit.
                            if (c1 != 10) {
                                sb.append(c1)
                                continue
                            }
                            m = m60(lf1(sb.toString(), s.b), true)
                        }
                    } else {
                        // Leaving numeric mode: if none of the next four bits (or of fewer, at the
                        // end of the data) is set, the decoder latches to alphanumeric mode. That
                        // consumes 4 bits, so s.b can move past x50.V.
                        if (b4 + 1 <= i1) {
                            var i2 = 0
                            while (true) {
                                if (i2 < 4) {
                                    val i3 = i2 + b4
                                    if (i3 < x50.V) {
                                        if (x50.d(i3)) {
                                            break
                                        }
                                        i2++
                                        continue
                                    }
                                }
                                s.c = 2
                                s.b += 4
                                break
                            }
                        }
                        m = m60(0)
                    }
                    a = m!!.a
                    break
                }
            }
            // The loop condition reduces to b1 != b2 && !a. It keeps going only while an iteration
            // moved the bit position and produced no result. An iteration that neither moved nor
            // finished stops the loop.
            b2 = s.b
        } while ((b1 != b2 || a) && !a)
        val remaining = m!!.b as lf1?
        if (remaining != null && remaining.d) {
            return lf1(b2, remaining.c, sb.toString())
        }
        return lf1(sb.toString(), b2)
    }

    /**
     * Requires an even row count of 8..144 and an even column count, and the first matching entry
     * in vb6.h. Anything else throws qc2.
     */
    constructor(y: y50) {
        kind = 6
        val i = y.V
        if (i >= 8 && i <= 144) {
            val i1 = i and 1
            if (i1 == 0) {
                val i2 = y.U
                if (i1 != 0 || (i2 and 1) != 0) {
                    throw qc2.a()
                }
                val versions = vb6.h
                for (i3 in 0 until 48) {
                    val vb1 = versions[i3]
                    val b = vb1.b
                    if (b.toInt() == i) {
                        val c = vb1.c
                        if (c.toInt() == i2) {
                            tertiary = vb1
                            if (y.V != b.toInt()) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val d = vb1.d
                            val e = vb1.e
                            // i4 and i5 count the data regions down and across. Each d×e region
                            // has a one-module border on every side, which gives the d + 2 stride
                            // and the +1 offset. For example, with d = 8, data row 0 of region row
                            // 1 is source row 11.
                            val i4 = b / d
                            val i5 = c / e
                            val y1 = y50(i5 * e, i4 * d)
                            for (i6 in 0 until i4) {
                                val i7 = i6 * d
                                for (i8 in 0 until i5) {
                                    val i9 = i8 * e
                                    for (i10 in 0 until d) {
                                        val i11 = (d + 2) * i6 + 1 + i10
                                        val i13 = i7 + i10
                                        for (i14 in 0 until e) {
                                            if (y.b((e + 2) * i8 + 1 + i14, i11)) {
                                                y1.h(i9 + i14, i13)
                                            }
                                        }
                                    }
                                }
                            }
                            primary = y1
                            // secondary is an empty matrix of the same size. readModule marks each
                            // module it reads there.
                            secondary = y50(y1.U, y1.V)
                            return
                        }
                    }
                }
                throw qc2.a()
            }
        }
        throw qc2.a()
    }

    constructor(x: x50) {
        kind = 19
        val s = s71(0)
        s.b = 0
        s.c = 1
        secondary = s
        tertiary = StringBuilder()
        primary = x
    }

    constructor(lr1: lr, si: si1, cg: cg1, set: Set<*>) {
        kind = 15
        primary = si
        secondary = lr1
        tertiary = cg
        if (!set.isEmpty()) {
            for (codePoints in set as Set<IntArray>) {
                val s = String(codePoints, 0, codePoints.size)
                val ln = ln6(s, 21)
                process(s, 0, s.length, 1, true, ln)
            }
        }
    }

    /**
     * Turns the linked node chain into segments, then picks the smallest version the bits fit in.
     * The walk starts from the last node and goes back through e, inserting at index 0, so results
     * end up in forward order.
     */
    constructor(d: d72, ub: ub6, no: no3?) {
        kind = 28
        tertiary = d
        primary = ArrayList<Any?>()
        val results = primary as ArrayList<Any?>
        val i = 0
        var no1 = no
        var i1 = 0
        var i2 = 0
        var i3 = 1
        val mp = mp3.ECI
        while (true) {
            i3 = 1
            if (no1 == null) {
                break
            }
            val c = no1.c
            i1 += no1.d
            val e = no1.e
            val a = no1.a
            // An ECI segment is needed when a BYTE node starts the chain with a non-zero charset,
            // or when a node's charset differs from its predecessor's. It is added after the
            // segment, so it ends up in front of it.
            val i4 = if (a == mp3.BYTE && e == null && c != 0 || e != null && c != e.c) 1 else 0
            if (i4 == 0) {
                i3 = i2
            }
            // A run of nodes with the same mode and no charset change collapses into one segment.
            // That segment takes the run's first node for position and charset, and i1 holds the
            // summed count.
            if (e == null || e.a != a || i4 != 0) {
                results.add(0, oo3(this, a, no1.b, c, i1))
                i1 = 0
            }
            if (i4 != 0) {
                results.add(0, oo3(this, mp, no1.b, no1.c, 0))
            }
            // i2 becomes 1 once any ECI has been inserted and stays 1 after that. The loop leaves
            // i3 at 1 when it breaks.
            i2 = i3
            no1 = e
        }
        // With FNC1 set, an ECI is put at the front when ECIs exist but the first segment is not
        // one. FNC1 then goes right after a leading ECI, or at index 0.
        val b = d.b
        val d1 = d.d as jv1?
        if (b) {
            val oo = results[0] as oo3?
            if (oo != null && oo.a != mp && i2 != 0) {
                results.add(0, oo3(this, mp, 0, 0, 0))
            }
            val oo1 = results[0] as oo3
            results.add(if (oo1.a == mp) 1 else i, oo3(this, mp3.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var a = ub.a
        var i4 = 26
        // The version bounds are [1, 9] when q51.C gives 0, [10, 26] when it gives 1, and [27, 40]
        // otherwise.
        val i5 = q51.C(if (a <= 9) 1 else if (a <= 26) 2 else 3)
        if (i5 != 0) {
            if (i5 != 1) {
                i3 = 27
                i4 = 40
            } else {
                i3 = 10
            }
        } else {
            i4 = 9
        }
        // Bits are counted once against ub and reused for every version tried.
        val i6 = getTotalBits(ub)
        // Grow until the bits fit, up to the upper bound. Then shrink while the previous version
        // still fits, down to the lower bound.
        while (a < i4 && !it1.c(i6, ub6.c(a), d1)) {
            a++
        }
        while (a > i3 && it1.c(i6, ub6.c(a - 1), d1)) {
            a--
        }
        secondary = ub6.c(a)
    }

    fun hasPendingWork(): Boolean =
        !(((primary as ln6).V as th5).isEmpty() && ((tertiary as ln6).V as th5).isEmpty() && ((secondary as ln6).V as th5).isEmpty())

    /**
     * Ordinal 0 queues in first and third, 1 in second and third. Ordinals 2 and 3 use third when
     * b0 is set, otherwise first or second.
     */
    fun schedule(node: o63, reason: t03) {
        val first = primary as ln6
        val second = secondary as ln6
        val third = tertiary as ln6
        when (reason.ordinal) {
            0 -> {
                first.L(node)
                third.L(node)
            }
            1 -> {
                second.L(node)
                third.L(node)
            }
            2 -> {
                if (node.b0 != null) {
                    third.L(node)
                } else {
                    first.L(node)
                }
            }
            3 -> {
                if (node.b0 != null) {
                    third.L(node)
                } else {
                    second.L(node)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * True only when o.b0 is set and o is in the first or second queue; the third queue is not
     * checked.
     */
    fun isQueued(o: o63): Boolean {
        val b = o.b0 == null
        val z = ((primary as ln6).V as th5).contains(o) || ((secondary as ln6).V as th5).contains(o)
        return !b && z
    }

    companion object {
        /**
         * Acts only on a collapsed selection. It deletes only when the range touches a v46 span,
         * and then widens the range to whole spans. Otherwise it returns false and leaves the text
         * alone.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: es1,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    if (inCodePoints) {
                        // Step back by code points, keeping surrogate pairs together
                        var remaining = Math.max(beforeLength, 0)
                        val length1 = editable.length
                        selectionStart = run backward@{
                            var index = selectionStart
                            if (index >= 0 && length1 >= index && remaining >= 0) {
                                var pendingLowSurrogate = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@backward index
                                    }
                                    // Running past the start clamps to 0, unless that would split
                                    // a surrogate pair; then the result is -1. For "a😀b" with the
                                    // cursor at 3, one code point back gives 1.
                                    index--
                                    if (index < 0) {
                                        if (pendingLowSurrogate) {
                                            return@backward -1
                                        }
                                        return@backward 0
                                    }
                                    val charAt = editable[index]
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            return@backward -1
                                        }
                                        remaining--
                                        pendingLowSurrogate = false
                                        continue
                                    }
                                    // A lone high surrogate met while stepping back means the text
                                    // is malformed, so the result is -1.
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--
                                        continue
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        return@backward -1
                                    }
                                    pendingLowSurrogate = true
                                }
                            }
                            -1
                        }
                        // Step forward by code points, keeping surrogate pairs together
                        var remainingAfter = Math.max(afterLength, 0)
                        val textLength = editable.length
                        length = run forward@{
                            var index = selectionEnd
                            if (index >= 0 && textLength >= index && remainingAfter >= 0) {
                                var pendingHighSurrogate = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        return@forward index
                                    }
                                    // Running past the end clamps to the length, unless a high
                                    // surrogate is still waiting for its low half.
                                    if (index >= textLength) {
                                        if (pendingHighSurrogate) {
                                            return@forward -1
                                        }
                                        return@forward textLength
                                    }
                                    val charAt = editable[index]
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            return@forward -1
                                        }
                                        remainingAfter--
                                        index++
                                        pendingHighSurrogate = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--
                                        index++
                                        continue
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        return@forward -1
                                    }
                                    index++
                                    pendingHighSurrogate = true
                                }
                            }
                            -1
                        }
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        length = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    val spans = editable.getSpans(selectionStart, length, v46::class.java)
                    if (spans != null && spans.size > 0) {
                        for (v in spans) {
                            val spanStart = editable.getSpanStart(v)
                            val spanEnd = editable.getSpanEnd(v)
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        // Clamped because spans can extend past the computed range.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(length, editable.length)
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun handleOnKeyDown(editable: Editable, event: KeyEvent, z1: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false

            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) return false

            val spans = editable.getSpans(start, end, v46::class.java)
            if (spans == null || spans.isEmpty()) return false

            for (v in spans) {
                val spanStart = editable.getSpanStart(v)
                val spanEnd = editable.getSpanEnd(v)
                // When z1 is true, a span starting at the cursor matches; when it is false, one
                // ending at the cursor matches. A cursor strictly inside a span always matches,
                // and the whole span is deleted.
                val overlaps = (
                        (z1 && spanStart == start) ||
                                (!z1 && spanEnd == start) ||
                                start > spanStart && start < spanEnd
                        )
                if (overlaps) {
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getInstance(context: Context): ConnectorStore {
            // Double-checked locking. The @Volatile field makes the second null check see the
            // published instance.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ConnectorStore(context, 0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Bits 1, 2 and 4 of i keep the primary, secondary and tertiary of yp1. For example i = 5
         * keeps primary and tertiary and takes px.
         */
        @JvmStatic
        fun copy(yp1: ConnectorStore, fy: fy3?, px: px5?, k: k93?, i: Int): ConnectorStore {
            val w = if ((i and 1) != 0) yp1.primary as w53? else fy
            val px1 = if ((i and 2) != 0) yp1.secondary as px5? else px
            val k1 = if ((i and 4) != 0) yp1.tertiary as k93? else k
            return ConnectorStore(w, px1, k1, 1)
        }

        /**
         * Reads most significant bit first, so bits 1, 0, 1 give 5. Callers check the bounds
         * before calling.
         */
        @JvmStatic
        fun readBits(i: Int, i2: Int, x50: x50): Int {
            var result = 0
            for (i3 in 0 until i2) {
                if (x50.d(i + i3)) {
                    result = result or (1 shl (i2 - i3 - 1))
                }
            }
            return result
        }

        @Volatile
        @JvmField
        var instance: ConnectorStore? = null

        @JvmField
        val lock = Any()
    }

    // Moved from ConnectorStore.kt (its other kinds: Compose draw-scope params, a block counter, listener
    // registries, ZXing's ECI string builder, androidx.biometric's canAuthenticate, androidx.startup's
    // initializer, a handler-scheduled future, the locale-list cache): copies of library internals nothing here creates.
    fun getDensity(): gi1 = (tertiary as wj0).U.a

    fun getLayoutDirection(): x53 = (tertiary as wj0).U.b

    fun getSize(): Long = (tertiary as wj0).U.d

    fun setCanvas(c: uj0) {
        (tertiary as wj0).U.c = c
    }

    fun setDensity(a: gi1) {
        (tertiary as wj0).U.a = a
    }

    fun setLayoutDirection(b: x53) {
        (tertiary as wj0).U.b = b
    }

    fun setSize(d: Long) {
        (tertiary as wj0).U.d = d
    }

    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            // The decrement stays in effect even when this throws.
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    fun a(executor: Executor, zzVar: zz3) {
        synchronized(primary as HashMap<*, *>) {
            val hashMap = primary as HashMap<Any?, Any?>
            val empty = hashMap.isEmpty()
            hashMap[zzVar] = executor
            // The first listener posts kf3 with 1. Later listeners get an immediate callback on
            // their own executor.
            if (empty) {
                val service: ScheduledExecutorService = ti3.I()
                (service as am2).execute(kf3(this, 1))
            } else {
                executor.execute(ul2(this, zzVar, 4))
            }
        }
    }

    fun b(c95: c95): Boolean {
        val ge = ge0()
        val vw = vw0()
        val qg1 = primary as qg0
        val te = te0((qg1 as xc0).U)
        val oh = tertiary as oh0
        val hl = hl6()
        val hp = oh.a()
        val j = j92(hp)
        val ys = ys1.U
        val uf = vf0(ge, vw, te, oh, hl, j, qg1, null, null).a(0, c95, true, null, null, ys, ys)
        return xp4.x(kotlin.coroutines.EmptyCoroutineContext, wc1(this, uf, null, 4)) as Boolean
    }

    fun c(zzVar: zz3) {
        synchronized(primary as HashMap<*, *>) {
            val hashMap = primary as HashMap<Any?, Any?>
            hashMap.remove(zzVar)
            // Removing the last listener posts kf3 with 0.
            if (hashMap.isEmpty()) {
                val service: ScheduledExecutorService = ti3.I()
                (service as am2).execute(kf3(this, 0))
            }
        }
    }

    /**
     * Keeps only the low byte, so 0x141 is stored as 0x41.
     */
    fun append(c: Char) {
        (primary as StringBuilder).append((c.code and 0xff).toChar())
    }

    @Throws(qc2::class)
    fun appendEci(i: Int) {
        // Flushes first so that bytes already buffered decode with the charset in effect when they
        // arrived. An unknown value throws qc2 after the flush and leaves the charset unchanged.
        encodeCurrentBytesIfAny()
        val aVar = hm0.a(i) ?: throw qc2.a()
        tertiary = Charset.forName(aVar.name)
    }

    /**
     * Increments only while the secondary flag is clear; it shares the lock with unblock.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * On SDK 30 and up the check goes straight to j50. Below that, it depends on ae.A, on
     * authenticators being non-zero, and on the SDK level.
     */
    fun canAuthenticate(authenticators: Int): Int {
        val k = primary as k50
        val sdk = Build.VERSION.SDK_INT
        var result = 1
        if (sdk >= 30) {
            val biometricManager = secondary as BiometricManager?
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return j50.a(biometricManager, authenticators)
        }
        if (!ae.A(authenticators)) {
            return -2
        }
        if (authenticators != 0) {
            val context = k.a
            if (h53.a(context) != null) {
                val deviceCredentialAllowed = ae.z(authenticators)
                var fallback = 0
                if (deviceCredentialAllowed) {
                    val keyguardManager = h53.a(context)
                    if (if (keyguardManager == null) false else h53.b(keyguardManager)) {
                        return 0
                    }
                    return 11
                }
                if (sdk == 29) {
                    if ((authenticators and 0xff) == 255) {
                        val biometricManager = secondary as BiometricManager?
                        if (biometricManager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                            return 1
                        }
                        return i50.a(biometricManager)
                    }
                    val method = i50.c()
                    if (method != null) {
                        val cryptoObject = ks.P(ks.t())
                        if (cryptoObject != null) {
                            try {
                                // If the reflective call fails or returns something other than an
                                // Int, the check falls through to i50.a.
                                val invoke = method.invoke(secondary as BiometricManager?, cryptoObject)
                                if (invoke is Int) {
                                    return invoke
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                            } catch (e: IllegalAccessException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e2: IllegalArgumentException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e2)
                            } catch (e3: InvocationTargetException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e3)
                            }
                        }
                    }
                    val biometricManager = secondary as BiometricManager?
                    if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    } else {
                        result = i50.a(biometricManager)
                    }
                    val model = Build.MODEL
                    // On the listed models the result is returned before the keyguard and
                    // fingerprint adjustment below.
                    if (Build.VERSION.SDK_INT < 30 && model != null) {
                        val modelsWithIssue = context.resources.getStringArray(2130903040)
                        for (brokenModel in modelsWithIssue) {
                            if (model == brokenModel) {
                                return result
                            }
                        }
                    }
                    // A success is adjusted: without a secure keyguard it becomes the fingerprint
                    // result; with one it becomes -1 unless the fingerprint check also gives 0.
                    if (result == 0) {
                        val keyguardManager = h53.a(k.a)
                        if (if (keyguardManager == null) true else !h53.b(keyguardManager)) {
                            fallback = canAuthenticateWithFingerprint()
                        } else if (canAuthenticateWithFingerprint() != 0) {
                            fallback = -1
                        }
                        result = fallback
                    }
                    return result
                }
                if (sdk == 28) {
                    if (context != null && context.packageManager != null && a64.a(context.packageManager)) {
                        val keyguardManager = h53.a(k.a)
                        if (if (keyguardManager == null) true else !h53.b(keyguardManager)) {
                            return canAuthenticateWithFingerprint()
                        }
                        if (canAuthenticateWithFingerprint() == 0) {
                            return 0
                        }
                        return -1
                    }
                    return 12
                }
                return canAuthenticateWithFingerprint()
            }
        }
        return 12
    }

    fun canAuthenticateWithFingerprint(): Int {
        val fingerprintManager = tertiary as si1?
        if (fingerprintManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        return 12
    }

    fun discoverAndInitialize(bundle: Bundle?) {
        val hashSet = secondary as HashSet<Class<*>>
        val string = (tertiary as Context).getString(2131689590)
        if (bundle != null) {
            try {
                val hashSet2 = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    // Keys whose value equals the string resource are taken as class names.
                    // Classes that are not uw2 are skipped; unknown names throw UndeliveredElementError.
                    if (string == bundle.getString(key, null)) {
                        val cls = Class.forName(key)
                        if (uw2::class.java.isAssignableFrom(cls)) {
                            hashSet.add(cls)
                        }
                    }
                }
                // Runs over every class collected so far, including ones from earlier calls.
                // Classes already initialized just return their cached result.
                for (cls in hashSet) {
                    doInitialize(cls, hashSet2)
                }
            } catch (e: ClassNotFoundException) {
                throw UndeliveredElementError(e)
            }
        }
    }

    /**
     * Initializes the dependencies first, then the component, and caches its result in primary.
     * initializing holds the current chain, so meeting a component again means a cycle.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Any?, Any?>
        val tracing = uy1.F()
        return try {
            if (tracing) {
                // Trace section names are limited to 127 characters
                val simpleName = component.simpleName
                Trace.beginSection(if (simpleName.length > 127) simpleName.substring(0, 127) else simpleName)
            }
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val uw = component.getDeclaredConstructor().newInstance() as uw2
                    val dependencies = uw.a()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    val result = uw.b(tertiary as Context)
                    initializing.remove(component)
                    initialized[component] = result
                    result
                } catch (e: Throwable) {
                    // A cycle found in a nested call is thrown inside the parent's try, so it
                    // reaches the top wrapped in UndeliveredElementError.
                    throw UndeliveredElementError(e)
                }
            } else {
                initialized[component]
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun toString(): String {
        when (kind.toInt()) {
            13 -> {
                // The flush comes first so the text includes bytes still buffered.
                encodeCurrentBytesIfAny()
                return (secondary as StringBuilder?)?.toString() ?: ""
            }
            28 -> {
                val sb = StringBuilder()
                var previous: oo3? = null
                for (element in primary as ArrayList<*>) {
                    val next = element as oo3
                    if (previous != null) {
                        sb.append(",")
                    }
                    sb.append(next.toString())
                    previous = next
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * primary holds raw bytes as chars 0..255, secondary holds text decoded so far, and tertiary
     * is the current charset.
     */
    fun encodeCurrentBytesIfAny() {
        val charset = tertiary as Charset
        val charsetIso = StandardCharsets.ISO_8859_1
        val z = charset == charsetIso
        val sb = primary as StringBuilder
        // For ISO-8859-1 the chars are already the final text, so the buffer is moved over without
        // encoding and decoding again.
        if (z) {
            if (sb.length > 0) {
                val sb2 = secondary as StringBuilder?
                val sb3 = primary as StringBuilder
                if (sb2 == null) {
                    secondary = sb3
                    primary = StringBuilder()
                } else {
                    sb2.append(sb3)
                    primary = StringBuilder()
                }
            }
        } else if (sb.length > 0) {
            // Every char is at most 255, so encoding as ISO-8859-1 gives back the exact bytes.
            // Decoding then joins multi-byte sequences; under UTF-8, for example, chars 0xC3 and
            // 0xA9 become 'é'.
            val bytes = (primary as StringBuilder).toString().toByteArray(charsetIso)
            primary = StringBuilder()
            val sb4 = secondary as StringBuilder?
            val charset2 = tertiary as Charset
            if (sb4 == null) {
                secondary = StringBuilder(String(bytes, charset2))
            } else {
                sb4.append(String(bytes, charset2))
            }
        }
    }

    fun getCanvas(): uj0 = (tertiary as wj0).U.c

    fun y(yb0: yb0): Any? {
        yb0.a(jd(this, 9), gk1.a())
        (tertiary as zl2).U.set(yb0)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    fun getCurrentLocaleList(): vg3 {
        val localeList = LocaleList.getDefault()
        synchronized(tertiary as bx4) {
            // The wrapper is rebuilt only when the default LocaleList is a different instance;
            // equal instances are compared by identity.
            val currentWrapper = secondary as vg3?
            if (currentWrapper == null || localeList !== primary as LocaleList?) {
                val size = localeList.size()
                val locales = ArrayList<ug3>(size)
                for (i in 0 until size) {
                    locales.add(ug3(localeList.get(i)))
                }
                val vg = vg3(locales)
                primary = localeList
                secondary = vg
                return vg
            }
            return currentWrapper
        }
    }

    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            12 -> {
                primary = ln6(18)
                secondary = ln6(18)
                tertiary = ln6(18)
            }
            13 -> {
                tertiary = StandardCharsets.ISO_8859_1
                primary = StringBuilder()
            }
            14 -> {
                primary = IntArray(10)
                secondary = IntArray(10)
                tertiary = IntArray(10)
            }
            17 -> {
                primary = lt3()
            }
            24 -> {
                secondary = rs3()
                primary = HashMap<Any?, Any?>()
            }
            else -> {
                // Any other kind gets only the bx4 lock that getCurrentLocaleList uses.
                tertiary = bx4(14)
            }
        }
    }

    constructor(i: Int) {
        kind = 13
        tertiary = StandardCharsets.ISO_8859_1
        primary = StringBuilder(i)
    }

    constructor(jo: jo2) {
        kind = 10
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
        tertiary = AtomicBoolean(false)
    }

    constructor(view: View) {
        kind = 23
        primary = view
        val bi = bi2(this, 4)
        secondary = uy1.H(LazyThreadSafetyMode.NONE, bi)
        tertiary = nj4(view)
    }

    constructor(wj: wj0) {
        kind = 7
        tertiary = wj
        primary = ry4(this, 9)
    }

    constructor(runnable: Runnable) {
        kind = 27
        tertiary = CopyOnWriteArrayList<Any?>()
        primary = HashMap<Any?, Any?>()
        secondary = runnable
    }

    constructor(context: Context, b: Byte) {
        kind = b
        when (b.toInt()) {
            21 -> {
                tertiary = context.applicationContext
                primary = g.a
                secondary = si1()
            }
            else -> {
                tertiary = context.applicationContext
                secondary = HashSet<Any?>()
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * All slots stay null; the camera constructor fills them afterwards.
     */
    constructor(b: Byte, z1: Boolean) {
        kind = b
    }

    constructor(zl: zl2, handler: Handler, callable: Callable<*>) {
        kind = 20
        tertiary = zl
        primary = handler
        secondary = callable
    }

    constructor(k: k50) {
        kind = 5
        primary = k
        val i = Build.VERSION.SDK_INT
        // BiometricManager exists only on 29 and up, si1 only up to 29, so both exist on 29.
        secondary = if (i >= 29) i50.b(k.a) else null
        tertiary = if (i <= 29) si1() else null
    }

}
