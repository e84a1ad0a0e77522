package unnamed

import android.content.ClipData
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.widget.EditText
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * The library internals the first build merged into TaggedDelegate, under their own name (the app's
 * own members stay in TaggedDelegate): a tag byte plus one delegate object, as there. Among them
 * copies of ZXing's QR detector and MaxiCode error correction, CameraX's image reader and
 * feature-group resolution, DataStore's state cell, protobuf's codec and message-info factories,
 * Compose's accessibility node provider, frame-clock awaiters and date-input offset mapping,
 * androidx.core's ContentInfo builder, the fragment manager's activity results and Play services'
 * connection callback. Nothing calls them; they wait in pending/ (README).
 */
class TaggedDelegate2(@JvmField var delegate: Any?, @JvmField val tag: Byte) : BindingCallback, MetadataBuilder,
    IntMapper, InstanceProvider, ErrorSupplier, ActivityResultSink, FutureListener, BitmapCallback, FrameReader {
    // Creates the delegate that belongs to the given tag.
    constructor(tag: Byte) : this(null, tag) {
        when (tag.toInt()) {
            12 -> delegate = ErrorCorrector(GaloisField.MAXICODE_FIELD, 9.toByte())
            8 -> delegate = JobHandle()
            5 -> delegate = ObjectList(arrayOfNulls<RequestWrapper>(16))
            2 -> delegate = LongArray(128)
            10 -> delegate = StateCells.create(UninitializedState)
            27 -> {
                val tracker = ObjectTracker()
                delegate = tracker
                // A tracker that is not dirty must not already be attached; it is cleared and then
                // marked attached.
                if (!tracker.dirty) {
                    if (tracker.attached) ComposeChecks.fail(
                        "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                    )
                    tracker.clearAll()
                    tracker.attached = true
                }
            }
            1 -> delegate = NodeProviderAdapter(this)
            22 -> delegate = null
            else -> {
                // The descriptor-based factory is optional; fall back to the empty one when it is absent.
                val descriptorFactory: InfoFactory = try {
                    // Any failure to load or invoke the optional factory, not only a missing
                    // class, falls back to DEFAULT_TAG.
                    Class.forName("androidx.health.platform.client.proto.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    DEFAULT_TAG
                }
                val composite = CompositeInfoFactory()
                // The generated factory comes before the descriptor one in this list.
                composite.factories = arrayOf<InfoFactory>(
                    TaggedInfoFactory.GENERATED,
                    descriptorFactory
                )
                delegate = composite
            }
        }
    }

    fun createNodeInfo(virtualViewId: Int): AccessNodeInfo? =
        null

    constructor(data: ClipData, source: Int) : this(ContentInfo.Builder(data, source), 7.toByte()) {

    }

    constructor(textView: EditText) : this(EditTextHelper(textView), 17.toByte()) {

    }

    constructor(sink: CodedSink) : this(sink, 6.toByte()) {
        // The back reference lets writeMessageField pass this wrapper to nested codecs.
        sink.wrapper = this
    }

    fun addExtraData(virtualViewId: Int, info: AccessNodeInfo?, extraDataKey: String?, arguments: Bundle?) {

    }

    companion object {
        @JvmField val DEFAULT_TAG = TaggedInfoFactory(1.toByte())

        @JvmStatic
        fun createSurfaceInfo(frameInfo: FrameProxy?): SettableFrame? {
            if (frameInfo == null) return null
            val info = frameInfo
            val instance = TagBundles.EMPTY
            val size = Size(info.width(), info.height())
            val metadata = FrameMetadata(null, instance, info.imageInfo().timestamp())
            return SettableFrame(info, size, StateAdapter(metadata))
        }

        @JvmStatic
        fun checkSupportedCombination(type: CameraFeature, capabilities: List<CameraUseCase>): UseCaseMissing? {
            val hasStillCapture = capabilities.any { it is StillCaptureUseCase }
            val hasPreviewOrVideo = capabilities.any { it is PreviewUseCase || AppUiUtils.isVideoCapture(it) }
            val hasPreviewVideoOrAnalysis = capabilities.any {
                it is PreviewUseCase || it is AnalysisUseCase || AppUiUtils.isVideoCapture(it)
            }
            val hasVideo = capabilities.any { AppUiUtils.isVideoCapture(it) }
            // Returns null when a required use case is present, otherwise the names of the use
            // cases that would satisfy the feature.
            val message = when (type.featureType().ordinal) {
                0 -> if (hasPreviewOrVideo) null else "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE}"
                1 -> if (hasPreviewVideoOrAnalysis) null else "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE} or ${UseCaseKind.IMAGE_ANALYSIS}"
                2 -> {
                    type as StabilizationFeature
                    throw NullPointerException()
                }
                3 -> if (hasStillCapture) null else UseCaseKind.IMAGE_CAPTURE.toString()
                4 -> if (hasVideo) null else UseCaseKind.VIDEO_CAPTURE.toString()
                else -> throw NoWhenBranchMatchedException()
            }
            return message?.let { UseCaseMissing(it, type) }
        }

        @JvmStatic
        fun buildRequest(ctx: TaggedDelegate2, capability: Int): ComposedItem {
            val ci = ctx.delegate as ComposableArgs
            // Reads the current items without registering a snapshot read.
            val snapshot = ViewModelLookup.currentSnapshot()
            val previous = snapshot?.readObserver()
            val observer = ViewModelLookup.enterNonObservable(snapshot)
            val s: ItemsSnapshot
            try {
                s = ci.itemsState.value as ItemsSnapshot
            } finally {
                // The previous observer is restored even if reading the state throws.
                ViewModelLookup.restoreSnapshot(snapshot, observer, previous)
            }
            return ci.itemFactory.create(capability, s.keys, ci.contentKey, EntityQueries(capability, s))
        }

        @JvmStatic
        fun installGetter(holder: TaggedDelegate2, port: InstanceProvider) {
            // A provider may be installed only once; a second install throws.
            if (holder.delegate as InstanceProvider? != null) {
                throw IllegalStateException()
            }
            holder.delegate = port
        }
    }

    override fun frameInfo(): FrameProxy? {
        return createSurfaceInfo((delegate as CameraFrameReader).frameInfo())
    }

    override fun height(): Int {
        return (delegate as CameraFrameReader).height()
    }

    // Fills this table with the element-wise xor of the two given tables.
    fun xorTableInto(first: TaggedDelegate2, second: TaggedDelegate2) {
        val outTable = delegate as LongArray
        val firstTable = first.delegate as LongArray
        val secondTable = second.delegate as LongArray
        // All three tables must have at least 128 entries; the tag 2 constructor allocates exactly
        // 128.
        for (row in 0 until 128) outTable[row] = firstTable[row] xor secondTable[row]
    }

    override fun width(): Int {
        return (delegate as CameraFrameReader).width()
    }

    override fun build(): ContentPayload {
        return ContentPayload(PlatformContent((delegate as ContentInfo.Builder).build()))
    }

    override fun getFrameInfo(): FrameProxy? {
        val imageProxy = delegate as CameraFrameReader
        val info = createSurfaceInfo(imageProxy.getFrameInfo())
        return info
    }

    override fun deliverActivityResult(data: Any?) {
        val result = data as ActivityOutcome
        val fM = delegate as FragmentRegistry
        // The most recently launched request is taken first.
        val destroyed = fM.launchedFragments.pollLast() as LaunchedFragmentRecord?
        if (destroyed == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val destroyedFragment = destroyed
        val requestPendingFragment = destroyedFragment.who
        val index = destroyedFragment.requestCode
        val fragment = fM.store.findByWho(requestPendingFragment)
        // A result for a fragment that is no longer in the store is logged and dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $requestPendingFragment")
            return
        }
        fragment.onActivityResult(index, result.resultCode, result.data)
    }

    override fun get(): Any? {
        // Throws when no provider has been installed yet.
        val provider = delegate as InstanceProvider? ?: throw IllegalStateException()
        return provider.get()
    }

    override fun getSurface(): Surface {
        return (delegate as CameraFrameReader).getSurface()
    }

    @Throws(PatternNotFound::class)
    fun findAlignmentInRegion(overallEstModuleSize: Float, estAlignmentX: Int, estAlignmentY: Int, allowanceFactor: Float): AlignmentMark {
        val allowance = (allowanceFactor * overallEstModuleSize).toInt()
        val left = Math.max(0, estAlignmentX - allowance)
        val image = delegate as BitGrid
        val regionWidth = Math.min(image.width - 1, estAlignmentX + allowance) - left
        if (regionWidth < 3.0f * overallEstModuleSize) {
            throw PatternNotFound.instance()
        }
        val top = Math.max(0, estAlignmentY - allowance)
        // The region must span at least three module widths or no pattern can fit. With module
        // size 5 and allowance factor 4 the allowance is 20, so the region is at most 40 pixels
        // wide and must be at least 15.
        val regionHeight = Math.min(image.height - 1, estAlignmentY + allowance) - top
        if (regionHeight < 3.0f * overallEstModuleSize) {
            throw PatternNotFound.instance()
        }
        val finderPatternAligner = AlignmentSearch(image, left, top, regionWidth, regionHeight, overallEstModuleSize)
        val startX = finderPatternAligner.startX
        val maxJ = startX + finderPatternAligner.width
        val height = finderPatternAligner.height
        val middleI = height / 2 + finderPatternAligner.startY
        // Holds the pixel counts of the current black, white and black runs; viabilityState
        // indexes the run being counted.
        val switchPointsOnBadRow = IntArray(3)
        // Scans rows outwards from the middle, alternating below and above it.
        for (y in 0 until height) {
            // Row order for middle row m is m, m-1, m+1, m-2, m+2, and so on, so rows nearest the
            // estimate are tried first.
            val row = (if ((y and 1) == 0) (y + 1) / 2 else -((y + 1) / 2)) + middleI
            switchPointsOnBadRow[0] = 0
            switchPointsOnBadRow[1] = 0
            switchPointsOnBadRow[2] = 0
            var column = startX
            // Leading white pixels are skipped so the first run counted is black.
            while (column < maxJ && !image.get(column, row)) ++column
            var viabilityState = 0
            while (column < maxJ) {
                if (image.get(column, row)) {
                    if (viabilityState == 1) {
                        switchPointsOnBadRow[1]++
                    } else if (viabilityState == 2) {
                        if (finderPatternAligner.foundPatternCross(switchPointsOnBadRow)) {
                            val confirmed: AlignmentMark? = finderPatternAligner.handlePossibleCenter(row, column, switchPointsOnBadRow)
                            if (confirmed != null) return confirmed
                        }
                        // After a failed candidate, the last black run becomes the first run of
                        // the next candidate, so overlapping patterns are not missed.
                        switchPointsOnBadRow[0] = switchPointsOnBadRow[2]
                        switchPointsOnBadRow[1] = 1
                        switchPointsOnBadRow[2] = 0
                        viabilityState = 1
                    } else {
                        switchPointsOnBadRow[++viabilityState]++
                    }
                } else {
                    if (viabilityState == 1) {
                        ++viabilityState
                    }
                    switchPointsOnBadRow[viabilityState]++
                }
                ++column
            }
            // A run still open at the row end is checked with maxJ as its end column.
            if (finderPatternAligner.foundPatternCross(switchPointsOnBadRow)) {
                val confirmed: AlignmentMark? = finderPatternAligner.handlePossibleCenter(row, maxJ, switchPointsOnBadRow)
                if (confirmed != null) return confirmed
            }
        }
        // If no candidate was confirmed, the first unconfirmed one is returned; only an empty list
        // fails.
        val possibleCenters = finderPatternAligner.possibleCenters
        if (possibleCenters.isEmpty()) throw PatternNotFound.instance()
        return possibleCenters[0] as AlignmentMark
    }

    fun findFocus(focus: Int): AccessNodeInfo? =
        null

    fun cancelPendingRequests(cause: CancellationException) {
        val vt = delegate as ObjectList<RequestWrapper>
        val size = vt.size
        // Continuations are collected before any is cancelled, so cancellation does not iterate
        // the live list. The list must be empty afterwards or the check fails.
        val arr = arrayOfNulls<CancellableWaiter>(size)
        for (i in 0 until size) arr[i] = (vt.content[i] as RequestWrapper).continuation
        for (i in 0 until size) arr[i]?.cancel(cause)
        if (vt.size != 0) {
            StateChecks.fail("uncancelled requests present")
        }
    }

    override fun map(position: Int): Int {
        val layout: OffsetLayout = delegate as OffsetLayout
        // Inverse of mapToTransformed. With firstInsert 3, secondInsert 6 and maxLength 8,
        // positions 0-2 stay the same, 3-5 lose 1, 6-9 lose 2, and anything beyond maps to 8.
        if (position <= layout.firstInsert - 1) return position
        if (position <= layout.secondInsert - 1) return position - 1
        if (position <= layout.maxLength + 1) return position - 2
        return layout.maxLength
    }

    override fun clearListener() {
        (delegate as CameraFrameReader).clearListener()
    }

    // Mode 0 corrects every codeword; modes 1 and 2 correct only the even or odd positions.
    @Throws(PreallocatedException::class)
    fun decodeReedSolomon(codewordBytes: ByteArray, start: Int, dataCodewords: Int, ecCodewords: Int, mode: Int): Int {
        val codewords = dataCodewords + ecCodewords
        val stride = if (mode == 0) 1 else 2
        // In modes 1 and 2 only every second codeword is taken. With 10 codewords in mode 2,
        // indices 1, 3, 5, 7 and 9 fill points[0..4], and the error count is halved as well.
        val points = IntArray(codewords / stride)
        for (i in 0 until codewords) {
            if (mode == 0 || i % 2 == mode - 1) {
                points[i / stride] = codewordBytes[i + start].toInt() and 0xFF
            }
        }
        val corrected = try {
            (delegate as ErrorCorrector).decode(points, ecCodewords / stride)
        } catch (e: CorrectionException) {
            // Any correction failure surfaces as the preallocated exception, so callers see a
            // single failure type.
            throw PreallocatedException.instance()
        }
        // Copy data back into array
        for (i in 0 until dataCodewords) {
            // Only the data codewords are written back; the corrected error codewords are dropped.
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = points[i / stride].toByte()
            }
        }
        return corrected
    }

    override fun setListener(listener: FrameAvailableListener, executor: Executor) {
        val imageProxy = delegate as CameraFrameReader
        val wrapper = ListenerRelay(this, listener, 2.toByte())
        imageProxy.setListener(wrapper, executor)
    }

    override fun onStatus(code: Int) {}

    fun calculateModuleSize(pattern: FinderPoint, otherPattern: FinderPoint): Float {
        val x = pattern.x.toInt()
        val y = pattern.y.toInt()
        val x2 = otherPattern.x.toInt()
        val y2 = otherPattern.y.toInt()
        val dist = computeEdgeScore(x, y, x2, y2)
        val backup = computeEdgeScore(otherPattern.x.toInt(), y2, pattern.x.toInt(), y)
        // Each estimate spans seven modules, so one estimate is divided by 7 and the sum of both
        // by 14. For distances 70 and 56, (70 + 56) / 14 = 9. A NaN side is ignored. If both are
        // NaN the result is NaN.
        return if (dist.isNaN()) (backup / 7.0f) else if (backup.isNaN()) (dist / 7.0f) else ((dist + backup) / 14.0f)

    }

    override fun setExtras(extras: Bundle) {
        val obj = delegate as ContentInfo.Builder
        obj.setExtras(extras)
    }

    override fun onRequest(param: BitmapRequest): BitmapReply? {
        return null
    }

    override fun setUri(uri: Uri) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    fun sendPendingRequests() {
        val vt = delegate as ObjectList<RequestWrapper>
        for (i in 0 until vt.size) {
            (vt.content[i] as RequestWrapper).continuation.resumeWith(Unit)
        }
        // Cleared only after every waiter has been resumed.
        vt.clear()
    }

    // Walks the line with Bresenham's algorithm and measures a black-white-black run.
    fun findLineEndDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        var x3: Int
        var y3: Int
        var x4: Int
        var y4: Int
        val steep = Math.abs(y2 - y1) > Math.abs(x2 - x1)
        if (steep) {
            x3 = y1
            y3 = x1
            x4 = y2
            y4 = x2
        } else {
            x3 = x1
            y3 = y1
            x4 = x2
            y4 = y2
        }
        val dx = Math.abs(x4 - x3)
        val dy = Math.abs(y4 - y3)
        var error = -dx / 2
        // One step past x4, so the end point itself is visited.
        val xLimit = x4 + (if (x3 < x4) 1 else -1)
        val yStep = if (y3 < y4) 1 else -1
        var y = y3
        var currentPixel = 0
        var x = x3
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // In states 0 and 2 a white pixel advances the state, and in state 1 a black one does.
            // The walk therefore stops at the second black-to-white edge.
            if (currentPixel == 1 == (delegate as BitGrid).get(realX, realY)) {
                if (currentPixel == 2) {
                    return PixelMath.distance(x, y, x3, y3)
                }
                currentPixel++
            }
            error += dy
            if (error > 0) {
                // Stops early once y has reached its end value, so y never overshoots.
                if (y == y4) break
                y += yStep
                error -= dx
            }
            x += (if (x3 < x4) 1 else -1)
        }
        // A walk that ends while still in the last black run counts as reaching one pixel past the
        // end. Any other outcome gives NaN.
        return if (currentPixel == 2) PixelMath.distance(x4 + (if (x3 < x4) 1 else -1), y4, x3, y3) else Float.NaN
    }

    fun resolveFeatureGroup(u: SessionSpec, originList: ArrayList<CameraFeature>, listIndex: Int, currentSubset: List<CameraFeature>): FeatureState {
        if (listIndex >= originList.size) {
            val resolved = (u.features as Set<CameraFeature>) + currentSubset
            AppUtil.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + resolved + ", useCases = " + u.useCases
            )
            // A resolved set may hold at most one feature of each type.
            for (feature4 in resolved.map { it.featureType() }.distinct()) {
                val allWithFeature4 = resolved.filter { it.featureType() == feature4 }
                if (allWithFeature4.size > 1) return UnsupportedState
            }
            val hg = delegate as CameraInfoSource
            val featureSet = TaggedHolder(resolved, 1.toByte())
            val firstUnsupported = resolved.firstOrNull { !it.isSupported(u, hg) }
            if (firstUnsupported != null) {
                AppUtil.debug("CameraInfoInternal", "$firstUnsupported is not supported.")
                return UnsupportedState
            }
            try {
                SessionChecks.validate(hg, u, featureSet)
            } catch (e: Exception) {
                // Only argument and camera access failures mean unsupported; any other exception
                // propagates.
                when (e) {
                    is IllegalArgumentException, is CameraAccessFailure -> {
                        if (AppUtil.isLoggable("CameraInfoInternal", 3)) {
                            Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                        }
                        return UnsupportedState
                    }
                    else -> throw e
                }
            }
            return SupportedState(TaggedHolder(resolved, 1.toByte()))
        }

        // Tries with the next feature first and falls back to leaving it out.
        val nextState = resolveFeatureGroup(u, originList, listIndex + 1, currentSubset + originList[listIndex])
        if (nextState is SupportedState) return nextState
        return resolveFeatureGroup(u, originList, listIndex + 1, currentSubset)
    }

    fun getState(): CacheState {
        return (delegate as StateCell).value as CacheState
    }

    // Measures the run in both directions from the start point, clipping the mirrored end to the image.
    fun computeEdgeScore(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        val image: BitGrid = delegate as BitGrid
        val end: Float = findLineEndDistance(x1, y1, x2, y2)
        var scale: Float
        // The mirror point is clamped to the image and both axes are scaled by the same factor.
        // For x1 = 10 and x2 = 30 the mirror x is -10, so scale = 10 / 20 = 0.5 and x is clamped
        // to 0.
        var otherToX: Int = x1 - (x2 - x1)
        if (otherToX < 0) {
            scale = x1.toFloat() / (x1 - otherToX)
            otherToX = 0
        } else if (otherToX >= image.width) {
            scale = (image.width - 1 - x1).toFloat() / (otherToX - x1)
            otherToX = image.width - 1
        } else {
            scale = 1.0f
        }

        var otherToY = (y1.toFloat() - (y2 - y1) * scale).toInt()
        if (otherToY < 0) {
            scale = y1.toFloat() / (y1 - otherToY)
            otherToY = 0
        } else if (otherToY >= image.height) {
            scale = (image.height - 1 - y1).toFloat() / (otherToY - y1)
            otherToY = image.height - 1
        } else {
            scale = 1.0f
        }
        // When y was not clamped the scale is 1 and x stays as it is. Otherwise x is pulled toward
        // x1 by the y scale.
        otherToX = ((otherToX - x1) * scale + x1).toInt()
        // The start pixel is counted in both directions, so one is subtracted.
        return findLineEndDistance(x1, y1, otherToX, otherToY) + end - 1.0f
    }

    override fun setFlags(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    fun updateState(value: CacheState) {
        val mj = delegate as StateCell
        while (true) {
            val current = mj.value
            val cached = current as CacheState
            // State only moves forward. Uninitialized or failed state is always replaced, data is
            // replaced only by a higher version, and a final state is never replaced.
            val matchedStorage = if (cached is ReadFailedState || cached == UninitializedState) value
                else when (cached) {
                    is DataState -> {
                        if (value.version > cached.version) value else {
                            cached
                        }
                    }
                    is FinalState -> cached
                    is ScaledDimension -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            // Retries when another writer changed the cell between the read and the swap.
            if (mj.compareAndSet(current, matchedStorage)) {
                return
            }
        }

    }

    override fun closeWithError(err: Throwable) {
        if (tag.toInt() == 23) {
            val completer = delegate as FutureCompleter
            completer.setException(err)
        } else {
            (delegate as FrameProxy).close()
        }
    }

    // Writes the message as a group: start-group tag, message, end-group tag.
    fun writeMessageField(fieldNumber: Int, payload: Any?, codec: MessageCodec?) {
        val buf: CodedSink = delegate as CodedSink
        val obj: LiteMessage = payload as LiteMessage
        // Wire types 3 and 4 mark the start and end of the group, and both carry the same field
        // number.
        buf.writeTag(fieldNumber, 3)
        codec!!.writeTo(obj, buf.wrapper)
        buf.writeTag(fieldNumber, 4)
    }

    override fun proceed(result: ConnectionStatus) {
        // Status code 0 means success; a failure goes to the listener only when one is held.
        val success = result.statusCode == 0
        val controller = delegate as com.google.android.gms.common.internal.a
        if (success) {
            controller.l(null, controller.w)
            return
        }
        val holder = controller.o
        if (holder != null) {
            (holder.target as FailureListener).onFailure(result)
        }
    }

    override fun deliverResult(value: Any?) {
        when (tag.toInt()) {
            23 -> {
                val completer = delegate as FutureCompleter
                try {
                    completer.set(value)
                } catch (e: Throwable) {
                    // An exception thrown while completing is passed to the same completer as a
                    // failure.
                    completer.setException(e)
                }
            }

            else -> {
                value as Void?
            }
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun close() {
        (delegate as CameraFrameReader).close()
    }

    override fun imageFormat(): Int {
        return (delegate as CameraFrameReader).imageFormat()
    }

    override fun maxImages(): Int {
        return (delegate as CameraFrameReader).maxImages()
    }

    override fun mapToTransformed(offset: Int): Int {
        val layout = delegate as OffsetLayout
        // With firstInsert 3, secondInsert 6 and maxLength 8, offsets 0-2 stay the same, 3-5 gain
        // 1, 6-8 gain 2, and anything beyond maps to 10.
        if (offset < layout.firstInsert) return offset
        if (offset < layout.secondInsert) return offset + 1
        if (offset <= layout.maxLength) return offset + 2
        return layout.maxLength + 2
    }

    override fun onBitmap(request: BitmapRequest, bitmap: Bitmap, extras: Map<*, *>) {
        (delegate as BitmapResultHandler).deliver(request, bitmap, extras, Objects2.bitmapInfo(bitmap))
    }
}
