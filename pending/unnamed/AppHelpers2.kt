package unnamed

import android.graphics.Rect
import android.os.Build
import android.system.Os
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.HandwritingGesture
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The library internals the first build merged into AppHelpers, under their own name (the app's
 * own helpers stay in AppHelpers): among them protobuf's UTF-8 processor, material3's text-field
 * decoration box and content colour and style, Compose's text-field core, pointer, scroll and
 * layout-coordinate helpers, the navigation options builder, Room's schema reading, kotlinx
 * serialization's Json builder and futures and system-property helpers. Nothing calls them but the
 * copies that nothing creates (TextFieldContent2 and StyledContent, their restart lambdas, and
 * TimedSideEffect); they wait in pending/ (README).
 */
abstract class AppHelpers2 {

    /**
     * The default always throws IllegalStateException. Subclasses that support the call override
     * it.
     */
    open fun throwUnsupported(): Any? = throw IllegalStateException("")

    /**
     * By default, every operation is reported unsupported.
     */
    open fun isSupportedOp(operation: Operation): Boolean = false

    @Throws(InvalidEncodingException::class)
    abstract fun decode(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encode(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    companion object {

        @JvmStatic
        fun measureSpannedBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            val r = Rect()
            // The spanned path is taken only when some MetricAffectingSpan starts or ends inside
            // start..end. nextSpanTransition from start - 1 returns end when there is none.
            if (text is Spanned && (text as Spanned).nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                val temp = Rect()
                val p = TextPaint()
                var i = start
                // Each run between span transitions is measured with a fresh copy of paint,
                // changed only by the spans covering that run. For example, a span on 3..6 over
                // 0..10 measures the runs 0..3, 3..6 and 6..10.
                while (i < end) {
                    val next = (text as Spanned).nextSpanTransition(i, end, MetricAffectingSpan::class.java)
                    val spans = (text as Spanned).getSpans(i, next, MetricAffectingSpan::class.java) as Array<MetricAffectingSpan>
                    p.set(paint)
                    for (sp in spans) {
                        // Zero-length spans are skipped so they do not change the measuring paint.
                        if ((text as Spanned).getSpanStart(sp) != (text as Spanned).getSpanEnd(sp)) {
                            sp.updateMeasureState(p)
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29. Older
                    // versions measure a String copy instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        p.getTextBounds(text, i, next, temp)
                    } else {
                        p.getTextBounds(text.toString(), i, next, temp)
                    }
                    // Run widths are summed into right, and left stays 0. top and bottom start at
                    // 0, so the result always spans the baseline.
                    r.right += temp.width()
                    r.top = minOf(r.top, temp.top)
                    r.bottom = maxOf(r.bottom, temp.bottom)
                    i = next
                }
                return r
            }
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(text, start, end, r)
            } else {
                paint.getTextBounds(text.toString(), start, end, r)
            }
            return r
        }

        @JvmStatic
        fun alignmentFor(position: LabelPosition?): BoxAlign? {
            // Every non-null position maps to labelAlign. Null is reported and yields null.
            if (position is LabelPosition) {
                return Alignments.labelAlign
            }
            ErrorReports.unknownValue(position, "Unknown position: ")
            return null
        }

        @JvmStatic
        fun View.getOrCreateTagHolder(): ViewTagHolder {
            // The holder is created once and stored as a tag, so later calls return the same
            // instance.
            var holder = getTag(2131296414) as ViewTagHolder?
            if (holder == null) {
                holder = ViewTagHolder()
                setTag(2131296414, holder)
            }
            return holder
        }

        @JvmStatic
        fun ParentDataHolder.positionStateOrNull(): WeightData? {
            val data = parentData()
            if (data is WeightData) {
                return data
            }
            return null
        }

        @JvmStatic
        fun weightOrZero(data: WeightData?): Float {
            // A null weight data counts as weight 0.
            if (data != null) {
                return data.weight
            }
            return 0.0f
        }

        @JvmStatic
        fun hasMarker(node: ConfiguredNode): Boolean {
            val config = node.config()
            val key = ConfigKeys.marker
            return config.entries.contains(key)
        }

        @JvmStatic
        fun FloatArray.isNearlyIdentity(): Boolean {
            // Fewer than 16 entries gives false. Comparisons are exact, so any non-zero
            // off-diagonal entry or a diagonal entry other than 1 gives false.
            if (size < 16) return false
            return this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
                this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
                this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
                this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
        }

        @JvmStatic
        fun submitToExecutor(sentinel: Sentinel, name: String, executor: Executor, block: Fn0): MergedCallback {
            // tag holds the class before execute and is set to Unit only when execute returns
            // normally. An exception from execute, such as a rejection, completes the future
            // exceptionally instead of propagating.
            val holder = CallbackHolder(MergedCallback.pendingCallback)
            val completer = FutureCompleter()
            completer.cancellationFuture = SettableResult()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = BuilderUtils::class.java
            try {
                executor.execute(ExecutorTask(sentinel, name, block, holder, completer))
                completer.tag = Unit
            } catch (e: Exception) {
                future.setException(e)
            }
            return MergedCallback(20.toByte())
        }

        @JvmStatic
        fun buildNavigationOptions(configure: Fn1): NavigationOptions {
            val builder = NavigationOptionsBuilder()
            configure.invoke(builder)
            val singleTop = builder.singleTop
            val restoreState = builder.restoreState
            val popUpToRoute = builder.popUpToRoute
            val draft = builder.draft
            val saveState: Boolean
            val inclusive: Boolean
            val popUpToId: Int
            // A route, when set, takes precedence over popUpToId. Otherwise any route on the draft
            // is cleared.
            if (popUpToRoute != null) {
                inclusive = builder.inclusive
                saveState = builder.saveState
                draft.route = popUpToRoute
                popUpToId = -1
            } else {
                popUpToId = builder.popUpToId
                inclusive = builder.inclusive
                saveState = builder.saveState
                draft.route = null
            }
            val route = draft.route as String?
            val enterAnim = draft.enterAnim
            if (route != null) {
                val exitAnim = draft.exitAnim
                val routeHash = "android-app://androidx.navigation/".concat(route).hashCode()
                val options = NavigationOptions(singleTop, restoreState, routeHash, inclusive, saveState, enterAnim, exitAnim)
                options.popUpToRouteName = route
                return options
            }
            val exitAnim = draft.exitAnim
            return NavigationOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)
        }

        @JvmStatic
        fun deleteRangeCommands(range: Long, text: StyledText, adjustWhitespace: Boolean, consumer: EditConsumer) {
            var selection = range
            if (adjustWhitespace) {
                // The range is packed with the start in the high 32 bits and the end in the low 32
                // bits.
                var start = (selection shr 32).toInt()
                var end = (selection and 0xffffffffL).toInt()
                // Outside the text, the neighbouring code point is taken as 10 (line feed) at
                // either edge.
                var after = 10
                var before = if (start > 0) Character.codePointBefore(text, start) else 10
                if (end < text.text.length) {
                    after = Character.codePointAt(text, end)
                }
                // When the deleted range is preceded by whitespace and followed by a line break or
                // punctuation, all whitespace before it is deleted too. For example, in "foo
                // bar." deleting "bar" (5..8) widens the range to 3..8 and leaves "foo.".
                if (CharFlowUtils.isWhitespaceCodePoint(before) &&
                    (CharFlowUtils.isLineBreakCodePoint(after) || CharFlowUtils.isPunctuationCodePoint(after))
                ) {
                    do {
                        // Steps are by Character.charCount, so surrogate pairs move as one code
                        // point. The walk stops at index 0.
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (CharFlowUtils.isWhitespaceCodePoint(before))
                    selection = RangePacker.pack(start, end)
                } else if (CharFlowUtils.isWhitespaceCodePoint(after) &&
                    (CharFlowUtils.isLineBreakCodePoint(before) || CharFlowUtils.isPunctuationCodePoint(before))
                ) {
                    while (true) {
                        end += Character.charCount(after)
                        if (end != text.text.length) {
                            after = Character.codePointAt(text, end)
                            if (CharFlowUtils.isWhitespaceCodePoint(after)) {
                                continue
                            }
                        }
                        selection = RangePacker.pack(start, end)
                        break
                    }
                }
            }
            // The deletion is sent as two commands in order: move the cursor to the range end,
            // then delete the range length before it.
            val selectionEnd = (0xffffffffL and selection).toInt()
            val moveCursor = SetSelectionCommand(selectionEnd, selectionEnd)
            val length = TextRanges.rangeLength(selection)
            val commands = arrayOf<EditCommand>(moveCursor, DeleteBeforeCommand(length, 0))
            consumer.accept(EditBatch(commands))
        }

        @JvmStatic
        fun positionChangeAlong(
            change: PointerChange,
            orientation: ScrollOrientation?,
            axis: AxisSelector,
            ignoreConsumed: Boolean
        ): Long {
            // Offsets are packed as float bits: x in the high 32 bits and y in the low 32 bits.
            var previous = change.previousPosition
            if (orientation != null) {
                // With an orientation, axis 1 takes the x component and axis 2 takes the y
                // component. That value is placed on the orientation's axis, and the other axis is
                // zeroed. For example, axis 2 with Horizontal turns (3, 7) into (7, 0).
                val component: Float? = when (axis.axis) {
                    1 -> Float.fromBits((previous shr 32).toInt())
                    2 -> Float.fromBits((previous and 0xffffffffL).toInt())
                    else -> null
                }
                if (component != null) {
                    val x: Long
                    val y: Long
                    if (orientation == ScrollOrientation.Horizontal) {
                        x = component.toRawBits().toLong()
                        y = 0.0f.toRawBits().toLong()
                    } else {
                        x = 0.0f.toRawBits().toLong()
                        y = component.toRawBits().toLong()
                    }
                    previous = (x shl 32) or (y and 0xffffffffL)
                }
            }
            val delta = Offsets.minus(positionAlong(change, orientation, axis), previous)
            // A change that is already consumed yields a zero delta unless ignoreConsumed is set.
            if (!ignoreConsumed && change.consumed) {
                return 0L
            }
            return delta
        }

        @JvmStatic
        fun positionAlong(change: PointerChange, orientation: ScrollOrientation?, axis: AxisSelector): Long {
            if (orientation == null) {
                return change.position
            }
            val component = when (axis.axis) {
                1 -> Float.fromBits((change.position shr 32).toInt())
                2 -> Float.fromBits((change.position and 0xffffffffL).toInt())
                else -> return change.position
            }
            val x: Long
            val y: Long
            if (orientation == ScrollOrientation.Horizontal) {
                x = component.toRawBits().toLong()
                y = 0.0f.toRawBits().toLong()
            } else {
                x = 0.0f.toRawBits().toLong()
                y = component.toRawBits().toLong()
            }
            return (x shl 32) or (0xffffffffL and y)
        }

        @JvmStatic
        fun readForeignKeyColumns(statement: SqlStatement): List<ForeignKeyColumn> {
            val idIndex = StatementColumns.columnIndexOf(statement, "id")
            val seqIndex = StatementColumns.columnIndexOf(statement, "seq")
            val fromIndex = StatementColumns.columnIndexOf(statement, "from")
            val toIndex = StatementColumns.columnIndexOf(statement, "to")
            return buildList {
                while (statement.step()) {
                    add(
                        ForeignKeyColumn(
                            statement.getLong(idIndex).toInt(),
                            statement.getLong(seqIndex).toInt(),
                            statement.getText(fromIndex),
                            statement.getText(toIndex)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        fun readIndexInfo(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
            connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
                val seqnoIndex = StatementColumns.columnIndexOf(statement, "seqno")
                val cidIndex = StatementColumns.columnIndexOf(statement, "cid")
                val nameIndex = StatementColumns.columnIndexOf(statement, "name")
                val descIndex = StatementColumns.columnIndexOf(statement, "desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }
                // Keyed by seqno, so a repeated seqno keeps its last row. After sorting, columns
                // and orders stay parallel lists.
                val columnsBySeq = LinkedHashMap<Int, String>()
                val ordersBySeq = LinkedHashMap<Int, String>()
                while (statement.step()) {
                    // Negative column ids are internal row ids, not indexed columns
                    if (statement.getLong(cidIndex).toInt() < 0) {
                        continue
                    }
                    val seq = statement.getLong(seqnoIndex).toInt()
                    val column = statement.getText(nameIndex)
                    // A desc value greater than 0 marks a descending column, and anything else is
                    // ascending.
                    val order = if (statement.getLong(descIndex) > 0L) "DESC" else "ASC"
                    columnsBySeq.put(seq, column)
                    ordersBySeq.put(seq, order)
                }
                val columns = columnsBySeq.entries.sortedWith(EntryComparator(15.toByte())).map { it.value }.toList()
                val orders = ordersBySeq.entries.sortedWith(EntryComparator(16.toByte())).map { it.value }.toList()
                return IndexInfo(name, unique, columns, orders)
            }
        }

        @JvmStatic
        fun reportStackTrace(context: TraceContext, e: Throwable) {
            val tracker = context.tracker
            val thread = Thread.currentThread()
            val threadId = thread.id
            // Two-entry cache of thread tracks. A miss on both entries creates a track, moves the
            // last one into the previous slot, and keeps the new one as last. The Java thread id
            // is the key, and Os.gettid supplies the kernel thread id.
            var track: ThreadTrack? = tracker.lastThread
            val previous = tracker.previousThread
            if (track == null || track.threadId != threadId) {
                if (previous != null && previous.threadId == threadId) {
                    track = previous
                } else {
                    track = tracker.createThreadTrack(threadId, Os.gettid(), thread.name)
                    tracker.previousThread = tracker.lastThread
                    tracker.lastThread = track
                }
            }
            track!!.handle
            for (element in e.stackTrace) {
                element.className
                element.methodName
                element.fileName
                element.lineNumber
            }
            // Always rethrows e after the lookup.
            throw e
        }

        @JvmStatic
        fun processInBatches(map: IndexedMap, action: Fn1) {
            // Entries go out in chunks of at most 999. For example, 2000 entries give calls with
            // 999, 999 and 2. The same batch object is cleared and reused after each call, so
            // action must not keep a reference to it.
            val batch: IndexedMapBase = IndexedMap(999)
            val count = map.count
            var index = 0
            var inBatch = 0
            while (index < count) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                if (++inBatch == 999) {
                    action.invoke(batch)
                    batch.clear()
                    inBatch = 0
                }
            }
            // The final partial batch is sent only when it is non-empty. An empty map never calls
            // action.
            if (inBatch > 0) {
                action.invoke(batch)
            }
        }

        @JvmStatic
        fun readSystemLong(name: String, default: Long, min: Long, max: Long): Long {
            // A missing property, or one the security manager blocks, gives default without a
            // range check. A non-numeric or out-of-range value throws IllegalStateException.
            val value = (try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }) ?: return default
            val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
            check(parsed in min..max) { "System property '$name' should be in range $min..$max, but is '$parsed'" }
            return parsed
        }

        @JvmStatic
        fun readSystemInt(default: Int, mask: Int, name: String): Int {
            // The minimum is 1. The maximum is Int.MAX_VALUE when bit 8 of mask is set, and
            // 2097150 otherwise.
            return readSystemLong(name, default.toLong(), 1L, if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()
        }

        @JvmStatic
        infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)

        @JvmStatic
        fun decorationBox(
            sequence: CharSequence,
            innerField: Fn2,
            position: LabelPosition,
            label: Fn3?,
            placeholder: Fn2?,
            supportingText: Fn2?,
            singleLine: Boolean,
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionSourceRef,
            padding: PaddingSpec,
            colors: FieldColors,
            container: ComposableBlock,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(546805032)
            // Each parameter owns a three-bit slot in changed/changed1. When the caller left a
            // slot unset, 4 is OR-ed in if the value differs from the last composition and 2 if it
            // does not. These slots feed the skip test and the remember keys below.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(1)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(sequence)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(innerField)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(position)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(label)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(placeholder)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(supportingText)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(singleLine)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(enabled)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(isError)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(interactionSource)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(padding)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(colors)) 1048576 else 524288)
            }
            if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(container)) 8388608 else 4194304)
            }
            // The body runs unless bit 0 is clear and every parameter slot in both masks reports
            // "same". Otherwise the previous output is kept through skipToGroupEnd.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
                val focused = FieldLayouts.collectFocusedState(interactionSource, composer, (dirty1 shr 12) and 0xe).getValue() as Boolean
                val notEmpty = FieldPhase.UnfocusedNotEmpty
                val empty = FieldPhase.UnfocusedEmpty
                val focusedPhase = FieldPhase.Focused
                // Focus wins. Otherwise the phase depends on whether the text is empty.
                val phase = if (focused) focusedPhase else if (sequence.length == 0) empty else notEmpty
                // Priority is disabled, then error, then focused, then unfocused. The placeholder
                // and supporting colors below follow the same order.
                val labelColor: Long = if (!enabled) {
                    colors.disabledLabelColor
                } else if (isError) {
                    colors.errorLabelColor
                } else if (focused) {
                    colors.focusedLabelColor
                } else {
                    colors.unfocusedLabelColor
                }
                val typography = composer.consume(TypographyLocals.LOCAL) as FieldTypography
                val largeStyle = typography.largeStyle
                val smallStyle = typography.smallStyle
                val largeStyleColor = largeStyle.color()
                val unspecified = ColorValue.UNSPECIFIED
                // Exactly one of the two styles leaves its color unspecified
                val colorsDiffer = PackedValues.equal(largeStyleColor, unspecified) && !PackedValues.equal(smallStyle.color(), unspecified) ||
                    !PackedValues.equal(largeStyle.color(), unspecified) && PackedValues.equal(smallStyle.color(), unspecified)
                var smallColor = smallStyle.color()
                // Under colorsDiffer, a style color whose packed value is 16 takes the
                // state-dependent labelColor instead.
                if (colorsDiffer && smallColor == 16L) {
                    smallColor = labelColor
                }
                var largeColor = largeStyle.color()
                if (colorsDiffer && largeColor == 16L) {
                    largeColor = labelColor
                }
                val hasLabel = label != null
                val transition = Transitions.updateTransition(phase, "TextFieldInputState", composer, 48, 0)
                val target = transition.targetState
                val current = transition.currentState
                val spatialSpec = MotionSchemes.spec(MotionToken.FastSpatial, composer)
                val floatConverter = Converters.FLOAT

                val currentPhase = current.get() as FieldPhase
                // Every startReplaceGroup is closed by endGroup on the same path, and
                // rememberedValue reads slots by position. Adding, removing or reordering a group
                // or a remembered value here shifts every later slot.
                composer.startReplaceGroup(-1436405362)
                // In the phase with ordinal 1, label progress is 0 only when a label exists. Every
                // other phase gives 1.
                val labelStart = when (currentPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                val targetPhase = target.getValue() as FieldPhase
                composer.startReplaceGroup(-1436405362)
                val labelEnd = when (targetPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                transition.segment()
                composer.startReplaceGroup(-709912974)
                composer.endGroup(false)
                val labelProgress = Transitions.animate(transition, labelStart, labelEnd, spatialSpec, floatConverter, composer, 196608)

                val fastEffects = MotionToken.FastEffects
                val fastSpec = MotionSchemes.spec(fastEffects, composer)
                val slowSpec = MotionSchemes.spec(MotionToken.SlowEffects, composer)
                val placeholderCurrentPhase = current.get() as FieldPhase
                composer.startReplaceGroup(-1093194547)
                // Placeholder progress is 1 for ordinal 0, 0 for ordinal 2, and for ordinal 1 it
                // is 1 only without a label.
                val placeholderStart = when (placeholderCurrentPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 0.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                val placeholderTargetPhase = target.getValue() as FieldPhase
                composer.startReplaceGroup(-1093194547)
                val placeholderEnd = when (placeholderTargetPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 0.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                val segment = transition.segment()
                composer.startReplaceGroup(-984009111)
                // The slow spec is used only for the Empty→Focused and NotEmpty→Empty transitions.
                // Focused→Empty and every other transition use the fast spec.
                val placeholderSpec = if (segment.isTransitioning(focusedPhase, empty) ||
                    !segment.isTransitioning(empty, focusedPhase) && !segment.isTransitioning(notEmpty, empty)
                ) fastSpec else slowSpec
                composer.endGroup(false)
                val placeholderProgress = Transitions.animate(
                    transition, placeholderStart, placeholderEnd, placeholderSpec, floatConverter, composer, 196608
                )

                val decorationCurrentPhase = current.get() as FieldPhase
                composer.startReplaceGroup(-1258455321)
                val decorationStart = when (decorationCurrentPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (hasLabel) 0.0f else 1.0f
                    2 -> 1.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                val decorationTargetPhase = target.getValue() as FieldPhase
                composer.startReplaceGroup(-1258455321)
                val decorationEnd = when (decorationTargetPhase.ordinal) {
                    0 -> 1.0f
                    1 -> if (!hasLabel) 1.0f else 0.0f
                    2 -> 1.0f
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                composer.endGroup(false)
                transition.segment()
                composer.startReplaceGroup(2126293195)
                composer.endGroup(false)
                val decorationProgress = Transitions.animate(
                    transition, decorationStart, decorationEnd, fastSpec, floatConverter, composer, 196608
                )

                val colorSpec = MotionSchemes.spec(fastEffects, composer)
                val styleTargetPhase = target.getValue() as FieldPhase
                composer.startReplaceGroup(-12973394)
                val phaseTable = PhaseMappings.phaseTable
                val targetStyleColor = if (phaseTable[styleTargetPhase.ordinal] == 1) smallColor else largeColor
                composer.endGroup(false)
                val styleColorSpace = ColorValue.colorSpaceOf(targetStyleColor)
                val styleSpaceChanged = composer.changed(styleColorSpace)
                var styleConverterValue = composer.rememberedValue()
                val emptyValue = ComposerConstants.EMPTY
                // The converter is rebuilt whenever the target color's color space changes, so
                // colors are interpolated in that space.
                if (styleSpaceChanged || styleConverterValue === emptyValue) {
                    val converter = VectorConverter(ColorConversions.TO_VECTOR, FromVectorFn(styleColorSpace, 2.toByte()))
                    composer.updateRememberedValue(converter)
                    styleConverterValue = converter
                }
                val styleConverter = styleConverterValue as VectorConverter
                val styleCurrentPhase = current.get() as FieldPhase
                composer.startReplaceGroup(-12973394)
                val startStyleColor = if (phaseTable[styleCurrentPhase.ordinal] == 1) smallColor else largeColor
                composer.endGroup(false)
                val styleStart = ColorValue(startStyleColor)
                val styleEndPhase = target.getValue() as FieldPhase
                composer.startReplaceGroup(-12973394)
                val endStyleColor = if (phaseTable[styleEndPhase.ordinal] == 1) smallColor else largeColor
                composer.endGroup(false)
                val styleEnd = ColorValue(endStyleColor)
                transition.segment()
                composer.startReplaceGroup(1954111929)
                composer.endGroup(false)
                val styleColor = Transitions.animate(transition, styleStart, styleEnd, colorSpec, styleConverter, composer, 196608)

                target.getValue()
                composer.startReplaceGroup(-464752477)
                composer.endGroup(false)
                val labelColorSpace = ColorValue.colorSpaceOf(labelColor)
                val labelSpaceChanged = composer.changed(labelColorSpace)
                var labelConverterValue = composer.rememberedValue()
                if (labelSpaceChanged || labelConverterValue === emptyValue) {
                    val converter = VectorConverter(ColorConversions.TO_VECTOR, FromVectorFn(labelColorSpace, 2.toByte()))
                    composer.updateRememberedValue(converter)
                    labelConverterValue = converter
                }
                val labelConverter = labelConverterValue as VectorConverter
                transition.currentState.get()
                composer.startReplaceGroup(-464752477)
                composer.endGroup(false)
                val labelColorStart = ColorValue(labelColor)
                target.getValue()
                composer.startReplaceGroup(-464752477)
                composer.endGroup(false)
                val labelColorEnd = ColorValue(labelColor)
                transition.segment()
                composer.startReplaceGroup(1190923886)
                composer.endGroup(false)
                val animatedLabelColor = Transitions.animate(
                    transition, labelColorStart, labelColorEnd, colorSpec, labelConverter, composer, 196608
                )

                var labelStateValue = composer.rememberedValue()
                if (labelStateValue === emptyValue) {
                    labelStateValue = LabelState()
                    composer.updateRememberedValue(labelStateValue)
                }
                val labelState = labelStateValue as LabelState
                val decoratedLabel: ComposableBlock?
                val bodyStyle: TextStyleSpec
                if (label == null) {
                    composer.startReplaceGroup(-1891724857)
                    composer.endGroup(false)
                    decoratedLabel = null
                    bodyStyle = largeStyle
                } else {
                    composer.startReplaceGroup(-1891724856)
                    bodyStyle = largeStyle
                    decoratedLabel = ComposableLambdas.remember(
                        -1076580032,
                        LabelContent(largeStyle, smallStyle, labelProgress, animatedLabelColor, colorsDiffer, styleColor, label, labelState),
                        composer
                    )
                    composer.endGroup(false)
                }
                val placeholderColor = if (!enabled) {
                    colors.disabledPlaceholderColor
                } else if (isError) {
                    colors.errorPlaceholderColor
                } else if (focused) {
                    colors.focusedPlaceholderColor
                } else {
                    colors.unfocusedPlaceholderColor
                }
                var showPlaceholderValue = composer.rememberedValue()
                if (showPlaceholderValue === emptyValue) {
                    val derived = DerivedValue(ProgressReader(placeholderProgress, 4.toByte()), MergedPolicy.DEFAULT)
                    composer.updateRememberedValue(derived)
                    showPlaceholderValue = derived
                }
                val showPlaceholder = showPlaceholderValue as ReadableState
                val decoratedPlaceholder: ComposableBlock?
                if (placeholder != null && sequence.length == 0 && showPlaceholder.getValue() as Boolean) {
                    composer.startReplaceGroup(-1890614312)
                    decoratedPlaceholder = ComposableLambdas.remember(
                        1405547205,
                        PlaceholderContent(placeholderProgress, placeholderColor, bodyStyle, placeholder),
                        composer
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1890217110)
                    composer.endGroup(false)
                    decoratedPlaceholder = null
                }
                var decorationStateValue = composer.rememberedValue()
                if (decorationStateValue === emptyValue) {
                    val derived = DerivedValue(ProgressReader(decorationProgress, 5.toByte()), MergedPolicy.DEFAULT)
                    composer.updateRememberedValue(derived)
                    decorationStateValue = derived
                }
                decorationStateValue as ReadableState
                composer.startReplaceGroup(-1889500886)
                composer.endGroup(false)
                composer.startReplaceGroup(-1888924534)
                composer.endGroup(false)
                composer.startReplaceGroup(-1888749663)
                composer.endGroup(false)
                composer.startReplaceGroup(-1888469888)
                composer.endGroup(false)
                val supportingColor = if (!enabled) {
                    colors.disabledSupportingColor
                } else if (isError) {
                    colors.errorSupportingColor
                } else if (focused) {
                    colors.focusedSupportingColor
                } else {
                    colors.unfocusedSupportingColor
                }
                val decoratedSupporting: ComposableBlock?
                if (supportingText == null) {
                    composer.startReplaceGroup(-1888176380)
                    composer.endGroup(false)
                    decoratedSupporting = null
                } else {
                    composer.startReplaceGroup(-1888176379)
                    decoratedSupporting = ComposableLambdas.remember(
                        837168720,
                        SupportingContent(supportingColor, smallStyle, supportingText, 1.toByte()),
                        composer
                    )
                    composer.endGroup(false)
                }
                composer.startReplaceGroup(-1886778186)
                var labelSizeValue = composer.rememberedValue()
                if (labelSizeValue === emptyValue) {
                    labelSizeValue = StateFactory.mutableStateOf(SizeValue(0L))
                    composer.updateRememberedValue(labelSizeValue)
                }
                val labelSize = labelSizeValue as MutableCell
                val containerContent = ComposableLambdas.remember(
                    528115858,
                    ContainerContent(labelSize, position, padding, container),
                    composer
                )
                val progressRef = BoundValueRef(
                    labelProgress, ReadableState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 5.toByte()
                )
                val progressProvider = LabelProgressProvider(progressRef)
                // The placement callback is rebuilt when the position slot reports a change or
                // labelProgress changes.
                val placementChanged = ((dirty and 0x1c00) == 2048) or composer.changed(labelProgress)
                var placementValue = composer.rememberedValue()
                if (placementChanged || placementValue === emptyValue) {
                    placementValue = LabelPlacementCallback(position, labelProgress, labelSize, 5.toByte())
                    composer.updateRememberedValue(placementValue)
                }
                FieldLayouts.layoutDecoration(
                    innerField, decoratedPlaceholder, decoratedLabel, null, null, null, null, singleLine, position,
                    progressProvider, placementValue as Fn1, containerContent, decoratedSupporting, padding, composer,
                    ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                    (0xe000 and (dirty1 shr 3)) or 0x180
                )
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope registers a restarter with the same arguments, so this function can
            // recompose on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock(TextFieldContent2(
                    sequence, innerField, position, label, placeholder, supportingText, singleLine, enabled, isError,
                    interactionSource, padding, colors, container, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun styledContent(color: Long, style: TextStyleSpec, content: Fn2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(396611577)
            // Color and style are always compared, and only content honours a caller-provided
            // slot. The low slot bits are passed down as they are.
            var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                ContentStyles.provideStyled(color, style, content, composer, dirty and 0x3fe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock(StyledContent(color, style, content, changed))
            }
        }

        @JvmStatic
        fun buildJson(configure: Fn1): ConfiguredJsonCodec? {
            // The builder starts from the default codec's settings and serializers module, so
            // configure only needs to set what differs.
            val codec = JsonCodec.DEFAULT
            val builder = JsonCodecBuilder()
            val settings = codec.config
            builder.encodeDefaults = settings.encodeDefaults
            builder.explicitNulls = settings.explicitNulls
            builder.ignoreUnknownKeys = settings.ignoreUnknownKeys
            builder.isLenient = settings.isLenient
            builder.prettyPrint = settings.prettyPrint
            var indent = settings.prettyPrintIndent
            builder.prettyPrintIndent = indent
            builder.coerceInputValues = settings.coerceInputValues
            builder.useArrayPolymorphism = settings.useArrayPolymorphism
            builder.allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues
            builder.classDiscriminator = settings.classDiscriminator
            builder.serializersModule = codec.module
            builder.useAlternativeNames = settings.useAlternativeNames
            configure.invoke(builder)
            indent = builder.prettyPrintIndent
            if (!builder.prettyPrint) {
                if (indent != "    ") {
                    Failures.rejectArgument("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (indent != "    ") {
                for (i in 0 until indent.length) {
                    val ch = indent[i]
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        Failures.rejectValue(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                .concat(indent)
                        )
                        return null
                    }
                }
            }
            val built = JsonSettings(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.prettyPrint,
                builder.explicitNulls, builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism,
                builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames
            )
            // Throws NullPointerException if configure left the serializers module null.
            return ConfiguredJsonCodec(built, Objects.requireNonNull(builder.serializersModule))
        }

        @JvmStatic
        fun textFieldCore(
            modifier: UiModifier,
            state: FieldState,
            padding: PaddingSpec,
            keyHandler: KeyHandler,
            enabled: Boolean,
            focusHandle: FocusHandle,
            callback: MergedCallback,
            transform: ModifierFactory,
            arrangement: LineArrangement,
            policy: MergedPolicy,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            val alignment = Alignments.verticalAlign
            composer.startRestartGroup(-572816025)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(1)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(keyHandler)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(focusHandle)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(0)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(0.0f)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) (if (composer.changed(callback)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(transform)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(alignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(arrangement)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(policy)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                val stateBits = dirty and 0x70
                // The state slot reads 32 only when the state differs from the last composition.
                // That rebuilds the state readers, key handler and context menu below.
                val stateChanged = stateBits == 32
                var readerValue = composer.rememberedValue()
                val emptyValue = ComposerConstants.EMPTY
                if (stateChanged || readerValue === emptyValue) {
                    readerValue = FieldStateReader(state, 0.toByte())
                    composer.updateRememberedValue(readerValue)
                }
                val stateReader = readerValue as Fn0
                val shifted = dirty shr 3
                val stateDirty = shifted and 0xe
                val contentBits = dirty1 shr 15
                val contentState = StateFactory.rememberUpdatedState(content, composer)
                val rememberDirty = stateDirty or (contentBits and 0x70) or (dirty1 and 0x380)
                val nullState = StateFactory.rememberUpdatedState(null, composer)
                val selectorChanged = (((rememberDirty and 0xe) xor 6) > 4 && composer.changed(state) || (rememberDirty and 6) == 4) or
                    composer.changed(contentState) or composer.changed(nullState) or composer.changed(stateReader)
                var getterValue = composer.rememberedValue()
                // The value getter is a chain of two derived states: the content selection, then
                // its measurement against state. It is rebuilt when the state, content or reader
                // change.
                if (selectorChanged || getterValue === emptyValue) {
                    val derivedPolicy = MergedCallback.derivedPolicy
                    val selector = ContentSelector(contentState, nullState, stateReader, 23.toByte())
                    val selected = DerivedValue(selector, derivedPolicy)
                    val measured = MeasuredContent(selected, state, 5.toByte())
                    val measuredState = DerivedValue(measured, derivedPolicy)
                    getterValue = BoundValueRef(
                        measuredState, ReadableState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1.toByte()
                    )
                    composer.updateRememberedValue(getterValue)
                }
                val valueGetter = getterValue as ValueGetter
                var scopeValue = composer.rememberedValue()
                // The coroutine scope is remembered once and outlives recompositions of this call.
                if (scopeValue === emptyValue) {
                    scopeValue = CommonIntrinsics.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScopeRef
                var layoutReaderValue = composer.rememberedValue()
                if (stateChanged || layoutReaderValue === emptyValue) {
                    layoutReaderValue = FieldStateReader(state, 1.toByte())
                    composer.updateRememberedValue(layoutReaderValue)
                }
                val layoutReader = layoutReaderValue as Fn0
                val shifted9 = dirty shr 9
                val shifted15 = dirty1 shl 15
                val policyDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                val stateDiffers = ((policyDirty and 0x70) xor 0x30) > 32 && composer.changed(state) || (policyDirty and 0x30) == 32
                val changedA = (((policyDirty and 0x380) xor 0x180) > 256 && composer.changed(padding) || (policyDirty and 0x180) == 256) or
                    stateDiffers or
                    (((policyDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(false) || (policyDirty and 0xc00) == 2048) or
                    (((0xe000 and policyDirty) xor 0x6000) > 16384 && composer.changed(1) || (policyDirty and 0x6000) == 16384)
                val changedB = (((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(alignment) ||
                    (policyDirty and 0x6000000) == 67108864) or changedA or
                    (((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(arrangement) ||
                        (policyDirty and 0x30000000) == 536870912) or
                    (((policyDirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(0.0f) ||
                        (policyDirty and 0x180000) == 1048576) or
                    (((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(callback) ||
                        (policyDirty and 0xc00000) == 8388608) or
                    (((contentBits and 0xe) xor 6) > 4 && composer.changed(policy) || (contentBits and 6) == 4) or
                    composer.changed(layoutReader)
                val changedC = (((policyDirty and 0x70000) xor 0x30000) > 131072 && composer.changed(0) ||
                    (policyDirty and 0x30000) == 131072) or changedB or composer.changed(coroutineScope)
                var policyValue = composer.rememberedValue()
                if (changedC || policyValue === emptyValue) {
                    policyValue = FieldMeasurePolicy(state, padding, callback, valueGetter, layoutReader, arrangement, policy, coroutineScope)
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as MeasurePolicyBase
                val scrollChanged = (((stateDirty xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4) or composer.changed(false)
                var scrollValue = composer.rememberedValue()
                if (scrollChanged || scrollValue === emptyValue) {
                    scrollValue = FieldScrollConfig(state, false)
                    composer.updateRememberedValue(scrollValue)
                }
                val scrollConfig = scrollValue as ScrollConfig
                val keyChanged = stateChanged or ((dirty and 0x70000) == 131072)
                var keyValue = composer.rememberedValue()
                if (keyChanged || keyValue === emptyValue) {
                    keyValue = KeyInputHandler(keyHandler, state)
                    composer.updateRememberedValue(keyValue)
                }
                val keyInput = keyValue as KeyInputHandler
                val clipboard = composer.consume(ClipboardLocals.LOCAL) as ClipboardHandle
                val direction = composer.consume(PlatformLocals.LAYOUT_DIRECTION) as LayoutDir
                val menuChanged = (stateBits == 32) or composer.changed(clipboard) or composer.changed(direction.ordinal)
                var menuValue = composer.rememberedValue()
                if (menuChanged || menuValue === emptyValue) {
                    menuValue = ContextMenuHandler(state, clipboard, direction)
                    composer.updateRememberedValue(menuValue)
                }
                val menuHandler = menuValue as ContextMenuHandler
                val emptyModifier = EmptyModifier.INSTANCE
                val horizontal = ScrollOrientation.Horizontal
                val scrollModifier: UiModifier
                // Pointer scrolling and the semantics block are attached only when enabled. Both
                // branches still open a replace group to keep the slot layout stable.
                if (enabled) {
                    composer.startReplaceGroup(-853734429)
                    val dragDirty = stateDirty or ((dirty shr 21) and 0x70)
                    val dragChanged = (((dragDirty and 0xe) xor 6) > 4 && composer.changed(state) || (dragDirty and 6) == 4) or
                        (((dragDirty and 0x70) xor 0x30) > 32 && composer.changed(0) || (dragDirty and 0x30) == 32)
                    var dragValue = composer.rememberedValue()
                    if (dragChanged || dragValue === emptyValue) {
                        dragValue = DragHandler(state)
                        composer.updateRememberedValue(dragValue)
                    }
                    scrollModifier = Converters.pointerScroll(dragValue as DragHandler, state.dragState, horizontal)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-853304645)
                    composer.endGroup(false)
                    scrollModifier = emptyModifier
                }
                // Focus comes before semantics and scroll, so those modifiers wrap the focus
                // behaviour.
                val base = ScrollModifiers.attach(
                    modifier.then(state.focusModifier).then(state.semanticsModifier), valueGetter, scrollConfig, horizontal, enabled
                )
                val withSemantics = if (enabled) {
                    base.then(SemanticsModifiers.semantics(emptyModifier, false, SemanticsBlock(false, state, coroutineScope, 2.toByte())))
                } else {
                    base.then(emptyModifier)
                }
                LayoutCalls.layoutContent(
                    valueGetter,
                    MiscExt.applyTransform(
                        Transitions.textFieldScroll(
                            withSemantics.then(scrollModifier), state, horizontal, focusHandle, enabled, keyInput,
                            state.interaction, menuHandler
                        ).then(SelectionModifiers.attach(emptyModifier, state, SelectionCallback(state, 2.toByte()))),
                        transform,
                        null
                    ),
                    state.layoutState,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock(FieldRestarter(
                    modifier, state, padding, keyHandler, enabled, focusHandle, callback, transform, arrangement, policy,
                    content, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun allReleased(scope: PointerScope): Boolean {
            val changes = scope.node.currentEvent.changes
            val size = changes.size
            var anyPressed = false
            for (i in 0 until size) {
                if ((changes[i] as PointerInput).pressed) {
                    anyPressed = true
                    break
                }
            }
            return !anyPressed
        }

        @JvmStatic
        suspend fun flingDecay(
            target: ScrollTarget,
            velocity: Float,
            state: AnimState,
            spec: DecaySpec,
            onConsumed: Fn1
        ): AnimationOutcome {
            val consumed = FloatBox()
            // The flag passed on is whether the state's current value is non-zero.
            val moving = !((state.currentValue() as Number).toFloat() == 0.0f)
            ContentStyles.animateDecay(state, spec, moving, DecayStepCallback(velocity, consumed, target, onConsumed, 0.toByte()))
            // The velocity returned is what the fling did not consume.
            return AnimationOutcome(velocity - consumed.value, state)
        }

        @JvmStatic
        fun scrollStep(scope: AnimationScopeRef, target: ScrollTarget, onConsumed: Fn1, delta: Float) {
            // A cancelled scrollBy cancels the animation and counts as nothing consumed.
            val consumed = try {
                target.scrollBy(delta)
            } catch (e: CancellationException) {
                scope.cancel()
                0.0f
            }
            onConsumed.invoke(consumed)
            // If more than 0.5 of the delta was not consumed, the animation is cancelled.
            if (Math.abs(delta - consumed) > 0.5f) {
                scope.cancel()
            }
        }

        @JvmStatic
        suspend fun settleTo(
            target: ScrollTarget,
            targetOffset: Float,
            stepValue: Float,
            state: AnimState,
            spec: FiniteSpec,
            onConsumed: Fn1
        ): AnimationOutcome {
            val consumed = FloatBox()
            val startValue = (state.currentValue() as Number).toFloat()
            val boxedTarget: Float = targetOffset
            val moving = !((state.currentValue() as Number).toFloat() == 0.0f)
            ContentStyles.animateTo(state, boxedTarget, spec, moving, DecayStepCallback(stepValue, consumed, target, onConsumed, 1.toByte()))
            val velocity = coerceFloatOrZero((state.currentValue() as Number).toFloat(), startValue)
            // The offset returned is what the scroll did not consume of targetOffset.
            return AnimationOutcome(targetOffset - consumed.value, AnimationStates.copyWith(state, 0.0f, velocity, 29))
        }

        @JvmStatic
        suspend fun awaitFuture(future: ObservableFuture): Any? {
            // Fast path: a future that is already done is read without suspending. A failure
            // wrapped in ExecutionException is rethrown as its cause, so callers see the original
            // exception type.
            try {
                if (future.isDone()) {
                    return FutureValues.getDone(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // The listener is registered before the cancellation handler, so a future that
            // completes while the coroutine is suspending still resumes it. Cancelling the
            // coroutine runs the handler against the same future.
            return suspendCancellableCoroutine { continuation ->
                future.addListener(FutureResumer(future, continuation, 8.toByte()), DirectExecutor.INSTANCE)
                continuation.invokeOnCancellation(FutureCanceller(future, 3.toByte()))
            }
        }

        @JvmStatic
        suspend fun awaitAllReleased(scope: PointerScope, pass: PointerPass) {
            // Returns without waiting when nothing is pressed, including when there are no
            // changes.
            if (allReleased(scope)) {
                return
            }
            // Consumes frames at pass until one arrives with no pressed pointer.
            var frame = scope.awaitFrame(pass)
            while (true) {
                val changes = frame.changes
                val size = changes.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return
                    }
                    if ((changes[i] as PointerInput).pressed) {
                        frame = scope.awaitFrame(pass)
                        break
                    }
                    i++
                }
            }
        }

        @JvmStatic
        fun boundsInParent(coords: LayoutCoords): BoundsRect {
            // Without a parent, the result is the node's own size at the origin. Width comes from
            // the high 32 bits of the packed size and height from the low 32 bits.
            val parent = coords.parentCoords()
            if (parent != null) {
                return parent.boundsOf(coords, true)
            }
            return BoundsRect(
                0.0f,
                0.0f,
                (coords.sizePacked() shr 32).toInt().toFloat(),
                (coords.sizePacked() and 0xffffffffL).toInt().toFloat()
            )
        }

        @JvmStatic
        fun boundsInWindow(coords: LayoutCoords, clip: Boolean): BoundsRect {
            // Each edge is clamped to the root size only when clip is set. A zero-width or
            // zero-height box gives ZERO before any transform.
            val root = findRoot(coords)
            val width = (root.sizePacked() shr 32).toInt().toFloat()
            val height = (root.sizePacked() and 0xffffffffL).toInt().toFloat()
            val bounds = root.boundsOf(coords, clip)
            var left = bounds.left
            var bottomClamp = 0.0f
            if (clip) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > width) {
                    left = width
                }
            }
            var top = bounds.top
            if (clip) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > height) {
                    top = height
                }
            }
            var right = bounds.right
            if (clip) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > width)) right else width
            }
            var bottom = bounds.bottom
            if (clip) {
                if (!(bottom < 0.0f)) {
                    bottomClamp = bottom
                }
                bottom = if (!(bottomClamp > height)) bottomClamp else height
            }
            if (left == right || top == bottom) {
                return BoundsRect.ZERO
            }
            // All four corners are mapped to the window and their min/max taken, so the result
            // stays axis-aligned when the transform rotates or flips. For example, with a 100x50
            // root and clip set, bounds (-10, 5, 120, 60) are first clamped to (0, 5, 100, 50).
            val topLeft = root.toWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val topRight = root.toWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = root.toWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            val leftBits = left.toRawBits().toLong()
            val bottomLeft = root.toWindow((bottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val x1 = Float.fromBits((topLeft shr 32).toInt())
            val x2 = Float.fromBits((topRight shr 32).toInt())
            val x3 = Float.fromBits((bottomLeft shr 32).toInt())
            val x4 = Float.fromBits((bottomRight shr 32).toInt())
            val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            val y1 = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val y2 = Float.fromBits((topRight and 0xffffffffL).toInt())
            val y3 = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
            val y4 = Float.fromBits((bottomRight and 0xffffffffL).toInt())
            val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
            return BoundsRect(minX, minY, maxX, maxY)
        }

        @JvmStatic
        fun changedToDown(change: PointerChange): Boolean {
            // True only on the change where the pointer goes from released to pressed.
            return !change.previousPressed && change.pressed
        }

        @JvmStatic
        fun changedToUp(change: PointerChange): Boolean {
            // True only on the change where the pointer goes from pressed to released.
            return change.previousPressed && !change.pressed
        }

        /**
         * Clamps f so it does not pass f2 in f2's direction, and gives 0 when f2 is 0. So (5, 3)
         * gives 3, (2, 3) gives 2, (-5, -3) gives -3, and (7, 0) gives 0.
         */
        @JvmStatic
        fun coerceFloatOrZero(f: Float, f2: Float): Float {
            if (f2 == 0f) return 0f
            return if (if (f2 > 0f) f > f2 else f < f2) f2 else f
        }

        @JvmStatic
        suspend fun collectEvents(flow: EventFlow, block: Fn2) {
            val mapper = FlowMapper(block, null, 0.toByte())
            CharFlowUtils.buffered(
                ChannelFlowOperator(mapper, flow, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND),
                0
            ).collect(NoOpCollector.INSTANCE)
        }

        @JvmStatic
        fun performFallback(gesture: HandwritingGesture, consumer: EditConsumer): Int {
            // Without fallback text, nothing is committed. Otherwise the text is committed with
            // the cursor placed after it.
            val fallbackText = gesture.fallbackText ?: return 3
            consumer.accept(CommitTextCommand(fallbackText, 1))
            return 5
        }

        @JvmStatic
        fun findRoot(coords: LayoutCoords): LayoutCoords {
            var root = coords
            var parent = coords.parentCoords()
            while (parent != null) {
                root = parent
                parent = parent.parentCoords()
            }
            var node = root as? ChainedCoords ?: return root
            var next = node.outer
            while (next != null) {
                node = next
                next = node.outer
            }
            return node
        }

        @JvmStatic
        fun findTaggedOwner(view: View): ViewOwnerRef? {
            var current: View? = view
            // The view itself is checked first. The walk stops at the first ancestor whose tag is
            // a ViewOwnerRef, or at a parent that is not a View.
            while (current != null) {
                val tag = current.getTag(2131296486)
                val owner = if (tag is ViewOwnerRef) tag else null
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = ViewParents.parentOf(current)
                current = if (parent is View) parent else null
            }
            return null
        }
    }
}
