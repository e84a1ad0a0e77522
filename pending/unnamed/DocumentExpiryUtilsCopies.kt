package unnamed

import ai.welneren.sync.DeviceInfo
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.MonthDay
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlinx.serialization.KSerializer
import org.xmlpull.v1.XmlPullParser

// Library internals (Compose nodes/text/scroll/slots, OkHttp headers, Guava, kotlinx) that sat in DocumentExpiryUtils's companion; no app path calls them, and they wait on the obfuscated library types.
object DocumentExpiryUtilsCopies {
        @JvmStatic
        fun refreshNode(node: g63) {
            ti6.O(node).F()
        }

        // Runs the action and attaches the original cause to any failure it throws.
        @JvmStatic
        suspend fun catchSuspending(
            collector: hz5,
            action: tf2,
            cause: Throwable?
        ) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    action.g(collector, cause, continuation)
                }
            } catch (e: Throwable) {
                // An exception is never attached to itself as its own cause. In every case the
                // failure is rethrown.
                if (cause != null && cause !== e) {
                    ik6.a(e, cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun isNodeActive(coordinator: o63): Boolean {
            // Ordinal 4 takes its answer from the parent coordinator; the other ordinals answer
            // directly.
            return when (coordinator.A0.d.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                4 -> {
                    val parent = coordinator.u()
                    if (parent != null) {
                        return isNodeActive(parent)
                    }
                    // A node with ordinal 4 and no parent is reported and counts as inactive.
                    h.q("no parent for idle node")
                    false
                }
                else -> {
                    h.e()
                    false
                }
            }
        }

        @JvmStatic
        fun isInRange(
            scope: ka3,
            index: Int
        ): Boolean {
            val mainAxisViewPortSize = scope.c()
            // Both ends of the range are inclusive.
            return index in mainAxisViewPortSize..scope.e()
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: qw5, isStartHandle: Boolean): Boolean {
            val layout = manager.d
            if (layout != null) {
                val coordinates = layout.c()
                if (coordinates != null) {
                    return l46.O(l46.w0(coordinates), manager.j(isStartHandle))
                }
            }
            // A missing layout or missing coordinates counts as not visible.
            return false
        }

        @JvmStatic
        fun isInstantInRange(
            instant: Instant,
            range: DateTimeRange,
            zoneOffset: ZoneOffset?
        ): Boolean =
            !instant.isBefore(toInstant(range.start, zoneOffset)) && instant.isBefore(toInstant(range.end, zoneOffset))

        @JvmStatic
        fun createState(block: sf2): e85 {
            val state = e85()
            // The state is constructed first so the block can be bound to it, and W is assigned
            // afterwards.
            state.W = sj3.k(state, state, block)
            return state
        }

        @JvmStatic
        fun joinInline(items: Collection<*>): String =
            em5.h0(fv0.H0(items, ",", null, null, null, 62)).concat(em5.h0(" }"))

        @JvmStatic
        fun joinInlineWithComma(items: Collection<*>): String =
            em5.h0(fv0.H0(items, ",", null, null, null, 62)).concat(em5.h0("},"))

        // Returns the largest (or smallest) measured value, or the fallback when none is a number.
        @JvmStatic
        fun pickExtreme(measurer: lc4, takeMax: Boolean, keys: Array<cq2>, fallback: Float): Float {
            var result = Float.NaN
            for (key in keys) {
                val value = measurer.a(key)
                // The first key always sets the result. With takeMax false the test becomes value
                // <= result, so a tie replaces the current pick. Empty keys leave NaN and return
                // the fallback.
                if (result.isNaN() || takeMax == (value > result)) {
                    result = value
                }
            }
            if (result.isNaN()) {
                return fallback
            }
            return result
        }

        @JvmStatic
        fun buildHeaders(vararg namesAndValues: String?): km2? {
            // Names and values alternate, so an odd count cannot pair up. For example, ("Accept",
            // "text/html") is one header.
            if (namesAndValues.size % 2 != 0) {
                h.q("Expected alternating header names and values")
                return null
            }

            // Make a defensive copy and clean it up.
            val namesAndValues = Arrays.copyOf(namesAndValues, namesAndValues.size)
            for (i in namesAndValues.indices) {
                val s = namesAndValues[i]
                if (s == null) {
                    h.q("Headers cannot be null")
                    return null
                }
                namesAndValues[i] = dm5.f1(s).toString()
            }

            // Check for malformed headers.
            for (i in 0..namesAndValues.size - 1 step 2) {
                val name = namesAndValues[i]!!
                val value = namesAndValues[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            return km2(namesAndValues)
        }

        @JvmStatic
        fun setSlot(writer: r34, index: Int, value: Any?) {
            // The index is added to a base of o minus the c of j's last used entry (j[k - 1]), so
            // k must be at least 1.
            writer.n[writer.o - writer.j[writer.k - 1].c + index] = value
        }

        @JvmStatic
        fun setSlots(writer: r34, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
            val base = writer.o - writer.j[writer.k - 1].c
            val slots = writer.n
            slots[index + base] = value
            slots[base + otherIndex] = otherValue
        }

        @JvmStatic
        fun collectSemanticsNodes(
            root: l75,
            depth: Int,
            consumer: i25
        ) {
            val queue = vt3(arrayOfNulls<l75>(16))
            queue.e(queue.W, root.i(false, false))
            while (true) {
                // Nodes are taken from the end, so the walk is depth-first. The stack starts with
                // room for 16 entries.
                val node = if (queue.W == 0) break else queue.l(queue.W - 1) as l75
                val children = ti6.A(node)
                if (children || node.d.U.c(p75.j)) {
                    continue
                }
                val chainElement =
                    node.d() ?: throw q51.f("Expected semantics node to have a coordinator.")
                val childRect = ey1.O(e22.o(chainElement, true))
                // Don't recurse into hidden elements on the screen.
                if (childRect.a >= childRect.c || childRect.b >= childRect.d) {
                    continue
                }
                val params = f75.e
                val j = node.d.U.g(params) as sf2?
                val hasChildScrollBehavior = j != null
                val scrollByAction = node.d.U.g(p75.w) as h25?
                val startChild =
                    hasChildScrollBehavior &&
                            scrollByAction != null &&
                            (scrollByAction.b.a() as Number).toFloat() > 0f
                // A node with both properties and a positive value from its scroll action is
                // reported one level deeper, and its subtree is searched by recursion. Other nodes
                // only have their children pushed.
                if (startChild) {
                    val boundable = k25(node, 1 + depth, childRect, chainElement)
                    consumer.l(boundable)
                    collectSemanticsNodes(node, 1 + depth, consumer)
                } else {
                    queue.e(queue.W, node.i(false, false))
                }
            }
        }

        @JvmStatic
        fun serializedValue(
            displayName: String,
            serializer: KSerializer<*>
        ): xw2 {
            return xw2(displayName, yw2(serializer))
        }

        @JvmStatic
        fun DrawPointerArea(
            isStartHandle: Boolean,
            direction: tv4,
            manager: qw5,
            composer: ug2,
            changed: Int
        ) {
            composer.c0(-1344558920)
            var dirty: Int
            // Each parameter owns three bits: 6, 48 and 384 mask isStartHandle, direction and
            // manager. A zero field means the state is unknown, so the value is checked here.
            if (changed and 6 == 0) {
                dirty = (if (composer.g(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 48 == 0) {
                dirty = dirty or (if (composer.d(direction.ordinal)) 32 else 16)
            }
            if (changed and 384 == 0) {
                dirty = dirty or (if (composer.h(manager)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the pattern with every parameter marked unchanged.
            if (composer.R(dirty and 1, dirty and 147 != 146)) {
                val startFlag = dirty and 14
                val handleChanged = (startFlag == 4) or composer.f(manager)
                var handleState = composer.O()
                val empty = j01.a
                if (handleChanged || handleState == empty) {
                    handleState = mw5(manager, isStartHandle)
                    composer.k0(handleState)
                }
                val handle = handleState as pv5
                val positionChanged = composer.h(manager) or (startFlag == 4)
                var positionProvider = composer.O()
                if (positionChanged || positionProvider == empty) {
                    positionProvider = sw5(manager, isStartHandle)
                    composer.k0(positionProvider)
                }
                val position = positionProvider as p04
                val collapsed = zx5.g(manager.l().b)
                // The selection range is packed into one Long, with the start in the high 32 bits
                // and the end in the low 32. Each handle reads its own end.
                val offset = (if (isStartHandle) manager.l().b shr 32 else manager.l().b and 0xffffffffL).toInt()
                val layoutResult = manager.d?.d()
                // Without a layout result, the line height is 0.
                val lineHeight = if (layoutResult != null) {
                    vx1.D(layoutResult.a, offset)
                } else {
                    0.0f
                }
                val handleChanged1 = composer.h(handle)
                var handlerState = composer.O()
                if (handleChanged1 || handlerState == empty) {
                    handlerState = o55(handle, 1.toByte())
                    composer.k0(handlerState)
                }
                val handler = handlerState as PointerInputEventHandler
                u70.b(
                    position, isStartHandle, direction, collapsed, 0L, lineHeight,
                    np5.b(hq3.U, handle, handler), composer, dirty shl 3 and 0x3f0
                )
            } else {
                composer.U()
            }
            composer.t()?.let { hr ->
                hr.d = rw5(isStartHandle, direction, manager, changed)
            }
        }

        @JvmStatic
        suspend fun animateToIndex(
            scope: ka3,
            index: Int,
            itemThreshold: Int,
            density: gi1
        ) {
            if (!(index >= 0.0f)) {
                ex2.a("Index should be non-negative")
            }
            try {
                // Distances are given in dp and converted to pixels. Each pass moves at most 2500
                // dp, and at least 50 dp so that a nearly aligned target still advances.
                val farDistance = density.B(2500.0f)
                val nearDistance = density.B(1500.0f)
                val minDistance = density.B(50.0f)
                val isAnimationRunning = qs4()
                isAnimationRunning.U = true
                val lastAnimation = us4()
                lastAnimation.U = ok3.d(0.0f, 0.0f, 30)
                // When the item is already in range, throwing skips the stepped loop and goes
                // straight to the single exact animation in the catch block.
                if (isInRange(scope, index)) {
                    val offsetToItem = scope.b(index)
                    throw e13(offsetToItem, lastAnimation.U as dl)
                }
                // The direction is fixed once, from whether the target index lies past the current
                // index.
                val forward = index > (scope.c as pa3).h()
                val steps = ss4()
                steps.U = 1
                while (isAnimationRunning.U) {
                    val itemCount = when (scope.a) {
                        0 -> (scope.c as pa3).j().o
                        else -> (scope.c as x64).n()
                    }
                    // An empty list ends the loop without the final exact animation.
                    if (itemCount <= 0) {
                        break
                    }
                    val targetOffset = scope.b(index)
                    val distance: Float
                    if (abs(targetOffset) < farDistance) {
                        var step = max(abs(targetOffset.toFloat()), minDistance)
                        if (!forward) {
                            step = -step
                        }
                        distance = step
                    } else if (forward) {
                        distance = farDistance
                    } else {
                        distance = -farDistance
                    }
                    val state = ok3.F(lastAnimation.U as dl, 0.0f, 0.0f, 30)
                    lastAnimation.U = state
                    val previousValue = rs4()
                    val sequential = !(((lastAnimation.U as dl).a() as Number).toFloat() == 0.0f)
                    val onFrame = r93(
                        scope, index, distance, previousValue, isAnimationRunning, forward,
                        nearDistance, steps, itemThreshold, lastAnimation
                    )
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        TextUnitValues.l(state, distance, null, sequential, onFrame, continuation, 2)
                    }
                    steps.U++
                }
            } catch (found: e13) {
                // The item is on screen: finish with a single animation to its exact offset.
                val state = ok3.F(found.V, 0.0f, 0.0f, 30)
                val target = found.U.toFloat()
                val previousValue = rs4()
                val sequential = !((state.a() as Number).toFloat() == 0.0f)
                val onFrame = me(target, previousValue, scope, 1.toByte())
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    TextUnitValues.l(state, target, null, sequential, onFrame, continuation, 2)
                }
                scope.f(index)
            }
        }

        @JvmStatic
        fun isPositionPast(forward: Boolean, scope: ka3, index: Int): Boolean {
            return if (forward) {
                // Going forward, the target counts as passed once the current index is beyond it,
                // or equals it with a positive offset. Going backward mirrors this with a negative
                // offset.
                scope.c() > index || (scope.c() == index && scope.d() > 0)
            } else {
                scope.c() < index || (scope.c() == index && scope.d() < 0)
            }
        }

        // Header Name should contain characters from ASCII 33 to 126.
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.isEmpty()) {
                h.q("name is empty")
            }
            for (i in name.indices) {
                val c = name[i]
                // The range is '!' (33) up to and excluding DEL (127), so space and control
                // characters are rejected. Only the first bad character is reported.
                if (!('!' <= c && c < '\u007F')) {
                    h.g(n96.h("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
                    return
                }
            }
        }

        // Header Value may contain tab and characters from ASCII 32 to 126.
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Unlike names, values also allow space and tab.
                if (!(c == '\t' || ' ' <= c && c < '\u007F')) {
                    val message = n96.h("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                            (if (n96.p(name)) "" else ": $value")
                    h.g(message)
                    return
                }
            }
        }

        @JvmStatic
        fun buildStaticLayout(
            charSequence: CharSequence,
            paint: TextPaint,
            width: Int,
            end: Int,
            direction: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            truncateAt: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            justificationMode: Int,
            includePad: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int
        ): StaticLayout {
            if (end < 0) {
                cx2.a("invalid start value")
            }
            val length = charSequence.length
            if (end < 0 || end > length) {
                cx2.a("invalid end value")
            }
            if (maxLines < 0) {
                cx2.a("invalid maxLines value")
            }
            if (width < 0) {
                cx2.a("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                cx2.a("invalid ellipsizedWidth value")
            }
            val version = Build.VERSION.SDK_INT
            // The text always starts at 0; end is exclusive and must lie within the text.
            return StaticLayout
                .Builder.obtain(charSequence, 0, end, paint, width)
                .setTextDirection(direction)
                .setAlignment(alignment)
                .setMaxLines(maxLines)
                .setEllipsize(truncateAt)
                .setEllipsizedWidth(ellipsizedWidth)
                .setLineSpacing(0f, 1f)
                .setIncludePad(includePad)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setIndents(null, null)
                .setJustificationMode(justificationMode)
                .also { builder ->
                    if (version >= 28) kx3.l(builder)
                    if (version >= 33) x2.r(builder, lineBreakStyle, lineBreakWordStyle)
                    // Each extra builder call runs only on the API level named in its check. Below
                    // 33, lineBreakStyle and lineBreakWordStyle have no effect.
                    if (version >= 35) ds4.n(builder)
                }
                .build()
        }

        @JvmStatic
        fun joinMultiline(items: Collection<*>): String {
            if (!items.isEmpty()) {
                // An empty collection yields " }" without the trailing comma that non-empty output
                // ends with.
                return em5.h0(fv0.H0(items, ",\n", "\n", "\n", null, 56)).concat("},")
            }
            return " }"
        }

        @JvmStatic
        fun getChildNodes(owner: zz2): ArrayList<Any?> {
            val coordinator = (owner as xh3).H0()
            val pass = isNodeActive(coordinator)
            val children = coordinator.o() as at3
            val vector = children.V as vt3
            val result = ArrayList<Any?>(vector.W)
            val count = vector.W
            for (index in 0 until count) {
                val child = children.get(index) as o63
                result.add(if (pass) child.l() else child.m())
            }
            return result
        }

        // Returns the value of a completed future, otherwise fails with a leniently formatted message.
        @JvmStatic
        fun requireDone(future: se3): Any? {
            if (!future.isDone) {
                val args = arrayOfNulls<Any>(1)
                var argIndex = 0
                args[0] = future
                // The future's own toString() may throw. The message then names its class and
                // identity hash instead, e.g. "<pkg.Type@1a2b threw
                // java.lang.IllegalStateException>".
                val description: String = try {
                    future.toString()
                } catch (e: Exception) {
                    val identity = StringBuilder(future.javaClass.name).append('@')
                        .append(Integer.toHexString(System.identityHashCode(future))).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + identity, e)
                    q51.t("<", identity, " threw ").append(e.javaClass.name).append(">").toString()
                }
                args[0] = description
                val builder = StringBuilder(50)
                var start = 0
                while (argIndex < 1) {
                    val placeholder = "Future was expected to be done: %s".indexOf("%s", start)
                    if (placeholder == -1) {
                        break
                    }
                    builder.append("Future was expected to be done: %s", start, placeholder)
                    builder.append(args[argIndex])
                    start = placeholder + 2
                    argIndex++
                }
                // 34 is the template's full length, so this appends whatever text follows the last
                // filled placeholder.
                builder.append("Future was expected to be done: %s", start, 34)
                if (argIndex < 1) {
                    builder.append(" [")
                    builder.append(args[argIndex])
                    for (i in argIndex + 1 until 1) {
                        builder.append(", ")
                        builder.append(args[i])
                    }
                    builder.append(']')
                }
                throw IllegalStateException(builder.toString())
            }
            return ey1.F(future)
        }

        @JvmStatic
        fun isRelativeLayout(style: hy5): Boolean {
            val platformStyle = style.c
            val paragraphStyle = platformStyle?.b
            val match = if (paragraphStyle != null) ls1(paragraphStyle.b) else null
            // Returns true unless a paragraph style exists and its value maps to a match whose a
            // is 1. No style at all also counts as true.
            return !(match != null && match.a == 1)
        }

        @JvmStatic
        fun boxPrimitiveType(reference: cr0): Class<*> {
            val rawClass = reference.a
            if (rawClass.isPrimitive) {
                // A primitive class maps to its wrapper and void maps to Void; any other class is
                // returned unchanged.
                when (rawClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return rawClass
        }

        @JvmStatic
        fun getMonotonicFrameClock(context: t51): aj? {
            val key = wk2.c0
            val clock = context.K(key) as aj?
            if (clock != null) {
                return clock
            }
            // A missing clock is reported and null is returned; no default clock is supplied.
            h.u("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
            return null
        }

}
