/*
 * Runs an endless loop against a RecomposeHost. Each pass suspends until the host has work,
 * records changes, runs one frame through FrameUpdate, then drains the host's removed content and
 * resets the frame signal. The lists and PackedSets given to FrameUpdate are created once and
 * reused for every frame. Host collections are read and cleared only inside
 * synchronized(host.lock), and the two helper functions below follow the same rule.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loop that waits for pending work, runs it on the next frame and then releases removed content.
 */
class RecomposeLoop(private val host: RecomposeHost) {

    /**
     * Never returns normally; it ends only by cancellation or by a callee throwing. Whatever a
     * frame leaves in the collections declared next is still there in the next frame.
     */
    suspend fun invoke(scope: CoroutineScope, frameClock: FrameClock): Nothing {
        val recomposeList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val applyList = ArrayList<Any?>()
        val pendingSet = PackedSet()
        val lateSet = PackedSet()
        val trackedSet = PackedSet()
        val trackedView = PackedSetView(trackedSet)
        val composedSet = PackedSet()

        while (true) {
            synchronized(host.lock) {}
            // Suspend until the host reports work; the continuation is resumed by the host otherwise.
            if (!host.hasWork()) {
                // hasWork is checked again under the lock before the continuation is parked. Work
                // that arrives between the first check and this point therefore resumes the loop
                // at once instead of being missed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(host.lock) {
                        if (host.hasWork()) {
                            continuation
                        } else {
                            host.workContinuation = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            // When recording changes reports nothing, no frame is requested and the loop goes back
            // to waiting.
            if (!host.recordChanges()) continue

            frameClock.withFrame(
                FrameUpdate(host, trackedSet, composedSet, recomposeList, insertList, pendingSet, applyList, lateSet, trackedView),
            )

            // Take the removed content together with its released state.
            val released = synchronized(host.lock) {
                // The removed list, both content indexes, the owners and the released states are
                // all cleared in one locked block, so no other lock holder sees them half reset.
                if (host.removedContent.isNotEmpty()) {
                    val removed = ListCopies.of(host.removedContent)
                    host.removedContent.clear()
                    val index = host.contentIndex
                    (index.primary as MutableIndex).clear()
                    (index.secondary as MutableIndex).clear()
                    host.contentOwners.clear()
                    val pairs = ObjectArrayList(removed.size)
                    for (i in 0 until removed.size) {
                        val reference = removed.content[i] as ContentReference
                        val state = host.releasedStates.get(reference)
                        pairs.add(ValuePair(reference, state))
                    }
                    host.releasedStates.clear()
                    pairs
                } else {
                    EmptyLists.empty
                }
            }
            for (i in 0 until released.size) {
                val pair = released.content[i] as ValuePair
                val reference = pair.first as ContentReference
                val state = pair.second as ContentState
            }

            val signal = host.frameSignal
            (signal.counter as AtomicCounter).set(0)
            (signal.waiters as WaiterChannel).update(WaiterReset())
        }
    }
}

/**
 * Abandons every composition in applyList, lateSet and composedSet and reports each to
 * host.recordFailure, while compositions in completeSet get finishApply instead. recomposeList,
 * insertList and changedSet are only emptied. Every collection passed in is empty afterwards.
 */
fun resetPendingWork(
    host: RecomposeHost,
    recomposeList: MutableList<*>,
    insertList: MutableList<*>,
    applyList: MutableList<*>,
    lateSet: PackedSet,
    completeSet: PackedSet,
    changedSet: PackedSet,
    composedSet: PackedSet,
) {
    synchronized(host.lock) {
        recomposeList.clear()
        insertList.clear()
        for (i in 0 until applyList.size) {
            val composition = applyList[i] as ManagedComposition
            composition.abandon()
            host.recordFailure(composition)
        }
        applyList.clear()
        lateSet.forEachElement { element ->
            val composition = element as ManagedComposition
            composition.abandon()
            host.recordFailure(composition)
        }
        lateSet.clear()
        completeSet.forEachElement { element ->
            (element as ManagedComposition).finishApply()
        }
        completeSet.clear()
        changedSet.clear()
        composedSet.forEachElement { element ->
            val composition = element as ManagedComposition
            composition.abandon()
            host.recordFailure(composition)
        }
        composedSet.clear()
    }
}

/**
 * Replaces target's contents with the host's pending inserts and empties the host list under the
 * lock, so each call hands out each pending insert once.
 */
fun takePendingInserts(target: MutableList<Any?>, host: RecomposeHost) {
    target.clear()
    synchronized(host.lock) {
        val pending = host.pendingInserts
        for (i in 0 until pending.size) {
            target.add(pending[i] as ContentReference)
        }
        host.pendingInserts.clear()
    }
}

// Each metadata long holds eight slot bytes; a byte below 0x80 marks a filled slot.
private const val GROUP_HIGH_BITS = -0x7F7F7F7F7F7F7F80L

/**
 * Visits each element whose metadata byte marks a filled slot; byte j of metadata long i belongs
 * to the element at index i * 8 + j.
 */
private inline fun PackedSet.forEachElement(action: (Any?) -> Unit) {
    val elements = elements
    val metadata = metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        if (((slot.inv() shl 7) and slot and GROUP_HIGH_BITS) != GROUP_HIGH_BITS) {
            // For i below lastIndex, (i - lastIndex).inv() is non-negative and the shift gives 0,
            // so count is 8. For i equal to lastIndex it is -1, the shift gives 1 and count is 7,
            // which also ends the walk after that long.
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
                if ((slot and 0xFFL) < 0x80L) {
                    action(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (count != 8) return
        }
    }
}
