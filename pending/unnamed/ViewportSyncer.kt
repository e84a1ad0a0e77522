/*
 * Tracks pointer movement for scrolling. shouldUpdate turns each pointer event's historical and
 * current positions into Painting updates and offers them to the updates queue. updateViewport
 * folds any queued updates into the incoming one, feeds the x and y velocity trackers, and runs
 * the merged update through runExclusive. It then sends the resulting velocity to velocitySink.
 * The two methods share only the updates queue, so whatever shouldUpdate offers between two
 * updateViewport calls is merged into the next call.
 */
package unnamed

class ViewportSyncer(
    logic: ScrollLogic,
    spec: ScrollSpring,
    saver: ScrollSettings,
) : ExclusiveRunner(logic, spec, saver) {
    var logger: ErrorLogger? = null
    /**
     * Queue that shouldUpdate fills and reduceFlow drains; each entry is one Painting holding a
     * packed offset and a time.
     */
    val updates: DeltaChannel = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)

    fun updateViewport(
        visibleStartAddress: ScrollLogic,
        endAddress: Painting,
        continuation: ContinuationFrame,
    ): Any? {
        // A frame of this type whose label has the top bit set is a resumption of this call, so
        // the bit is cleared and the frame reused; any other continuation belongs to the caller
        // and is wrapped in a new frame.
        val frame: UpdateViewportContinuation
        if (continuation is UpdateViewportContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = UpdateViewportContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val tracker = this.velocityTracker
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 is the first entry, 1 resumes after runExclusive and falls through to the
        // velocity send, 2 resumes after the send and finishes; any other label is an error.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The holder lets the block given to runExclusive see the Painting after queued
            // updates have been merged into it.
            val pending = ObjectHolder()
            pending.value = endAddress
            val time = endAddress.timeMillis
            val offset = endAddress.offset
            // The offset packs x in the high and y in the low 32 bits.
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            // Drains everything queued since the last call; for example two queued moves a and b
            // give a.merge(b), which is fed to the trackers at its own time and then merged onto
            // the incoming update.
            val queued = reduceFlow(this.updates)
            if (queued != null) {
                val queuedTime = queued.timeMillis
                val queuedOffset = queued.offset
                (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
                (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime)
                pending.value = (pending.value as Painting).merge(queued)
            }
            val block = SharedSuspendBlock(this, visibleStartAddress, pending, null, 15.toByte())
            // The label is set before the call so that, if runExclusive suspends, resumption goes
            // straight to the velocity step instead of repeating the tracker updates.
            frame.label = 1
            if (runExclusive(block, frame) === suspended) {
                return suspended
            }
        }
        // Both axis velocities are read only after the exclusive block has finished, then packed
        // into one value.
        val velocity = FloatPacking.pack(
            (tracker.xTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).velocity(Float.MAX_VALUE),
        )
        val value = VelocityValue(velocity)
        frame.label = 2
        if (this.velocitySink.send(value, frame) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Returns true when the queue accepted at least one update or forceConsume is set; an event
     * with no changes gives false unless forceConsume is set. Positions whose oriented axis value
     * is zero are not offered. For example, if the first historical offer fails and the second
     * succeeds, consumed ends true.
     */
    fun shouldUpdate(event: EmptyPointerState): Boolean {
        val firstChange = CollectionHelpers.firstOrNull(event.changes) as PointerChange?
        var consumed: Boolean
        if (firstChange != null) {
            val history = firstChange.historical()
            val size = history.size
            var index = 0
            consumed = false
            var sink: DeltaSink = this.updates
            var logic: ScrollLogic = this.scrollLogic
            while (true) {
                sink = this.updates
                logic = this.scrollLogic
                if (index >= size) {
                    break
                }
                val historical = history[index] as HistoricalChange
                // Flipping both sign bits negates the two packed float components.
                val offset = historical.position xor -0x7fffffff80000000L
                if (logic.axisValue(logic.orient(offset)) != 0.0f) {
                    // A failed offer leaves consumed as it was; any other result sets it, so one
                    // accepted offer is enough.
                    if (sink.offer(Painting(offset, historical.uptime, false)) is FailedOffer && !consumed) {
                        consumed = false
                    } else {
                        consumed = true
                    }
                }
                index++
            }
            val cursorStart = firstChange.position xor -0x7fffffff80000000L
            val animationFinished: Boolean
            if (event.type == 12) {
                animationFinished = true
            } else {
                animationFinished = false
            }
            // When event.type is 12 the current position is offered even with a zero axis value,
            // and its Painting carries true as the flag.
            if (logic.axisValue(logic.orient(cursorStart)) != 0.0f || animationFinished) {
                if (sink.offer(Painting(cursorStart, firstChange.uptime, animationFinished)) !is FailedOffer || consumed) {
                    consumed = true
                } else {
                    consumed = false
                }
            }
        } else {
            consumed = false
        }
        return consumed || forceConsume
    }

    companion object {
        /**
         * Folds every item the poller's iterator yields, left to right, with merge: a, b, c
         * becomes a.merge(b).merge(c). Returns null when the iterator yields nothing.
         */
        @JvmStatic
        fun reduceFlow(channel: DeltaChannel): Painting? {
            val poller = ChannelPoller(channel, 1.toByte())
            var merged: Painting? = null
            val iterator = IteratorBuilders.build(PollingIteratorBlock(poller, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as Painting
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
