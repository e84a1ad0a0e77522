/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses create
 * Typeface objects. The helpers decode QR codes from bitmaps, image URIs and byte buffers. They
 * also replay vector path nodes into an android.graphics.Path, with arc nodes turned into cubic
 * segments by C. Other helpers parse HTTP status lines and content-type strings, slice text around
 * a selection, check preconditions, place header items of a measured list, and build loan and mood
 * sheets. decodeScaledBitmapFromUri feeds decodeQrFromBitmap, Q calls C for arc nodes, and
 * eventPreviewText uses rateText when an event conflicts with an existing rate change. The sheet
 * functions keep their state in values that are stored with ug.k0 when ug.O() returns the j01.a
 * marker, and each one ends by handing a restart object to the scope from ug.t().
 */
package unnamed

import ai.welneren.data.db.MoodEntity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.window.BackEvent
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.common.GlobalHistogramBinarizer
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.ProtocolException
import java.time.LocalDate
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import unnamed.ThrowHelpers as Throws

/**
 * Subclasses supply typeface creation from a font entry, a font array and a resource path; the
 * companion helpers use no instance state.
 */
abstract class g42 {

    constructor() {
        ConcurrentHashMap<Any?, Any?>()
    }

    constructor(i: Int)

    /**
     * The base version always throws IllegalStateException, so a call succeeds only on a subclass
     * that overrides it.
     */
    public open fun w(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    public abstract fun u(context: Context, entry: wb2, resources: Resources, style: Int): Typeface?

    public abstract fun v(context: Context, fonts: Array<gc2>, style: Int): Typeface?

    public abstract fun x(context: Context, resources: Resources, id: Int, path: String): Typeface?

companion object {
    // G() fills a on its first call and returns that same vector on every later call while a stays
    // non-null.
    @JvmField
    public var a: su2? = null

    @JvmField
    public var b: su2? = null

    @JvmField
    public var c: su2? = null

    @JvmField
    public var d: su2? = null

    @JvmField
    public var e: su2? = null

    @JvmField
    public var f: su2? = null

    @JvmField
    public var g: su2? = null

    @JvmField
    public var h: su2? = null

    @JvmField
    public var i: su2? = null

    @JvmStatic
    public fun decodeQrFromBitmap(bitmap: Bitmap): String? {
            // getPixels writes one packed color int per pixel, row after row with a stride equal
            // to the width, so the array needs exactly width × height entries.
            val width: Int = bitmap.width
            val pixels: IntArray = IntArray(bitmap.height * width)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source: ScanLuminanceSource = ScanLuminanceSource(bitmap.width, bitmap.height, pixels)
            // The hints limit decoding to QR codes, and TRY_HARDER makes the reader spend more
            // effort on each attempt.
            val hints = mapOf(
                    DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                    DecodeHintType.TRY_HARDER to true,
                )
            // the hybrid binarizer is tried first, the plain one as a fallback
            val readers: List<GlobalHistogramBinarizer> = listOf<GlobalHistogramBinarizer>(yr2(source), GlobalHistogramBinarizer(source))
            // Each binarizer gets a fresh decode with the same hints. The first one that returns
            // ends the method, and any Throwable from a failed attempt is dropped so that the next
            // binarizer is tried.
            val readerIterator: Iterator<GlobalHistogramBinarizer> = readers.iterator()
            while (readerIterator.hasNext()) {
                val reader: GlobalHistogramBinarizer = readerIterator.next()
                try {
                    return vr3().a(mx2(reader), hints).a
                }
                catch (e: Throwable) {
                }
            }
            // This line is reached only when both attempts failed, so the caller cannot tell an
            // image without a code from a read error.
            return null
        }

    @JvmStatic
    public fun decodeQrFromBytes(width: Int, height: Int, rowStride: Int, pixels: ByteArray): String? {
            // Unlike the bitmap path, this builds the source straight from the byte array, tries
            // only the yr2 binarizer and leaves out TRY_HARDER. rowStride is passed both as the
            // second width-like argument and as the last argument.
            val source: ScanLuminanceSource = ScanLuminanceSource(pixels, width, rowStride, height, rowStride)
            val hints = Collections.singletonMap(
                    DecodeHintType.POSSIBLE_FORMATS, listOf(BarcodeFormat.QR_CODE)
                )
            // Any exception thrown while decoding becomes null through runCatching.
            return runCatching {
                    vr3().a(mx2(yr2(source)), hints).a
                }.getOrNull()
        }

    @JvmStatic
    public fun C(target: wg, startX: Double, startY: Double, endX: Double, endY: Double, radiusX: Double, radiusY: Double, rotationDegrees: Double, largeArc: Boolean, sweep: Boolean) {
            // Both points are rotated by minus the x-axis rotation and divided by the radii, so
            // the ellipse becomes a unit circle. The arc from start to end is then split into
            // cubic Bézier segments, which are appended to target.a.
            var x0: Double = startX
            var y0: Double = startY
            // Degrees become radians: 90 degrees gives theta = π/2, so cosTheta is 0 and sinTheta
            // is 1.
            val theta: Double = rotationDegrees / 180.0 * 3.141592653589793
            val cosTheta: Double = cos(theta)
            val sinTheta: Double = sin(theta)
            val x0p: Double = (y0 * sinTheta + x0 * cosTheta) / radiusX
            val y0p: Double = (y0 * cosTheta + -x0 * sinTheta) / radiusY
            val x1p: Double = (endY * sinTheta + endX * cosTheta) / radiusX
            val y1p: Double = (endY * cosTheta + -endX * sinTheta) / radiusY
            val dx: Double = x0p - x1p
            val dy: Double = y0p - y1p
            val xm: Double = (x0p + x1p) / 2.0
            val ym: Double = (y0p + y1p) / 2.0
            // This is the squared chord length in unit-circle space. When it is 0, the start and
            // end points coincide and nothing is drawn.
            val dsq: Double = dy * dy + dx * dx
            if (dsq != 0.0) {
                // The center of the unit circle lies sqrt(1 − d²/4) from the chord midpoint, and
                // disc is that distance squared over d², which equals 1/d² − 1/4. It turns
                // negative as soon as the chord is longer than the diameter 2.
                val disc: Double = 1.0 / dsq - 0.25
                if (disc < 0.0) {
                    // radii too small to reach the end point: scale them up and retry
                    val adjust: Double = (sqrt(dsq) / 1.99999).toFloat().toDouble()
                    C(target, startX, startY, endX, endY, radiusX * adjust, radiusY * adjust, rotationDegrees, largeArc, sweep)
                    return
                }
                val sfactor: Double = sqrt(disc)
                val sdx: Double = dx * sfactor
                val sdy: Double = sfactor * dy
                val cx: Double
                val cy: Double
                // Two unit circles pass through both points. The center is offset from the
                // midpoint along the chord's perpendicular by sfactor times the chord, and
                // comparing largeArc with sweep picks which of the two circles is used.
                if (largeArc == sweep) {
                    cx = xm - sdy
                    cy = ym + sdx
                }
                else {
                    cx = xm + sdy
                    cy = ym - sdx
                }
                var eta0: Double = atan2(y0p - cy, x0p - cx)
                var sweepAngle: Double = atan2(y1p - cy, x1p - cx) - eta0
                // The atan2 difference lies in (−2π, 2π). When its sign disagrees with the sweep
                // flag, the arc must go the other way round, so −π/2 with sweep true becomes 3π/2.
                if (sweep != (sweepAngle >= 0.0)) {
                    if (sweepAngle > 0.0) {
                        sweepAngle -= 6.283185307179586
                    }
                    else {
                        sweepAngle += 6.283185307179586
                    }
                }
                // The unit-space center is scaled back by the radii and rotated by +theta, which
                // gives the center in path coordinates.
                val scaledCx: Double = cx * radiusX
                val scaledCy: Double = cy * radiusY
                val centerX: Double = scaledCx * cosTheta - scaledCy * sinTheta
                val centerY: Double = scaledCy * cosTheta + scaledCx * sinTheta
                // one cubic segment per quarter turn at most
                val segments: Int = ceil(abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
                val cosEta0: Double = cos(eta0)
                val sinEta0: Double = sin(eta0)
                val negRadiusX: Double = -radiusX
                val aCos: Double = negRadiusX * cosTheta
                val bSin: Double = radiusY * sinTheta
                val aSin: Double = negRadiusX * sinTheta
                val bCos: Double = radiusY * cosTheta
                val anglePerSegment: Double = sweepAngle / segments
                // ep1 is the derivative of the ellipse point at eta0, (−rx·cosθ·sinη −
                // ry·sinθ·cosη, −rx·sinθ·sinη + ry·cosθ·cosη). It gives the direction of the first
                // control point.
                var ep1x: Double = aCos * sinEta0 - bSin * cosEta0
                var ep1y: Double = cosEta0 * bCos + sinEta0 * aSin
                var i: Int = 0
                while (i < segments) {
                    val eta1: Double = eta0 + anglePerSegment
                    val sinEta1: Double = sin(eta1)
                    val cosEta1: Double = cos(eta1)
                    // e2 is the point on the rotated ellipse at eta1. It becomes this segment's
                    // end point and the next segment's start point.
                    val e2x: Double = radiusX * cosTheta * cosEta1 + centerX - bSin * sinEta1
                    val e2y: Double = bCos * sinEta1 + (radiusX * sinTheta * cosEta1 + centerY)
                    val ep2x: Double = aCos * sinEta1 - bSin * cosEta1
                    val ep2y: Double = cosEta1 * bCos + sinEta1 * aSin
                    val delta: Double = eta1 - eta0
                    val tanHalf: Double = tan(delta / 2.0)
                    // alpha = sin(Δ)·(√(4 + 3·tan²(Δ/2)) − 1)/3 turns the derivatives into
                    // control-point offsets. For Δ = π/4, tan(π/8) ≈ 0.414, so alpha ≈
                    // 0.707·(√4.515 − 1)/3 ≈ 0.265.
                    val alpha: Double = (sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sin(delta) / 3.0
                    // The first control point is start + alpha·ep1 and the second is end −
                    // alpha·ep2, so each segment leaves and arrives along the ellipse's tangent.
                    target.a.cubicTo((ep1x * alpha + x0).toFloat(), (ep1y * alpha + y0).toFloat(), (e2x - alpha * ep2x).toFloat(),
                        (e2y - alpha * ep2y).toFloat(), e2x.toFloat(), e2y.toFloat())
                    // The end point and its derivative carry into the next iteration, so
                    // consecutive segments share a point and a tangent.
                    x0 = e2x
                    i += 1
                    eta0 = eta1
                    ep1y = ep2y
                    ep1x = ep2x
                    y0 = e2y
                }
            }
        }

    @JvmStatic
    public fun rateText(model: LoanEvent): String {
            // A missing "rate" entry, a value of another type, or a null from rate.a() all show
            // "-".
            val rate: o33? = model.params.get("rate") as? o33
            return if (rate != null) rate.a() ?: "-" else "-"
        }

    @JvmStatic
    public fun E(value: Long, dst: ByteArray, dstOffset: Int, srcOffset: Int, len: Int) {
            var dstOffset: Int = dstOffset
            var shift: Int = 7 - srcOffset
            val stop: Int = 8 - len
            if (stop <= shift) {
                while (true) {
                    // each byte maps to two hex characters packed into one table entry
                    val encoded: Int = vo2.a[((value shr (shift shl 3)) and 255L).toInt()]
                    val dstIndex: Int = dstOffset + 1
                    dst[dstOffset] = (encoded shr 8).toByte()
                    dstOffset += 2
                    dst[dstIndex] = encoded.toByte()
                    if (shift == stop) {
                        break
                     } else {
                        shift -= 1
                    }
                }
            }
        }

    @JvmStatic
    public fun F(contentType: String): ul3? {
            // ul3.c has to match only at the start of the string (lookingAt, not a full match).
            // The parameter loop then continues from where that match ended.
            val typeSubtype: Matcher = ul3.c.matcher(contentType)
            if (typeSubtype.lookingAt()) {
                val type: String = typeSubtype.group(1).lowercase(Locale.US)
                val subtype: String = typeSubtype.group(2).lowercase(Locale.US)
                val parameterNames: MutableList<String?> = ArrayList()
                val parameter: Matcher = ul3.d.matcher(contentType)
                // Each parameter match must begin exactly where the previous one ended. Otherwise
                // the input is rejected, and the message quotes the unparsed tail.
                var s: Int = typeSubtype.end()
                while (s < contentType.length) {
                    parameter.region(s, contentType.length)
                    if (!parameter.lookingAt()) {
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + contentType.substring(s) + "\" for: \"" + contentType + "\"")
                    }
                    val name: String? = parameter.group(1)
                    // A match without a name group advances past its text and adds nothing to the
                    // result.
                    if (name == null) {
                        s = parameter.end()
                        continue
                    }
                    val token: String? = parameter.group(2)
                    // group(3) is used when group(2) took no part in the match. A single-quoted
                    // token longer than two characters loses its quotes, so 'abc' becomes abc
                    // while '' stays as it is.
                    val value: String? = if (token == null) {
                            parameter.group(3)
                        }
                        else if (token.startsWith("'", false) && token.endsWith("'", false) && token.length > 2) {
                            token.substring(1, token.length - 1)
                        }
                        else {
                            token
                        }
                    // Names and values share one flat array in pairs: name i sits at 2·i and its
                    // value, possibly null, at 2·i + 1. Duplicate names are kept.
                    parameterNames.add(name)
                    parameterNames.add(value)
                    s = parameter.end()
                }
                return ul3(contentType, parameterNames.toTypedArray())
            }
            else {
                // The null return is reached only if Throws.illegalArgument returns.
                Throws.illegalArgument(Concatenator.wrapQuoted('"', "No subtype found for: \"", contentType))
                return null
            }
        }

    @JvmStatic
    public fun G(): su2 {
            // The vector is built lazily. The first call runs the path builder and stores the
            // result in a, and later calls return the stored vector without rebuilding it.
            val current: su2? = a
            if (current != null) {
                return current
            }
            val builder = ru2("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val fill = sh5(mv0.b)
            val pathBuilder: hc1 = MessageFormatter.newPath(16.5F, 3.0F)
            pathBuilder.e(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F)
            pathBuilder.d(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F)
            pathBuilder.d(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F)
            pathBuilder.e(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F)
            pathBuilder.h(12.0F, 21.35F)
            pathBuilder.i(1.45F, -1.32F)
            pathBuilder.d(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F)
            pathBuilder.d(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F)
            pathBuilder.c()
            pathBuilder.j(12.1F, 18.55F)
            pathBuilder.i(-0.1F, 0.1F)
            pathBuilder.i(-0.1F, -0.1F)
            pathBuilder.d(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F)
            pathBuilder.d(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F)
            pathBuilder.e(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F)
            pathBuilder.g(1.87F)
            pathBuilder.d(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F)
            pathBuilder.e(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F)
            pathBuilder.e(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F)
            pathBuilder.c()
            ru2.a(builder, pathBuilder.b, fill, null, 1.0F, 0, 2, 1.0F)
            val icon: su2 = builder.b()
            a = icon
            return icon
        }

    @JvmStatic
    public fun H(value: zw5): ol {
            // Returns the slice of value.a from zx5.f(selection) to zx5.e(selection), with both
            // bounds derived from value.b.
            val text: ol = value.a
            val selection: Long = value.b
            return text.subSequence(zx5.f(selection), zx5.e(selection))
        }

    @JvmStatic
    public fun I(value: zw5, maxChars: Int): ol {
            val text: ol = value.a
            val selection: Long = value.b
            val end: Int = zx5.e(selection)
            // The xor test is the signed-overflow check for addition: it is negative only when end
            // and maxChars share a sign that sum lacks. Example: end = 10 and maxChars =
            // Int.MAX_VALUE wrap sum negative, so the range runs to text.V.length. Normally, min
            // clips end + maxChars to the text length.
            val sum: Int = end + maxChars
            // on overflow the range runs to the end of the text
            return text.subSequence(end, min(if (((maxChars xor sum) and (end xor sum)) < 0) text.V.length else sum, text.V.length))
        }

    @JvmStatic
    public fun J(value: zw5, maxChars: Int): ol {
            val text: ol = value.a
            val selection: Long = value.b
            val start: Int = zx5.f(selection)
            // The check is negative only when start and maxChars differ in sign and the
            // difference's sign differs from start's. Example: start = 2 and maxChars = 5 give −3,
            // which max clamps to 0. start = 5 and maxChars = 3 give the range from 2 to 5.
            val difference: Int = start - maxChars
            // on overflow the range starts at the beginning of the text
            return text.subSequence(max(0, if (((start xor difference) and (maxChars xor start)) < 0) 0 else difference), zx5.f(selection))
        }

    @JvmStatic
    public fun L(statusLine: String): vf {
            var codeStart: Int
            var protocol: in4 = in4.HTTP_1_0
            if (statusLine.startsWith("HTTP/1.", false)) {
                codeStart = 9
                if ((statusLine.length < 9) || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                // Only the minor version digit at index 7 varies: 0 keeps HTTP_1_0, 1 selects
                // HTTP_1_1, and anything else is rejected.
                when ((statusLine[7] - '0')) {
                    0 -> {}
                    1 -> protocol = in4.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: " + statusLine)
                }
            }
            else if (statusLine.startsWith("ICY ", false)) {
                // ICY lines carry no version, so the protocol stays HTTP_1_0 and the code starts
                // right after the four-character prefix.
                codeStart = 4
            }
            else {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            if (statusLine.length < (codeStart + 3)) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            var code: Int
            try {
                // Example: "HTTP/1.1 404 Not Found" reads code 404 from indices 9 to 12 and the
                // message "Not Found", while "HTTP/1.1 204" gives an empty message.
                code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3))
            } catch (error: NumberFormatException) {
                throw (ProtocolException("Unexpected status line: " + statusLine))
            }
            var message: String = ""
            if (statusLine.length > (codeStart + 3)) {
                // The character after the code must be a space, so "HTTP/1.1 2000" is rejected
                // rather than read as 200.
                if ((statusLine[codeStart + 3]) != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                message = statusLine.substring((codeStart + 4))
            }
            return vf(protocol, code, message, 10.toByte())
        }

    @JvmStatic
    public fun M(existing: Any?, value: Any?): Any? {
            if (existing == null) return value
            if (existing is ArrayList<*>) {
                (existing as ArrayList<Any?>).add(value)
                return existing
            }
            val list = ArrayList<Any?>(4)
            list.add(existing)
            list.add(value)
            return list
        }

    // The scope and the TaskHandle are each built only when O() yields the j01.a marker, then
    // passed to k0. Later calls return the stored ones, so block is captured only when the
    // provider is first created.
    @JvmStatic
    public fun rememberScope(block: ef2, composer: ug2): TaskHandle {
            var value: Any? = composer.O()
            val empty: Any = j01.a
            if (value == empty) {
                value = i03.y(composer)
                composer.k0(value)
            }
            // The casts rely on each slot holding what this method stored there, so the two O()
            // reads must stay in this order.
            val scope: d61 = value as d61
            var newValue: Any? = composer.O()
            if (newValue == empty) {
                newValue = TaskHandle(scope, block)
                composer.k0(newValue)
            }
            return newValue as TaskHandle
        }

    @JvmStatic
    public fun O(block: sf2): Any? {
            // Thread.interrupted() clears the current thread's interrupt flag and its result is
            // ignored, so an interrupt left pending is discarded before the task is built.
            Thread.interrupted()
            val task = j5(block, null, 18.toByte())
            return xp4.x(EmptyCoroutineContext, task)
        }

    @JvmStatic
    public fun P(backEvent: BackEvent): fw3 {
            val touchX: Float = backEvent.touchX
            val touchY: Float = backEvent.touchY
            val progress: Float = backEvent.progress
            val swipeEdge: Int = backEvent.swipeEdge
            val frameTimeMillis: Long
            if (Build.VERSION.SDK_INT >= 36) {
                frameTimeMillis = backEvent.frameTimeMillis
            }
            else {
                frameTimeMillis = 0L
            }
            // The argument order differs from the read order: swipeEdge goes first and the frame
            // time goes last.
            return fw3(swipeEdge, progress, touchX, touchY, frameTimeMillis)
        }

    @JvmStatic
    public fun Q(nodes: List<*>, target: wg) {
            val path: Path = target.a
            // The fill type is read before target.g() and set back afterwards. EVEN_ODD is
            // restored as it was, and every other type comes back as WINDING.
            val fillType: Path.FillType = path.fillType
            val evenOdd: Path.FillType = Path.FillType.EVEN_ODD
            val wasEvenOdd: Int = if (fillType == evenOdd) 1 else 0
            target.g()
            path.fillType = if (wasEvenOdd != 1) Path.FillType.WINDING else evenOdd
            // previous starts as the first node itself (t84.c for an empty list), so a smooth
            // curve in first position checks that node's flags.
            var previous: l94 = if (nodes.isEmpty()) t84.c else nodes[0] as l94
            val size: Int = nodes.size
            var index: Int = 0
            // last control point, used by the reflective curve and quad commands
            var ctrlX: Float = 0.0F
            var ctrlY: Float = 0.0F
            var currentX: Float = 0.0F
            var currentY: Float = 0.0F
            var segmentStartX: Float = 0.0F
            var segmentStartY: Float = 0.0F
            while (index < size) {
                val node: l94 = nodes[index] as l94
                if (node is t84) {
                    path.close()
                    // Closing moves the current point back to the subpath start and resets the
                    // control point there as well.
                    ctrlX = segmentStartX
                    currentX = ctrlX
                    ctrlY = segmentStartY
                    currentY = ctrlY
                }
                else if (node is f94) {
                    currentX += node.c
                    currentY += node.d
                    path.rMoveTo(node.c, node.d)
                    segmentStartX = currentX
                    segmentStartY = currentY
                }
                else if (node is x84) {
                    currentX = node.c
                    currentY = node.d
                    path.moveTo(currentX, currentY)
                    segmentStartY = currentY
                    segmentStartX = currentX
                }
                else if (node is e94) {
                    path.rLineTo(node.c, node.d)
                    currentX += node.c
                    currentY += node.d
                }
                else if (node is w84) {
                    currentY = node.d
                    currentX = node.c
                    // Absolute line, horizontal and vertical nodes update the tracked point first
                    // and then pass the full point to target.d. A horizontal node keeps currentY,
                    // and a vertical node keeps currentX.
                    target.d(currentX, currentY)
                }
                else if (node is d94) {
                    path.rLineTo(node.c, 0.0F)
                    currentX += node.c
                }
                else if (node is v84) {
                    currentX = node.c
                    target.d(currentX, currentY)
                }
                else if (node is j94) {
                    path.rLineTo(0.0F, node.c)
                    currentY += node.c
                }
                else if (node is k94) {
                    currentY = node.c
                    target.d(currentX, currentY)
                }
                else if (node is c94) {
                    path.rCubicTo(node.c, node.d, node.e, node.f, node.g, node.h)
                    // Relative control points are stored in absolute coordinates, so the next
                    // smooth node can reflect them whether that node is relative or absolute.
                    ctrlX = node.e + currentX
                    ctrlY = node.f + currentY
                    currentX += node.g
                    currentY += node.h
                }
                else if (node is u84) {
                    path.cubicTo(node.c, node.d, node.e, node.f, node.g, node.h)
                    ctrlX = node.e
                    ctrlY = node.f
                    currentX = node.g
                    currentY = node.h
                }
                else if (node is h94) {
                    val reflectionX: Float
                    val reflectionY: Float
                    // Reflection applies only when the previous node's a flag is set; otherwise
                    // the first control point coincides with the current point. Example: current
                    // (10, 10) with last control (6, 8) gives the relative offset (4, 2).
                    if (previous.a) {
                        reflectionX = currentX - ctrlX
                        reflectionY = currentY - ctrlY
                    }
                    else {
                        reflectionX = 0.0F
                        reflectionY = 0.0F
                    }
                    path.rCubicTo(reflectionX, reflectionY, node.c, node.d, node.e, node.f)
                    ctrlX = node.c + currentX
                    ctrlY = node.d + currentY
                    currentX += node.e
                    currentY += node.f
                }
                else if (node is z84) {
                    if (previous.a) {
                        // currentX and currentY briefly hold the reflected control point 2·current
                        // − ctrl before they are overwritten with the end point. With current (10,
                        // 10) and ctrl (6, 8), the control point is (14, 12).
                        currentX = currentX * 2.0F - ctrlX
                        currentY = 2.0F * currentY - ctrlY
                    }
                    path.cubicTo(currentX, currentY, node.c, node.d, node.e, node.f)
                    ctrlX = node.c
                    ctrlY = node.d
                    currentX = node.e
                    currentY = node.f
                }
                else if (node is g94) {
                    path.rQuadTo(node.c, node.d, node.e, node.f)
                    ctrlX = node.c + currentX
                    ctrlY = node.d + currentY
                    currentX += node.e
                    currentY += node.f
                }
                else if (node is y84) {
                    currentY = node.f
                    currentX = node.e
                    ctrlY = node.d
                    ctrlX = node.c
                    path.quadTo(ctrlX, ctrlY, currentX, currentY)
                }
                else if (node is i94) {
                    val reflectionX: Float
                    val reflectionY: Float
                    // Smooth quadratic nodes check the b flag instead of a. The reflected control
                    // point, not a given one, becomes ctrl for the next node.
                    if (previous.b) {
                        reflectionX = currentX - ctrlX
                        reflectionY = currentY - ctrlY
                    }
                    else {
                        reflectionX = 0.0F
                        reflectionY = 0.0F
                    }
                    path.rQuadTo(reflectionX, reflectionY, node.c, node.d)
                    ctrlX = reflectionX + currentX
                    ctrlY = reflectionY + currentY
                    currentX += node.c
                    currentY += node.d
                }
                else if (node is a94) {
                    if (previous.b) {
                        currentX = currentX * 2.0F - ctrlX
                        currentY = 2.0F * currentY - ctrlY
                    }
                    path.quadTo(currentX, currentY, node.c, node.d)
                    ctrlY = currentY
                    currentY = node.d
                    ctrlX = currentX
                    currentX = node.c
                }
                else if (node is b94) {
                    // The arc's end point is kept in ctrlX and ctrlY, so a smooth node right after
                    // an arc reflects about the end point itself and gets a zero offset.
                    ctrlX = node.h + currentX
                    ctrlY = node.i + currentY
                    C(
                        target,
                        currentX.toDouble(),
                        currentY.toDouble(),
                        ctrlX.toDouble(),
                        ctrlY.toDouble(),
                        node.c.toDouble(),
                        node.d.toDouble(),
                        node.e.toDouble(),
                        node.f,
                        node.g
                    )
                    currentX = ctrlX
                    currentY = ctrlY
                }
                else if (node is s84) {
                    ctrlY = node.i
                    ctrlX = node.h
                    C(
                        target,
                        currentX.toDouble(),
                        currentY.toDouble(),
                        ctrlX.toDouble(),
                        ctrlY.toDouble(),
                        node.c.toDouble(),
                        node.d.toDouble(),
                        node.e.toDouble(),
                        node.f,
                        node.g
                    )
                    currentY = ctrlY
                    currentX = ctrlX
                }
                else {
                    // Any other node type stops the replay; the nodes already added stay in the
                    // path.
                    Throws.noWhenBranch()
                    return
                }
                index += 1
                previous = node
            }
        }

    @JvmStatic
    public fun R(index: Int, input: String, expected: String) {
            // input[index] is evaluated while the message is built, so an index outside input
            // throws StringIndexOutOfBoundsException instead of IllegalArgumentException.
            throw IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input[index] + "'")
        }

    @JvmStatic
    public fun amountInputSheet(title: String, initialAmount: Long?, enabled: Boolean, onDismiss: cf2, label: String?, onConfirm: ef2, ug: ug2, changed: Int) {
            ug.c0(-1651125927)
            var dirty: Int
            // Each parameter has a two-bit slot in changed. When the slot is 0, ug.f, ug.g or ug.h
            // is asked about the value and the higher or lower code is ORed in; title, for
            // example, adds 4 when ug.f(title) returns true and 2 otherwise.
            if ((changed and 6) == 0) {
                dirty = (if (ug.f(title)) 4 else 2) or changed
            }
            else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ug.f(initialAmount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ug.g(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ug.h(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ug.f(label)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (ug.h(onConfirm)) 131072 else 65536)
            }
            // 0x12493 is 74899, and 74898 is that mask without bit 0, which equals the sum 2 + 16
            // + 128 + 1024 + 8192 + 65536 of the lower codes. The second argument is therefore
            // false only when bit 0 is clear and all six lower-code bits are set. If ug.R returns
            // false, the body is skipped and ug.U() runs.
            if (ug.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                var stored: Any? = ug.O()
                if (stored == j01.a) {
                    // The text state is created once from initialAmount. Later calls with a
                    // different initialAmount keep the stored text.
                    stored = jx1.N(AmountInput.format(initialAmount))
                    ug.k0(stored)
                }
                val amountText = stored as rt3
                // The amount is parsed again from the current text on every pass, so the content
                // always receives the parse of what was typed, possibly null.
                val parsedAmount: Long? = AmountInput.parse(amountText.value as String)
                // The flags move title's bits 1–3 to bits 4–6 and onDismiss's bits 10–12 to bits
                // 1–3, then add 0x180. For example, dirty = 4 | 2048 gives 32 | 4 | 0x180 = 0x1A4.
                AppComponents.EditSheet(onDismiss, title, ae.E(-1600895689, AmountSheetContent(label, parsedAmount, enabled, onConfirm, amountText), ug), ug,
                    ((dirty shl 3) and 0x70) or (((dirty shr 9) and 0xe) or 0x180), 0)
            }
            else {
                ug.U()
            }
            val scope: hr4? = ug.t()
            if (scope != null) {
                // The registered restart calls this method again with the same arguments and the
                // original changed value.
                scope.d(AmountSheetRestart(title, initialAmount, enabled, onDismiss, label, onConfirm, changed, 4.toByte()))
            }
        }

    @JvmStatic
    public fun eventPreviewText(detail: LoanDetail, input: EventInput, emptyTextRes: Int, ug: ug2): Boolean {
            ug.a0(710969185)
            val message: String?
            if (input == EmptyInput) {
                ug.a0(1999435420)
                ug.p(false)
                message = null
            }
            else if (input == SettledLoan) {
                message = Concatenator.groupedString(ug, 341594187, 2131690875, ug, false)
            }
            else if (input == InvalidAmount) {
                message = Concatenator.groupedString(ug, 341596909, 2131690760, ug, false)
            }
            else if (input == InvalidRate) {
                message = Concatenator.groupedString(ug, 341599627, 2131690874, ug, false)
            }
            else if (input is BlockedInput) {
                ug.a0(341602378)
                val resId: Int
                // The reason's ordinal picks the text: ordinals 0, 1 and 2 each have their own
                // resource, and any other ordinal goes to Throws.noWhenBranch and returns false.
                when (input.reason.ordinal) {
                    0 -> resId = 2131690867
                    1 -> resId = 2131690868
                    2 -> resId = 2131690865
                    else -> {
                        Throws.noWhenBranch()
                        return false
                    }
                }
                message = vx1.a0(resId, ug)
                ug.p(false)
            }
            else if (input is PeriodOutOfRange) {
                ug.a0(341605238)
                val maxPeriod: Int = input.maxPeriod
                // A maxPeriod below 1 rejects every period in the sheets, so a fixed text is
                // shown. Otherwise the text is formatted with maxPeriod.
                if (maxPeriod < 1) {
                    message = Concatenator.groupedString(ug, 341605768, 2131690848, ug, false)
                }
                else {
                    ug.a0(341607222)
                    message = vx1.b0(2131690858, arrayOf<Any?>(maxPeriod), ug)
                    ug.p(false)
                }
                ug.p(false)
            }
            else if (input is ConflictingEvent) {
                ug.a0(341610366)
                val existing: LoanEvent = input.existing
                val period: Int? = existing.period
                // A conflicting prepayment is described by its period and amount, and any other
                // type by its period and rateText. A missing period or amount shows as 0.
                if (existing.type == "prepay") {
                    ug.a0(-1000963751)
                    val amount: Long? = existing.amount
                    message = vx1.b0(2131690792, arrayOf<Any?>(period ?: 0, Formats.money(amount ?: 0L)), ug)
                    ug.p(false)
                }
                else {
                    ug.a0(-1000960634)
                    message = vx1.b0(2131690793, arrayOf<Any?>(period ?: 0, rateText(existing)), ug)
                    ug.p(false)
                }
                ug.p(false)
            }
            else if (input !is ValidInput) {
                ug.a0(341591412)
                ug.p(false)
                Throws.noWhenBranch()
                return false
            }
            else {
                ug.a0(2000053436)
                ug.p(false)
                message = null
            }
            if (message != null) {
                ug.a0(2000091722)
                val style: hy5 = qy5.c(ug).f
                mx5.b(message, null, qy5.b(ug).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, ug, 0, 0, 131066)
                ug.p(false)
            }
            else {
                ug.a0(2000175329)
                ug.p(false)
                val valid: ValidInput? = input as? ValidInput
                if (valid == null) {
                    ug.p(false)
                    return false
                }
                // A preview that throws is treated like a missing one, so the emptyTextRes text is
                // shown instead.
                val preview: EventPreview? = runCatching { LoanCalculator.preview(detail, valid.event) }.getOrNull()
                if (preview != null) {
                    val interestChange: Long = preview.interestChange
                    ug.a0(2000445153)
                    ug.p(false)
                    var stored: Any? = ug.O()
                    // The Formats::money reference is stored once and read back from the slot on
                    // later passes.
                    if (stored == j01.a) {
                        val reference = Formats::money
                        ug.k0(reference)
                        stored = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val money = stored as (Long) -> String
                    val periodsBefore: Int? = preview.periodsBefore
                    val periodsAfter: Int? = preview.periodsAfter
                    val paymentBefore: Long? = preview.paymentBefore
                    val beforeText: String = (if (paymentBefore != null) money(paymentBefore) else null) ?: "-"
                    val paymentAfter: Long? = preview.paymentAfter
                    val afterText: String = (if (paymentAfter != null) money(paymentAfter) else null) ?: "-"
                    // The change is shown as a magnitude, and its sign picks the direction text.
                    // interestChange = −1500 shows money(1500) with resource 2131690800, and 0
                    // counts as non-negative.
                    val changeText: Any? = money(abs(interestChange))
                    val directionRes: Int = if (interestChange >= 0L) 2131690884 else 2131690800
                    // The six format arguments come in this order: periods before, periods after,
                    // payment before, payment after ("-" when null), change amount and direction
                    // text.
                    val args = arrayOfNulls<Any>(6)
                    args[0] = periodsBefore
                    args[1] = periodsAfter
                    val directionText: String = vx1.a0(directionRes, ug)
                    args[2] = beforeText
                    args[3] = afterText
                    args[4] = changeText
                    args[5] = directionText
                    val summary: String = vx1.b0(2131690775, args, ug)
                    val style: hy5 = qy5.c(ug).f
                    mx5.b(summary, null, qy5.b(ug).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, ug, 0, 0, 131066)
                    ug.p(false)
                    return true
                }
                ug.a0(2000343287)
                val fallback: String = vx1.a0(emptyTextRes, ug)
                val style: hy5 = qy5.c(ug).f
                mx5.b(fallback, null, qy5.b(ug).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, ug, 0, 0, 131066)
                ug.p(false)
            }
            ug.p(false)
            return false
        }

    @JvmStatic
    public fun moodHistoryScreen(changed: Int, ug: ug2) {
            ug.c0(-1576303181)
            // The slot reads below happen in the same order on every pass, so each cast finds the
            // value stored there on the first pass.
            if (ug.R(changed and 1, changed != 0)) {
                val container = ug.j(AppComponents.LocalAppContainer) as AppContainer
                val navigator = ug.j(Navigation.LocalNavigator) as Navigator
                val messenger: ef2 = AppComponents.rememberMessenger(ug)
                val empty: Any = j01.a
                var stored: Any? = ug.O()
                if (stored == empty) {
                    stored = i03.y(ug)
                    ug.k0(stored)
                }
                val scope = stored as d61
                val moods: rt3 = m02.I(container.database.moodDao().observeAll(), emptyList<Any?>(), ug, 48)
                var storedDate: Any? = ug.O()
                if (storedDate == empty) {
                    // The date is taken only when the slot is first filled, so later passes keep
                    // that day even after the date changes.
                    storedDate = LocalDate.now()
                    ug.k0(storedDate)
                }
                val today = storedDate as LocalDate
                var storedTab: Any? = ug.O()
                if (storedTab == empty) {
                    storedTab = w74(0)
                    ug.k0(storedTab)
                }
                val selectedTab = storedTab as w74
                var storedNote: Any? = ug.O()
                if (storedNote == empty) {
                    storedNote = jx1.N("")
                    ug.k0(storedNote)
                }
                val noteText = storedNote as rt3
                var storedDays: Any? = ug.O()
                if (storedDays == empty) {
                    storedDays = w74(14)
                    ug.k0(storedDays)
                }
                val dayCount = storedDays as w74
                var storedSelection: Any? = ug.O()
                if (storedSelection == empty) {
                    storedSelection = jx1.N(null)
                    ug.k0(storedSelection)
                }
                val selectedMood = storedSelection as rt3
                // average mood per day, oldest day first; null where nothing was logged
                val lastOffset: Int = dayCount.g() - 1
                val averages: List<Float?> = (lastOffset downTo 0).map { offset ->
                    val day: LocalDate = today.minusDays(offset.toLong())
                    // Each day filters the whole mood list, so the work grows with the number of
                    // days times the number of entries.
                    val dayMoods = (moods.value as List<*>).filter { (it as MoodEntity).date == day }.takeIf { it.isNotEmpty() }
                    if (dayMoods != null) dayMoods.map { (it as MoodEntity).score }.average().toFloat() else null
                }
                val chartValues = fv0.x0(averages)
                val title: String = vx1.a0(2131690614, ug)
                val navigatorChanged: Boolean = ug.h(navigator)
                var storedBack: Any? = ug.O()
                // The back callback is rebuilt whenever ug.h(navigator) returns true, so it calls
                // back() on the navigator of the current pass.
                if (navigatorChanged || storedBack == empty) {
                    storedBack = object : cf2 {
                        override fun a(): Any {
                            navigator.back()
                            return kotlin.Unit
                        }
                    }
                    ug.k0(storedBack)
                }
                val onBack = storedBack as cf2
                // `or` does not short-circuit, so every ug.h and ug.f call runs on each pass, and
                // any true result rebuilds the content.
                val inputsChanged: Boolean = ug.h(scope) or ug.h(container) or ug.h(today) or ug.f(messenger) or ug.h(navigator) or ug.h(averages) or ug.h(chartValues) or ug.f(moods)
                var storedContent: Any? = ug.O()
                if (inputsChanged || storedContent == empty) {
                    val content = MoodHistoryContent(selectedTab, noteText, scope, container, today, messenger, navigator, averages, chartValues, dayCount, moods, selectedMood)
                    ug.k0(content)
                    storedContent = content
                }
                AppScaffold.screen(title, onBack, null, null, null, storedContent as ef2, ug, 0, 28)
                val selected = selectedMood.value as MoodEntity?
                if (selected == null) {
                    ug.a0(1528555777)
                    ug.p(false)
                }
                else {
                    val day: LocalDate = selected.date
                    ug.a0(1528555778)
                    var storedDismiss: Any? = ug.O()
                    if (storedDismiss == empty) {
                        storedDismiss = ClearSelection(selectedMood, 15.toByte())
                        ug.k0(storedDismiss)
                    }
                    val onDismiss = storedDismiss as cf2
                    val dayLabel: String = DateFormats.formatMonthDay(day.monthValue, day.dayOfMonth)
                    AppComponents.EditSheet(onDismiss, dayLabel + " \u00b7 " + MoodLabels.label(selected.score),
                        ae.E(-234077942, MoodDetailContent(selected, scope, container, selectedMood, 13.toByte()), ug), ug, 390, 0)
                    ug.p(false)
                }
            }
            else {
                ug.U()
            }
            val restartScope: hr4? = ug.t()
            if (restartScope != null) {
                restartScope.d(MoodHistoryRestart(changed, 6.toByte()))
            }
        }

    @JvmStatic
    public fun prepaymentSheet(detail: LoanDetail, progress: LoanProgress, date: LocalDate, enabled: Boolean, onDismiss: cf2, onSave: ef2, ug: ug2, changed: Int) {
            val codec = LoanTermsCodec.Default
            val loan: DebtRecord = detail.loan
            val totalPeriods: Int = progress.totalPeriods
            ug.c0(1489836302)
            // Uses the same bit encoding as amountInputSheet, but ug is asked about each listed
            // parameter whatever changed holds. onDismiss contributes no bits.
            val dirty: Int = changed or (if (ug.h(detail)) 4 else 2) or (if (ug.h(progress)) 32 else 16) or (if (ug.h(date)) 256 else 128) or
                (if (ug.g(enabled)) 2048 else 1024) or (if (ug.h(onSave)) 131072 else 65536)
            if (ug.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val empty: Any = j01.a
                var stored: Any? = ug.O()
                if (stored == empty) {
                    stored = jx1.N("")
                    ug.k0(stored)
                }
                val amountText = stored as rt3
                var storedPeriod: Any? = ug.O()
                if (storedPeriod == empty) {
                    val currentPeriod: Int = progress.currentPeriod
                    val lastPeriod: Int = totalPeriods - 1
                    // The period text starts as currentPeriod clamped to 1..totalPeriods − 1, with
                    // at least 1. Twelve periods with currentPeriod 15 give "11", and a
                    // single-period loan gives "1".
                    storedPeriod = jx1.N(currentPeriod.coerceIn(1, if (lastPeriod < 1) 1 else lastPeriod).toString())
                    ug.k0(storedPeriod)
                }
                val periodText = storedPeriod as rt3
                var storedMode: Any? = ug.O()
                if (storedMode == empty) {
                    storedMode = jx1.N(PrepayMode.SHORTEN)
                    ug.k0(storedMode)
                }
                val modeState = storedMode as rt3
                val amountValue = amountText.value as String
                val periodValue = periodText.value as String
                val modeValue = modeState.value as PrepayMode
                val nextPeriod: Int? = progress.nextPeriod
                var amount: Long? = null
                var blocker: InputBlocker?
                if (nextPeriod == null) {
                    blocker = InputBlocker.SETTLED
                }
                else if (totalPeriods <= 1) {
                    blocker = InputBlocker.SINGLE_PERIOD
                }
                else {
                    blocker = null
                }
                if (blocker == null) {
                    val params: k33 = loan.params
                    // If the terms cannot be decoded, the method counts as not fee-based and no
                    // blocker is set.
                    val feeMethod: Boolean = runCatching { codec.decode(params).repaymentMethod == RepaymentMethod.EQUAL_PRINCIPAL_FEE }.getOrDefault(false)
                    if (feeMethod) {
                        blocker = InputBlocker.FEE_METHOD
                    }
                    else {
                        blocker = null
                    }
                }
                val input: EventInput
                if (blocker != null) {
                    input = BlockedInput(blocker)
                }
                else if (amountValue.isBlank()) {
                    input = EmptyInput
                }
                else {
                    val parsed: Long? = AmountInput.parse(amountValue)
                    if (parsed != null) {
                        // An amount of zero or less leaves amount null and ends as InvalidAmount,
                        // the same as text that does not parse.
                        if (parsed > 0L) {
                            amount = parsed
                        }
                        if (amount != null) {
                            // either a finished input state or the chosen period
                            var periodOrInput: Any? = EmptyInput
                            // A blank period leaves EmptyInput, so nothing further is validated
                            // until a period is typed.
                            if (!periodValue.isBlank()) {
                                // A null from maxPeriodFor becomes 0, and a maxPeriod of 0 rejects
                                // every period below.
                                val maxPeriod: Int = LoanEvents.maxPeriodFor(detail, progress, "prepay", date) ?: 0
                                val period: Int? = periodValue.trim().toIntOrNull()
                                periodOrInput = period
                                if (period != null) {
                                    val existing: LoanEvent? = LoanEvents.findEvent(period, "prepay", detail.events)
                                    // An existing prepayment at the same period takes precedence
                                    // over the range check.
                                    if (existing != null) {
                                        periodOrInput = ConflictingEvent(existing)
                                    }
                                    else if (maxPeriod < 1 || period < 1 || period > maxPeriod) {
                                        periodOrInput = PeriodOutOfRange(maxPeriod)
                                    }
                                }
                                else {
                                    periodOrInput = PeriodOutOfRange(maxPeriod)
                                }
                            }
                            if (periodOrInput is EventInput) {
                                input = periodOrInput
                            }
                            else {
                                val period = periodOrInput as Int
                                // Interest-only loans force REDUCE whatever mode was chosen. Terms
                                // that cannot be decoded count as reducible and keep the chosen
                                // mode.
                                val reducible: Boolean = runCatching { codec.decode(loan.params).repaymentMethod != RepaymentMethod.INTEREST_ONLY }.getOrDefault(true)
                                val mode: PrepayMode = if (!reducible) PrepayMode.REDUCE else modeValue
                                val map = LinkedHashMap<String, t23>()
                                MessageFormatter.putPrimitive(mode.key, map, "mode")
                                val params = k33(map)
                                // Example: amount "5000", period "3", maxPeriod 10 and no
                                // prepayment at period 3 give a prepay event at period 3 for 5000,
                                // with the mode stored under "mode".
                                input = ValidInput(LoanEvent("prepay", date, period, amount, params))
                            }
                        }
                        else {
                            input = InvalidAmount
                        }
                    }
                    else {
                        input = InvalidAmount
                    }
                }
                AppComponents.EditSheet(onDismiss, vx1.a0(2131690862, ug),
                    ae.E(-1247993616, PrepaySheetContent(detail, input, enabled, onSave, amountText, periodText, modeState), ug), ug, 390, 0)
            }
            else {
                ug.U()
            }
            val scope: hr4? = ug.t()
            if (scope != null) {
                scope.d(LoanSheetRestart(detail, progress, date, enabled, onDismiss, onSave, changed, 1.toByte()))
            }
        }

    // Creates a primitive descriptor for serialName. Blank names, and names already used by a
    // serializer in BuiltinSerializers.a, are reported through Throws.invalidArgument, with null returned after
    // it.
    @JvmStatic
    public fun e(serialName: String): kl4? {
            val kind = StringPrimitiveKind.l0
            if (!serialName.isBlank()) {
                for (entry in BuiltinSerializers.a.values) {
                    val serializer = entry as KSerializer<*>
                    if (serialName == serializer.descriptor.b()) {
                        Throws.invalidArgument(("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                                serialName + " there already exists " + serializer::class.simpleName +
                                ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent())
                        return null
                    }
                }
                return kl4(serialName, kind)
            }
            Throws.invalidArgument("Blank serial names are prohibited")
            return null
        }

    @JvmStatic
    public fun rateChangeSheet(detail: LoanDetail, progress: LoanProgress, date: LocalDate, enabled: Boolean, onDismiss: cf2, onSave: ef2, ug: ug2, changed: Int) {
            val nextPeriod: Int? = progress.nextPeriod
            ug.c0(700984179)
            val dirty: Int = changed or (if (ug.h(detail)) 4 else 2) or (if (ug.h(progress)) 32 else 16) or (if (ug.h(date)) 256 else 128) or
                (if (ug.g(enabled)) 2048 else 1024) or (if (ug.h(onSave)) 131072 else 65536)
            // maxPeriod stays 0 when maxPeriodFor returns null, and then every period counts as
            // out of range.
            var maxPeriod: Int = 0
            if (ug.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val empty: Any = j01.a
                var stored: Any? = ug.O()
                if (stored == empty) {
                    stored = jx1.N("")
                    ug.k0(stored)
                }
                val rateState = stored as rt3
                var storedPeriod: Any? = ug.O()
                if (storedPeriod == empty) {
                    storedPeriod = jx1.N((nextPeriod ?: 1).toString())
                    ug.k0(storedPeriod)
                }
                val periodText = storedPeriod as rt3
                val rateValue = rateState.value as String
                val periodValue = periodText.value as String
                val input: EventInput
                // A settled loan is reported before the rate is looked at. Otherwise a blank rate
                // gives EmptyInput, and a rate that RateInput.normalize rejects becomes
                // InvalidRate.
                if (nextPeriod == null) {
                    input = SettledLoan
                }
                else if (rateValue.isBlank()) {
                    input = EmptyInput
                }
                else {
                    val rate: String? = RateInput.normalize(rateValue)
                    if (rate == null) {
                        input = InvalidRate
                    }
                    else {
                        // either a finished input state or the chosen period
                        var periodOrInput: Any? = EmptyInput
                        if (!periodValue.isBlank()) {
                            val allowed: Int? = LoanEvents.maxPeriodFor(detail, progress, "rate", date)
                            if (allowed != null) {
                                maxPeriod = allowed
                            }
                            val period: Int? = periodValue.trim().toIntOrNull()
                            periodOrInput = period
                            if (period != null) {
                                val existing: LoanEvent? = LoanEvents.findEvent(period, "rate", detail.events)
                                if (existing != null) {
                                    periodOrInput = ConflictingEvent(existing)
                                }
                                else if (maxPeriod < 1 || period < 1 || period > maxPeriod) {
                                    periodOrInput = PeriodOutOfRange(maxPeriod)
                                }
                            }
                            else {
                                periodOrInput = PeriodOutOfRange(maxPeriod)
                            }
                        }
                        if (periodOrInput is EventInput) {
                            input = periodOrInput
                        }
                        else {
                            val period = periodOrInput as Int
                            val map = LinkedHashMap<String, t23>()
                            // The normalized rate, not the raw text, is stored under the "rate"
                            // key.
                            MessageFormatter.putPrimitive(rate, map, "rate")
                            val params = k33(map)
                            input = ValidInput(LoanEvent("rate", date, period, params = params))
                        }
                    }
                }
                AppComponents.EditSheet(onDismiss, vx1.a0(2131690872, ug),
                    ae.E(425509845, RateSheetContent(detail, input, enabled, onSave, rateState, periodText), ug), ug, 390, 0)
            }
            else {
                ug.U()
            }
            val scope: hr4? = ug.t()
            if (scope != null) {
                scope.d(LoanSheetRestart(detail, progress, date, enabled, onDismiss, onSave, changed, 0.toByte()))
            }
        }

    @JvmStatic
    public suspend fun g(state: pa3, distance: Float, animationSpec: ri5): Float {
            val consumed = rs4()
            state.d(xt3.Default, m25(distance, animationSpec, consumed, null))
            return consumed.U
        }

    @JvmStatic
    public fun h(owner: bx4?, firstVisibleIndex: Int, lastVisibleIndex: Int, items: ArrayList<Any?>, headerIndices: ns3, beforeContentPadding: Int,
            layoutWidth: Int, layoutHeight: Int, isVertical: Boolean, getItem: ef2): List<Any?> {
            // Places the header of the first visible item at the leading edge and pushes it back
            // when the next visible header reaches it. A null owner or empty items gives an empty
            // result.
            if (owner != null && !items.isEmpty()) {
                val headerCount: Int = headerIndices.b
                if (headerCount != 0) {
                    val currentHeaders: ns3
                    // The search assumes the values from headerIndices.c ascend. With values 0, 5
                    // and 12 and firstVisibleIndex 7, the loop takes 0, then 5, and stops at 12,
                    // so header 5 is used. If the first value already exceeds firstVisibleIndex,
                    // or lastVisibleIndex is below firstVisibleIndex, no header is placed.
                    if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                        // the last header at or before the first visible item
                        val range = 0 until headerCount
                        var position: Int = range.first
                        val last: Int = range.last
                        var headerIndex: Int = -1
                        if (position <= last) {
                            while (headerIndices.c(position) <= firstVisibleIndex) {
                                headerIndex = headerIndices.c(position)
                                if (position == last) {
                                    break
                                }
                                position += 1
                            }
                        }
                        if (headerIndex == -1) {
                            currentHeaders = sy2.a
                        }
                        else {
                            val single = ns3(1)
                            single.a(headerIndex)
                            currentHeaders = single
                        }
                    }
                    else {
                        currentHeaders = sy2.a
                    }
                    val result = ArrayList<Any?>()
                    val visibleHeaders = ArrayList<Any?>(items.size)
                    val itemCount: Int = items.size
                    // visibleHeaders keeps, in the order of items, the measured items whose index
                    // is among the header indices.
                    for (k in 0 until itemCount) {
                        val item = items[k]
                        val index: Int = (item as MeasuredLazyItem).index
                        val content: IntArray = headerIndices.a
                        val contentSize: Int = headerIndices.b
                        for (m in 0 until contentSize) {
                            if (content[m] == index) {
                                visibleHeaders.add(item)
                                break
                            }
                        }
                    }
                    val headers: IntArray = currentHeaders.a
                    val currentCount: Int = currentHeaders.b
                    for (k in 0 until currentCount) {
                        val headerIndex: Int = headers[k]
                        val position: Int = items.indexOfFirst { (it as MeasuredLazyItem).index == headerIndex }
                        val item: MeasuredLazyItem
                        if (position == -1) {
                            item = getItem.l(headerIndex) as MeasuredLazyItem
                        }
                        else {
                            // A header that is already measured is removed from items, so the
                            // caller's list no longer holds it. A header that is not measured is
                            // obtained through getItem.
                            item = items.removeAt(position) as MeasuredLazyItem
                        }
                        val itemSize: Int = ti6.C(item, isVertical)
                        val itemOffset: Int
                        if (position == -1) {
                            itemOffset = Int.MIN_VALUE
                        }
                        else {
                            val offset: Long = item.b(0)
                            // The Long from item.b(0) is split: the low 32 bits are used on the
                            // vertical axis and the high 32 bits otherwise.
                            itemOffset = (if (isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                        }
                        val next = visibleHeaders.firstOrNull { (it as MeasuredLazyItem).index != headerIndex } as MeasuredLazyItem?
                        val nextOffset: Int
                        if (next != null) {
                            val offset: Long = next.b(0)
                            nextOffset = (if (isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                        }
                        else {
                            nextOffset = Int.MIN_VALUE
                        }
                        var mainAxisOffset: Int
                        if (itemOffset == Int.MIN_VALUE) {
                            // Int.MIN_VALUE marks a header that was not among the measured items;
                            // such a header starts at −beforeContentPadding.
                            mainAxisOffset = -beforeContentPadding
                        }
                        else {
                            mainAxisOffset = max(-beforeContentPadding, itemOffset)
                        }
                        // the next header pushes the current one out
                        if (nextOffset != Int.MIN_VALUE) {
                            // Example: padding 0, header offset −30, size 40 and next header at
                            // 25. max gives 0, then min(0, 25 − 40) = −15, so the header slides
                            // out as the next one approaches.
                            mainAxisOffset = min(mainAxisOffset, nextOffset - itemSize)
                        }
                        item.g()
                        item.j(mainAxisOffset, 0, layoutWidth, layoutHeight)
                        result.add(item)
                    }
                    return result
                }
            }
            return emptyList<Any?>()
        }

    @JvmStatic
    public fun i(composition: pg2?): pg2? {
            if (composition != null) {
                return composition
            }
            n01.b("Inconsistent composition")
            Throws.nothingValue()
            return null
        }

    @JvmStatic
    public fun j(values: LongArray, key: Long): Int {
            var high: Int = values.size - 1
            var low: Int = 0
            while (low <= high) {
                val mid: Int = (low + high) ushr 1
                val midValue: Long = values[mid]
                if (key > midValue) {
                    low = mid + 1
                    continue
                }
                if (key >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

    // Rejects blank names and the StructureKind.CLASS kind, which the message sends to
    // buildClassSerialDescriptor.
    @JvmStatic
    public fun k(serialName: String, kind: r52, typeParameters: Array<SerialDescriptor>): j85? {
            if (!serialName.isBlank()) {
                if (kind != StructureKind.CLASS) {
                    val builder = DescriptorDraft(serialName)
                    // The element count comes from the fresh DescriptorDraft's b list, and
                    // typeParameters is turned into a new list.
                    return j85(serialName, kind, builder.b.size, typeParameters.toList(), builder)
                }
                Throws.invalidArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            }
            Throws.invalidArgument("Blank serial names are prohibited")
            return null
        }

    @JvmStatic
    public suspend fun l(flow: l82, collector: m82): Serializable? {
            val fromDownstream = us4()
            try {
                flow.a(hc0(collector, fromDownstream, 4.toByte()))
            } catch (e: Throwable) {
                // fromDownstream.U is read after the failure. If it is the same object as e, e is
                // rethrown unchanged.
                val downstreamError = fromDownstream.U as Throwable?
                if (downstreamError == null || downstreamError != e) {
                    val job = coroutineContext[wk2.Y] as m13?
                    val cancellation: CancellationException? = if (job != null && job.isCancelled) job.N() else null
                    if (cancellation == null || cancellation != e) {
                        if (downstreamError == null) {
                            return e
                        }
                        // When an upstream exception and a different downstream one both exist,
                        // the order depends on the upstream type. A cancellation is added as
                        // suppressed to the downstream error, which is then thrown; any other
                        // exception keeps the downstream error as suppressed and is thrown itself.
                        if (e is CancellationException) {
                            downstreamError.addSuppressed(e)
                            throw downstreamError
                        }
                        e.addSuppressed(downstreamError)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

    @JvmStatic
    public fun m(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            Throws.invalidArgument(message)
        }

    @JvmStatic
    public fun n(condition: Boolean) {
            if (condition) {
                return
            }
            Checks.illegalState()
        }

    @JvmStatic
    public fun o(handler: Handler) {
            // Compares the calling thread's Looper with the handler's. A thread without a Looper
            // is named "null current looper" in the message.
            val current: Looper? = Looper.myLooper()
            if (current != handler.looper) {
                val currentName: String = if (current != null) current.thread.name else "null current looper"
                Throws.illegalState("Must be called on " + handler.looper.thread.name + " thread, but got " + currentName + ".")
            }
        }

    @JvmStatic
    public fun p(value: String?) {
            if (!TextUtils.isEmpty(value)) {
                return
            }
            Throws.invalidArgument("Given String is empty or null")
        }

    @JvmStatic
    public fun q(value: String?, message: String) {
            if (!TextUtils.isEmpty(value)) {
                return
            }
            Throws.invalidArgument(message)
        }

    @JvmStatic
    public fun r(reference: Any?) {
            if (reference != null) {
                return
            }
            Checks.nullReference("null reference")
        }

    @JvmStatic
    public fun s(reference: Any?, message: String) {
            if (reference != null) {
                return
            }
            Checks.nullReference(message)
        }

    @JvmStatic
    public fun t(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            Throws.illegalState(message)
        }

    @JvmStatic
    public fun y(clazz: Class<*>): ad6? {
            val defaultConstructor: Constructor<*>
            try {
                defaultConstructor = clazz.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                Checks.cannotCreate("Cannot create an instance of ", clazz, e)
                return null
            }
            if (!Modifier.isPublic(defaultConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of " + clazz)
            }
            try {
                // The new instance is cast to ad6, so a class of another type fails with
                // ClassCastException.
                return defaultConstructor.newInstance() as ad6
            } catch (e: InstantiationException) {
                Checks.cannotCreate("Cannot create an instance of ", clazz, e)
                return null
            } catch (e: IllegalAccessException) {
                Checks.cannotCreate("Cannot create an instance of ", clazz, e)
                return null
            }
        }

    @JvmStatic
    public fun decodeScaledBitmapFromUri(context: Context, uri: Uri): String? {
            return runCatching {
                val opts: BitmapFactory.Options = BitmapFactory.Options()
                var sample: Int = 1
                opts.inJustDecodeBounds = true
                // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. The
                // stream is opened a second time because the first one is consumed by this pass.
                val boundsStream: InputStream = context.contentResolver.openInputStream(uri)!!
                boundsStream.use { BitmapFactory.decodeStream(it, null, opts) }
                // halve the size until the longer side is under 1600 pixels
                while (maxOf(opts.outWidth, opts.outHeight) / (sample * 2) >= 1600) {
                    sample *= 2
                }
                val stream: InputStream = context.contentResolver.openInputStream(uri)!!
                val bitmap: Bitmap? = stream.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { this.inSampleSize = sample }) }
                if (bitmap == null) {
                    // This return exits the whole method with null. A null stream or any thrown
                    // exception also ends in null through getOrNull.
                    return null
                }
                decodeQrFromBitmap(bitmap)
            }.getOrNull()
        }

}
}
