/*
 * Two uses share this class, chosen by constructor, and both use the cachedKey/cachedValue pair.
 * With a TextLayoutInfo, measureLine computes a primary or secondary position for a text offset
 * and can keep the last result in that single slot, so a repeated identical query returns it
 * directly. With a FloatHandler, accumulate passes a float to the handler and adds the number the
 * handler returns to cachedValue. If the handler suspends, accumulate resumes through an
 * AccumulateContinuation.
 */
package unnamed

class LineOffsetCache {
    val source: Any
    /**
     * -1 never matches a key that measureLine builds from a non-negative offset, so a new cache
     * starts empty.
     */
    var cachedKey: Int = -1
    var cachedValue: Float = 0.0f

    constructor(info: TextLayoutInfo) {
        this.source = info
        cachedKey = -1
    }

    constructor(cachedKey: Int, handler: FloatHandler) {
        this.cachedKey = cachedKey
        this.source = handler
    }

    fun measureLine(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val info = source as TextLayoutInfo
        var atLineEdge: Int
        // Only an upstream query checks whether the offset falls on its line's start or end. A
        // downstream query is always counted as off an edge.
        if (upstream) {
            val line = LayoutLines.lineForOffset(info.layout, offset, upstream)
            val lineStart = info.layout.getLineStart(line)
            val lineEnd = info.lineEnd(line)
            atLineEdge = if (offset == lineStart || offset == lineEnd) 1 else 0
        } else {
            atLineEdge = 0
        }
        val base = offset * 4
        // Four cache slots per offset: primary/secondary position, each on or off a line edge
        val key: Int = base + if (primary) {
            if (atLineEdge != 0) 0 else 1
        } else {
            (if (atLineEdge != 0) 2 else 3)
        }
        if (cachedKey == key) {
            return cachedValue
        }
        val position: Float
        if (primary) {
            position = info.primaryPosition(offset, upstream)
        } else {
            position = info.secondaryPosition(offset, upstream)
        }
        // With cache false the value is computed and returned, but the stored slot is left
        // unchanged.
        if (cache) {
            cachedKey = key
            cachedValue = position
        }
        return position
    }

    fun accumulate(f: Float, frame: ContinuationFrame): Any? {
        val continuation: AccumulateContinuation
        val existing = frame as? AccumulateContinuation
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label = existing.label - Int.MIN_VALUE
            continuation = existing
        } else {
            continuation = AccumulateContinuation(this, frame)
        }
        var result: Any? = continuation.result
        val step = continuation.label
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val handler = source as FloatHandler
            val boxed: Float? = f
            // label is set to 1 before the handler call. A resume after suspension skips the call
            // and only adds the delivered result.
            continuation.label = 1
            result = handler.invoke(boxed, continuation)
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        val floatValue = (result as Number).toFloat()
        // In this role cachedValue is a running sum, and accumulate does not read cachedKey.
        cachedValue += floatValue
        return UnitValue.INSTANCE
    }
}
