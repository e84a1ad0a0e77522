package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.ViewConfiguration

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONException

/**
 * The library internals the first build merged into TypedHolder, under their own name (the app's
 * members stay in TypedHolder): a kind byte plus one value, as there. Among them copies of Google
 * sign-in's account storage, androidx.core's ContentInfo wrapper, emoji matching and loading,
 * ZXing's QR decoding, the appcompat menu presenter callback, Compose's depth-sorted node set, lazy
 * grid prefetch, fling and text-unit parcelling, the fragment manager's intent-sender results, an
 * image loader's drawable target and futures callbacks. Nothing calls them but other copies; they
 * wait in pending/ (README).
 */
class TypedHolder2(@JvmField var value_: Any?, @JvmField val kind: Byte) :
    MenuPresenterCallback, ContentInfoWrapper, PageScrollListener, EmojiMatchCallback, FlingAnimator,
    FutureListener, DrawableTarget, DelegateHolder, SchemaSource, ResultCallback, CompleterResolver, ValueHolder {

    constructor(context: Context) : this(null, 0) {
        val storage = SignInStorage.getInstance(context)
        this.value_ = storage
        // Loads the default account before reading keys. Stored options that fail to parse as JSON
        // are ignored.
        storage.loadDefaultAccount()
        val accountName = storage.get("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountName)) {
            val optionsJson = storage.get(SignInStorage.key("googleSignInOptions", accountName))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.b(optionsJson)
                } catch (e: JSONException) {
                }
            }
        }
    }

    constructor(info: ContentInfo) : this(info, 13) {
    }

    constructor(kind: Byte) : this(null, kind) {
        when (kind.toInt()) {
            8 -> {
                val empty = NoEntries.INSTANCE
                value_ = empty
            }

            11 -> {
                value_ = CameraQuirks.all().get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java) as CloseCameraDeviceOnCameraGraphCloseQuirk?
            }

            16 -> {
                val field = GaloisField.QR_FIELD
                value_ = ErrorCorrector(field, 9)
            }

            18 -> {
                val comparator = NodeOrder.DEPTH_COMPARATOR
                value_ = SortedNodeSet(comparator)
            }

            19 -> {
                value_ = CameraQuirks.all().get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            }

            else -> {
                // Falls back to EMPTY when the descriptor factory class is absent or its
                // getInstance call fails.
                var factory: MessageInfoSource = EMPTY
                val registry = ProtoRegistry.instance
                try {
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                }
                // GENERATED is listed before the optional reflective factory.
                val factories = arrayOf<MessageInfoSource>(InfoFactory.GENERATED, factory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset: Charset = ProtoInternal.UTF_8
                value_ = composite
            }
        }
    }

    companion object {
        @JvmField
        var INSTANCE: TypedHolder2? = null

        @JvmField
        val EMPTY = InfoFactory(1)

        @JvmStatic
        fun getInstance(context: Context): TypedHolder2 {
            val cls = TypedHolder2::class.java
            // Holds the application context rather than the caller's context, so the singleton
            // does not keep an Activity alive.
            synchronized(cls) {
                val appContext = context.applicationContext
                synchronized(cls) {
                    var instance = INSTANCE
                    if (instance == null) {
                        instance = TypedHolder2(appContext)
                        INSTANCE = instance
                    }
                    return instance
                }
            }
        }
    }

    override fun getContentInfo(): ContentInfo? {
        return value_ as ContentInfo?
    }

    override fun matchesText(sequence: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), value_ as String?)) {
            // Keeps the low two flag bits and sets bit 2. Example: 0b1011 becomes 0b0111.
            // Returning false on a match stops further matching.
            rasterizer.cacheFlags = rasterizer.cacheFlags and 3 or 4
            return false
        }
        return true
    }

    override fun onIntEvent(i: Int) {
    }

    override fun getSource2(): Int {
        return (value_ as ContentInfo).getSource()
    }

    override fun onFloatEvent(i: Int, offset: Float) {
    }

    override fun computeValue(target: ScrollTarget?, start: Float?, velocity: Float?, callback: UnaryCallback?, step: SuspendStep?): Any? {
        val outcome = Animations.animateTo(target, start!!, AnimationStates.create(0.0f, velocity!!, 28), value_ as FloatSpec?, callback, step)
        if (outcome === LazyStoreImpl.COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome as AnimationOutcome?
    }

    override fun dispatchEvent(menu: MenuModel?): Boolean {
        val presenter = value_ as MenuPresenterBase?
        if (menu !== presenter!!.menu) {
            val item = (menu as SubMenuModel).item
            val callback = presenter.callback
            if (callback != null) {
                return callback.dispatchEvent(menu)
            }
        }
        return false
    }

    fun addNode(node: TreeNode?) {
        // Unattached nodes fail via Trace.fail before the sorted set is touched.
        if (!node!!.isAttached()) {
            Trace.fail("DepthSortedSet.add called on an unattached node")
        }
        (value_ as SortedNodeSet).add(node)
    }

    /**
     * Sums the scroll deltas of all changes. Each packed Long holds x as float bits in the high 32
     * and y in the low 32. The result is scaled and negated per axis.
     */
    fun computeScrollVector(density: DensityScope?, event: PointerEventData?): Long {
        val viewConfiguration = value_ as ViewConfiguration?
        val sdk = Build.VERSION.SDK_INT
        // Above API 26 the platform scroll factors are used. Otherwise 64 is converted through
        // density.toPx. Example: a y delta of 1 with a factor of 64px gives y = -64.
        val verticalFactor = -(if (sdk > 26) viewConfiguration!!.scaledVerticalScrollFactor else density!!.toPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration!!.scaledHorizontalScrollFactor else density!!.toPx(64.0f))
        val changes = event!!.changes
        var total = PackedOffset(0L)
        val size = changes.size
        var packed = total.packed
        for (index in 0 until size) {
            total = PackedOffset(PackedOffset.plus(packed, (changes[index] as PointerChange).scrollDelta))
            packed = total.packed
        }
        val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * horizontalFactor
        val y = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) * verticalFactor
        // The low word is masked so a negative y does not sign-extend over x.
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    fun checkNotNull() {
        (value_ as GuardedValue).javaClass
    }

    /**
     * Tries the grid as read first and, on failure, again with the grid mirrored across its
     * diagonal. If the mirrored attempt fails too, the first attempt's error is rethrown,
     * preferring a FormatError over a ChecksumError.
     */
    fun decode(matrix: BitGrid?, map: Map<*, *>?): DecodeResult? {
        val parser = GridParser(matrix, 1)
        var formatError: FormatError? = null
        var checksumError: ChecksumError? = null
        try {
            return decodeMatrix(parser, map)
        } catch (e: FormatError) {
            formatError = e
        } catch (e: ChecksumError) {
            checksumError = e
        }
        try {
            // The first attempt flipped masked modules in place, so the grid is re-masked before
            // reuse. The cached version and format are cleared so they are read again from the
            // mirrored grid.
            parser.remask()
            parser.cachedVersion = null
            parser.cachedFormat = null
            parser.mirrored = true
            parser.readVersion()
            parser.readFormat()
            val grid = parser.grid as BitGrid
            // Mirror the matrix across its diagonal
            var x = 0
            // Only the upper triangle is visited, so each (x, y)/(y, x) pair is swapped exactly
            // once. Flipping both cells swaps them only when they differ.
            while (x < grid.width) {
                val next = x + 1
                for (y in next until grid.height) {
                    if (grid.get(x, y) != grid.get(y, x)) {
                        grid.flip(y, x)
                        grid.flip(x, y)
                    }
                }
                x = next
            }
            val result = decodeMatrix(parser, map)!!
            result.extra = MirrorMarker()
            return result
        } catch (e: FormatError) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (e: ChecksumError) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    fun decodeMatrix(parser: GridParser, map: Map<*, *>?): DecodeResult? {
        val version = parser.readVersion()
        val ecLevel = parser.readFormat().ecLevel
        val format = parser.readFormat()
        val layout = parser.readVersion()
        val maskPattern = HashUtils.ordinals(8)[format.maskIndex]
        val grid = parser.grid as BitGrid
        val dimension = grid.height
        for (row in 0 until dimension) {
            for (col in 0 until dimension) {
                // Unmasks the grid in place, so calling this twice on the same grid undoes the
                // unmasking.
                if (Concatenator.isMasked(maskPattern, row, col)) {
                    grid.flip(col, row)
                }
            }
        }
        val moduleSpan = layout.number * 4
        // Symbol side length. Version 1 gives 1*4+17 = 21 modules and version 7 gives 45.
        val size = moduleSpan + 17
        val codewordCount = layout.totalCodewords
        // Marks the modules that hold function patterns rather than data
        val functionPattern = BitGrid(size, size)
        // Finder patterns plus separators and format areas. There are 9x9 at the top left, 8x9 at
        // the top right and 9x8 at the bottom left. farEdge equals size-8.
        functionPattern.setRegion(0, 0, 9, 9)
        val farEdge = moduleSpan + 9
        functionPattern.setRegion(farEdge, 0, 8, 9)
        functionPattern.setRegion(0, farEdge, 9, 8)
        val centers = layout.alignmentCenters
        val centerCount = centers.size
        for (rowIndex in 0 until centerCount) {
            val top = centers[rowIndex] - 2
            for (colIndex in 0 until centerCount) {
                // Skips the three alignment positions that would overlap the finder corners: first
                // row with first or last column, and last row with first column.
                if ((rowIndex != 0 || colIndex != 0 && colIndex != centerCount - 1) && (rowIndex != centerCount - 1 || colIndex != 0)) {
                    functionPattern.setRegion(centers[colIndex] - 2, top, 5, 5)
                }
            }
        }
        // Timing patterns along row 6 and column 6 between the finder areas.
        functionPattern.setRegion(6, 9, 1, moduleSpan)
        functionPattern.setRegion(9, 6, moduleSpan, 1)
        // Only versions 7 and up carry the two 6x3 version-information blocks.
        if (layout.number > 6) {
            val versionEdge = moduleSpan + 6
            functionPattern.setRegion(versionEdge, 0, 3, 6)
            functionPattern.setRegion(0, versionEdge, 6, 3)
        }
        val rawCodewords = ByteArray(codewordCount)
        val last = dimension - 1
        var column = last
        var readingUp = true
        var resultOffset = 0
        var bitsRead = 0
        var currentByte = 0
        // Read column pairs from right to left, alternating direction
        while (column > 0) {
            // Column 6 is the vertical timing pattern, so the column pair shifts left by one past
            // it.
            if (column == 6) {
                column--
            }
            for (count in 0 until dimension) {
                val row = if (readingUp) last - count else count
                for (step in 0 until 2) {
                    val col = column - step
                    if (!functionPattern.get(col, row)) {
                        bitsRead++
                        currentByte = currentByte shl 1
                        if (grid.get(col, row)) {
                            currentByte = currentByte or 1
                        }
                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = currentByte.toByte()
                            resultOffset++
                            bitsRead = 0
                            currentByte = 0
                        }
                    }
                }
            }
            readingUp = !readingUp
            column -= 2
        }
        // Every non-function module must fill exactly totalCodewords bytes. Any other count means
        // the layout or version was misread.
        if (resultOffset != codewordCount) {
            throw FormatError.instance()
        }
        if (codewordCount == version.totalCodewords) {
            val ecBlocks = version.ecBlocks[ecLevel.ordinal]
            val blockSpecs = ecBlocks.payload as Array<BlockSpec>
            val ecPerBlock = ecBlocks.tag
            var totalBlocks = 0
            for (spec in blockSpecs) {
                totalBlocks += spec.count
            }
            val blocks = arrayOfNulls<TaggedValue>(totalBlocks)
            var blockCount = 0
            for (spec in blockSpecs) {
                var made = 0
                while (made < spec.count) {
                    val dataCount = spec.dataCodewords
                    val codewords = ByteArray(ecPerBlock + dataCount)
                    blocks[blockCount] = TaggedValue(dataCount, codewords)
                    made++
                    blockCount++
                }
            }
            val shorterLength = (blocks[0]!!.payload as ByteArray).size
            var longerStart = totalBlocks - 1
            // Blocks are built in spec order, so longer blocks (one extra data codeword) sit at
            // the end. longerStart becomes the index of the first of them, or totalBlocks if all
            // have equal length.
            while (longerStart >= 0 && (blocks[longerStart]!!.payload as ByteArray).size != shorterLength) {
                longerStart--
            }
            longerStart++
            val shorterDataCount = shorterLength - ecPerBlock
            var rawOffset = 0
            // Data codewords are interleaved one per block per round. The extra data byte of
            // longer blocks comes after all shared positions.
            for (position in 0 until shorterDataCount) {
                for (blockIndex in 0 until blockCount) {
                    (blocks[blockIndex]!!.payload as ByteArray)[position] = rawCodewords[rawOffset]
                    rawOffset++
                }
            }
            for (blockIndex in longerStart until blockCount) {
                (blocks[blockIndex]!!.payload as ByteArray)[shorterDataCount] = rawCodewords[rawOffset]
                rawOffset++
            }
            val maxLength = (blocks[0]!!.payload as ByteArray).size
            for (position in shorterDataCount until maxLength) {
                for (blockIndex in 0 until blockCount) {
                    // EC codewords in longer blocks are shifted by one, because the extra data
                    // byte occupies shorterDataCount.
                    val target = if (blockIndex < longerStart) position else position + 1
                    (blocks[blockIndex]!!.payload as ByteArray)[target] = rawCodewords[rawOffset]
                    rawOffset++
                }
            }
            var totalBytes = 0
            for (index in 0 until totalBlocks) {
                totalBytes += blocks[index]!!.tag
            }
            val resultBytes = ByteArray(totalBytes)
            var errorsCorrected = 0
            var byteOffset = 0
            for (index in 0 until totalBlocks) {
                val block = blocks[index]!!
                val codewords = block.payload as ByteArray
                val dataCount = block.tag.toInt()
                val length = codewords.size
                val ints = IntArray(length)
                for (k in 0 until length) {
                    // Bytes are widened to unsigned 0..255 for the field arithmetic.
                    // codewords.size - dataCount is the number of EC codewords passed to
                    // correct().
                    ints[k] = codewords[k].toInt() and 0xff
                }
                val corrected = try {
                    (value_ as ErrorCorrector).correct(ints, codewords.size - dataCount)
                } catch (e: CorrectionFailure) {
                    // Uncorrectable blocks surface as ChecksumError, which lets decode() try the
                    // mirrored grid.
                    throw ChecksumError.instance()
                }
                for (k in 0 until dataCount) {
                    codewords[k] = ints[k].toByte()
                }
                errorsCorrected += corrected
                for (k in 0 until dataCount) {
                    resultBytes[byteOffset] = codewords[k]
                    byteOffset++
                }
            }
            val reader = BitReader(resultBytes)
            val text = StringBuilder(50)
            val byteSegments = ArrayList<Any?>(1)
            var symbolSequence = -1
            var parityData = -1
            var fnc1InEffect = false
            var hasFnc1First = false
            var hasFnc1Second = false
            var charsetEci: CharsetEci? = null
            try {
                do {
                    // Fewer than 4 bits left is treated as an implicit terminator rather than a
                    // read past the end.
                    val mode = if (reader.available() < 4) {
                        QrMode.TERMINATOR
                    } else {
                        when (reader.readBits(4)) {
                            0 -> QrMode.TERMINATOR
                            1 -> QrMode.NUMERIC
                            2 -> QrMode.ALPHANUMERIC
                            3 -> QrMode.STRUCTURED_APPEND
                            4 -> QrMode.BYTE
                            5 -> QrMode.FNC1_FIRST_POSITION
                            7 -> QrMode.ECI
                            8 -> QrMode.KANJI
                            9 -> QrMode.FNC1_SECOND_POSITION
                            13 -> QrMode.HANZI
                            else -> throw IllegalArgumentException()
                        }
                    }
                    when (mode.ordinal) {
                        0 -> {
                        }

                        3 -> {
                            // Structured append needs 16 bits: an 8-bit sequence indicator and 8
                            // bits of parity.
                            if (reader.available() < 16) {
                                throw FormatError.instance()
                            }
                            symbolSequence = reader.readBits(8)
                            parityData = reader.readBits(8)
                        }

                        5 -> {
                            val first = reader.readBits(8)
                            // Variable-length ECI designator. 0xxxxxxx gives 7 bits. 10xxxxxx plus
                            // one byte gives 14 bits. 110xxxxx plus two bytes gives 21 bits.
                            // Example: 0x81 then 0x23 yields (1<<8)|0x23 = 291.
                            val eciValue = if ((first and 0x80) == 0) {
                                first and 0x7f
                            } else if ((first and 0xc0) == 128) {
                                ((first and 0x3f) shl 8) or reader.readBits(8)
                            } else {
                                if ((first and 0xe0) != 192) {
                                    throw FormatError.instance()
                                }
                                reader.readBits(16) or ((first and 0x1f) shl 16)
                            }
                            charsetEci = CharsetEci.forValue(eciValue)
                            // An ECI value with no known charset is a format error, not a fallback
                            // to the default charset.
                            if (charsetEci == null) {
                                throw FormatError.instance()
                            }
                        }

                        7 -> {
                            fnc1InEffect = true
                            hasFnc1First = true
                        }

                        8 -> {
                            hasFnc1Second = true
                            fnc1InEffect = true
                        }

                        9 -> {
                            val subset = reader.readBits(4)
                            val count = reader.readBits(mode.characterCountBits(version))
                            // The 4-bit subset is always consumed, but only subset 1 is decoded as
                            // text.
                            if (subset == 1) {
                                SegmentDecoder.decodeHanzi(reader, text, count)
                            }
                        }

                        else -> {
                            val count = reader.readBits(mode.characterCountBits(version))
                            when (mode.ordinal) {
                                1 -> SegmentDecoder.decodeNumeric(reader, text, count)
                                2 -> SegmentDecoder.decodeAlphanumeric(reader, text, count, fnc1InEffect)
                                4 -> SegmentDecoder.decodeByte(reader, text, count, charsetEci, byteSegments, map)
                                6 -> SegmentDecoder.decodeKanji(reader, text, count)
                                else -> throw FormatError.instance()
                            }
                        }
                    }
                } while (mode != QrMode.TERMINATOR)
            } catch (e: IllegalArgumentException) {
                // Unknown 4-bit mode indicators throw IllegalArgumentException above and are
                // reported as FormatError.
                throw FormatError.instance()
            }
            val modifier = if (charsetEci != null) {
                // Symbology modifier: 1 plain, 3 with FNC1 first, 5 with FNC1 second. Each is one
                // higher when an ECI was seen.
                if (hasFnc1First) 4 else if (hasFnc1Second) 6 else 2
            } else {
                if (hasFnc1First) 3 else if (hasFnc1Second) 5 else 1
            }
            val result = DecodeResult(
                resultBytes, text.toString(), if (byteSegments.isEmpty()) null else byteSegments,
                ecLevel.toString(), symbolSequence, parityData, modifier
            )
            result.errorsCorrected = errorsCorrected
            return result
        }
        Failures.fail()
        return null
    }

    fun writeByte2(b: Byte) {
        (value_ as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value_ as Parcel).writeFloat(f)
    }

    /**
     * Writes a type code of 0 for the unspecified unit, 1 for 1 shl 32 and 2 for 2 shl 32. The
     * float value follows only when the type is not unspecified.
     */
    fun writeDimension(l: Long) {
        val type = TextUnitPacking.unitType(l)
        val unspecified = UnitTypes.same(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!UnitTypes.same(TextUnitPacking.unitType(l), 0L)) {
            writeFloat(TextUnitPacking.unitValue(l))
        }
    }

    fun requestAsync(): FlagState? {
        val loader = EmojiLoader.get()
        // Already loaded (state 1) returns a fixed true. Otherwise a false flag is returned, which
        // the registered init callback is given to update.
        if (loader.loadState() == 1) {
            return FixedFlag(true)
        }
        val state = FlagStates.mutableOf(false)
        loader.addInitCallback(EmojiInitCallback(state, this))
        return state
    }

    fun refresh() {
        (value_ as HostFragment).childManager.refresh()
    }

    fun addListener(obj: Any?) {
        val event = obj as FailureEvent
        val pending = value_ as PendingResult
        // Only the first event completes the result. Later events arrive after it is finished and
        // are dropped.
        if (pending.state() is Unfinished) {
            pending.complete(FailureBox(event))
        }
    }

    fun setHandler(obj: Any?) {
        val event = obj as ValueEvent
        val pending = value_ as PendingResult
        if (pending.state() is Unfinished) {
            pending.complete(event)
        }
    }

    fun removeNode(node: TreeNode?): Boolean {
        if (!node!!.isAttached()) {
            Trace.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value_ as SortedNodeSet).remove(node)
    }

    fun getItems(line: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val state = value_ as ListState
        val previous = ViewModelLookup.current()
        val observer = previous?.readObserver()
        // The snapshot observer state entered here is restored in finally, even if scheduling
        // throws.
        val entered = ViewModelLookup.enter(previous)
        try {
            val layout = if (state.useCached) state.cachedLayout else state.layoutState.value as ListLayoutInfo?
            if (layout != null) {
                val counter = IntBox()
                counter.value = 1
                val entries = layout.spanProvider.itemsForLine(line) as List<*>
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index] as ValuePair
                    val scheduler = state.prefetcher
                    val itemIndex = (entry.first as Number).toInt()
                    val constraints = (entry.second as PackedConstraints).value
                    // Each item on the line is scheduled with its own packed constraints. All
                    // callbacks share one counter that starts at 1.
                    items.add(scheduler.schedule(itemIndex, constraints, false, PrefetchCallback(null, counter, entries, line, layout)))
                }
            }
        } finally {
            ViewModelLookup.restoreFrom(previous, entered, observer)
        }
        return items
    }

    @Synchronized
    fun clearPreferences() {
        val storage = value_ as SignInStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun onFocusChanged(menu: MenuModel?, z: Boolean) {
        // Focus change on a submenu closes the whole menu tree from the root before notifying the
        // callback.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (value_ as MenuPresenterBase).callback
        if (callback != null) {
            callback.onFocusChanged(menu, z)
        }
    }

    override fun getSelf(): Any {
        return this
    }

    override fun getClip2(): ClipData? {
        return (value_ as ContentInfo).getClip()
    }

    override fun setIcon(drawable: Drawable?) {
        val host = value_ as ImagePainterHost
        host.updateState(LoadingState(if (drawable != null) host.toPainter(drawable) else null))
    }

    override fun onActivityResult(obj: Any?) {
        val result = obj as SenderResult?
        val coordinator = value_ as FragmentCoordinator
        // Results are matched to senders in launch order. A result with no pending sender, or for
        // a fragment that no longer exists, is logged and dropped.
        val launched = coordinator.pendingIntentSenders.pollFirst() as LaunchedSender?
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = launched.who
        val requestCode = launched.requestCode
        val fragment = coordinator.store.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        fragment.onActivityResult(requestCode, result!!.resultCode, result.data)
    }

    override fun onIntSelected(i: Int) {
    }

    override fun getDelegate(): DelegateTarget? {
        return value_ as DelegateTarget?
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            13 -> "ContentInfoCompat{" + (value_ as ContentInfo?) + "}"
            18 -> (value_ as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    override fun onFailure(th: Throwable?) {
        (value_ as CloseableResource).close()
    }

    override fun onSuccess(obj: Any?) {
        val result = obj as Void?
    }

    override fun chainFuture(completer: FutureCompleter?): Any {
        val future = value_ as ChainedFuture
        // The completer may be attached only once. A second call fails this check.
        Conditions.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "FutureChain[$future]"
    }

    override fun getFlags2(): Int {
        return (value_ as ContentInfo).getFlags()
    }
}
