/*
 * A coroutine context element under the FRAME_CLOCK key whose await suspends the caller until a
 * frame arrives and hands onFrame to the frame mechanism. The constructor used fixes kind and so
 * decides how waiting happens. Kind 0 posts a FrameCallbackTask on a Choreographer, batching
 * through a FrameScheduler when both share the same choreographer. Kind 1 registers a FrameRequest
 * with a FrameSource through a CallbackRegistry. Kind 2 first waits until its Gate is open and
 * then delegates to an inner FrameDispatcher. Each path parks the caller in a CancellableWaiter,
 * and a cancel action is attached to that waiter.
 */
package unnamed

import android.view.Choreographer

class FrameDispatcher : CoroutineContextElement {

    // 0: posts to a choreographer, 1: registers with a frame source, 2: waits on a gate, then delegates
    val kind: Byte
    /**
     * Per kind, source holds the Choreographer, the FrameSource, or the inner FrameDispatcher that
     * kind 2 delegates to.
     */
    val source: Any
    /**
     * Per kind, state holds the FrameScheduler, a CallbackRegistry created with argument 1, or a
     * fresh Gate.
     */
    val state: Any

    constructor(frameDispatcher: FrameDispatcher) {
        kind = 2
        source = frameDispatcher
        state = Gate()
    }

    constructor(choreographer: Choreographer, scheduler: FrameScheduler) {
        kind = 0
        source = choreographer
        state = scheduler
    }

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        state = CallbackRegistry(1.toByte())
    }

    override fun plus(context: ContextSet): ContextSet = ContextElements.combine(this, context)

    override fun minusKey(key: ContextKey): CoroutineContextElement? = ContextElements.findElement(this, key)

    override fun fold(operation: BinaryFunction, initial: Any?): Any? = operation.invoke(initial, this)

    override fun get(key: ContextKey): ContextSet = ContextElements.removeKey(this, key)

    override val key: ContextKey
        get() = ContextKeys.FRAME_CLOCK

    fun await(onFrame: FrameBlock, continuation: ContinuationHandle): Any? {
        return when (this.kind) {
            0 -> {
                val scheduler = this.state as FrameScheduler
                val waiter = CancellableWaiter(1, Intercepts.intercepted(continuation))
                waiter.prepare()
                val callback = FrameCallbackTask(waiter, this, onFrame)
                // When the scheduler drives this same choreographer, the callback is queued under
                // the scheduler's lock. scheduler.frameCallback is posted only if no frame is
                // already flagged as scheduled, so several awaits before the next frame share one
                // posted callback.
                if (Equality.same(scheduler.choreographer, source as Choreographer)) {
                    synchronized(scheduler.lock) {
                        scheduler.pendingCallbacks.add(callback)
                        if (!scheduler.frameScheduled) {
                            scheduler.frameScheduled = true
                            scheduler.choreographer.postFrameCallback(scheduler.frameCallback)
                        }
                    }
                    waiter.onCancel(CancelAction(scheduler, callback, 1.toByte()))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    waiter.onCancel(CancelAction(this, callback, 2.toByte()))
                }
                waiter.awaitResult()
            }

            1 -> {
                val waiter = CancellableWaiter(1, Intercepts.intercepted(continuation))
                waiter.prepare()
                val registry = this.state as CallbackRegistry
                val request = FrameRequest()
                request.continuation = waiter
                request.onFrame = onFrame
                val registration = registry.register(request, source as FrameSource)
                waiter.onCancel(DisposeAction(registration, 2.toByte()))
                waiter.awaitResult()
            }

            else -> {
                // Reuse the caller's frame only when its resume flag (the sign bit of the label) is set
                val frame: AwaitFrameContinuation
                val existing = continuation as? AwaitFrameContinuation
                if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
                    // Subtracting Int.MIN_VALUE clears the sign bit. For example, a label of
                    // Int.MIN_VALUE + 1 becomes 1, and the frame then resumes in case 1.
                    existing.label = existing.label - Int.MIN_VALUE
                    frame = existing
                } else {
                    frame = AwaitFrameContinuation(this, continuation)
                }

                val result = frame.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var block = onFrame

                when (frame.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val gate = this.state as Gate
                        // The block is saved and the label moved to 1 before any suspension. A
                        // resume can then restore onFrame from savedBlock.
                        frame.savedBlock = block
                        frame.label = 1

                        val open: Boolean
                        synchronized(gate.lock) {
                            // isOpen is read under gate.lock. An open gate skips waiting and goes
                            // straight to delegation without suspending.
                            open = gate.isOpen
                        }
                        var outcome: Any?
                        if (open) {
                            outcome = UnitValue.INSTANCE
                        } else {
                            val waiter = CancellableWaiter(1, Intercepts.intercepted(frame))
                            waiter.prepare()
                            synchronized(gate.lock) {
                                (gate.waiters as ArrayList<Any?>).add(waiter)
                            }
                            waiter.onCancel(CancelAction(gate, waiter, 10.toByte()))
                            outcome = waiter.awaitResult()
                            // A waiter that finished without suspending is treated as a plain unit
                            // result.
                            if (outcome != suspended) {
                                outcome = UnitValue.INSTANCE
                            }
                        }
                        if (outcome == suspended) return suspended
                    }

                    1 -> {
                        block = frame.savedBlock
                        ResultChecks.throwIfFailure(result)
                    }

                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        // Label 2 means the inner await has completed, and its result becomes this
                        // await's result.
                        return result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val inner = source as FrameDispatcher
                frame.savedBlock = null
                // savedBlock is cleared and label set to 2 before delegating, so when inner.await
                // resumes this frame it lands in the label 2 branch.
                frame.label = 2
                val next = inner.await(block, frame)
                if (next == suspended) return suspended
                next
            }
        }
    }
}
