/*
 * Turns up to limit URIs into key strings, one at a time in list order, through
 * uploader.keyResolver. It then passes the keys to ListJoiner.deliver along with whether any URIs
 * were left out. Each lookup may suspend, so the iterator and the partial result list are kept in
 * fields, and a resume appends the returned key before the loop continues. A failed lookup
 * rethrows, and the batch is then never delivered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class UriBatchCoroutine(
    private val uris: List<Uri>,
    private val limit: Int,
    private val uploader: AppServices,
    private val onSuccess: Callback,
    private val onComplete: ChatViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 = not started, 1 = waiting for a key lookup to resume
    private var label = 0
    /**
     * This is the iterator over the capped URIs, saved each round so a resume continues with the
     * next URI.
     */
    private var uriIterator: Iterator<*>? = null
    /**
     * These are the keys resolved so far, in URI order, shared between the loop and the resume
     * branch.
     */
    private var mapped: ArrayList<String>? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as UriBatchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UriBatchCoroutine(uris, limit, uploader, onSuccess, onComplete, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mapped: ArrayList<String>
        val uriIterator: Iterator<*>
        if (label != 0) {
            // Resumed after a suspended lookup: its result is the next key
            mapped = this.mapped!!
            uriIterator = this.uriIterator!!
            // The suspended lookup's key is appended before the loop continues, which keeps keys
            // in step with their URIs.
            mapped.add(result.getOrThrow() as String)
        } else {
            result.getOrThrow()
            val capped = CollectionUtils.take(uris, limit)
            // The size from IterableUtil is only a starting capacity, since the list grows as keys
            // are added.
            mapped = ArrayList<String>(IterableUtil.sizeOrDefault(capped, 10))
            uriIterator = capped.iterator()
        }

        while (uriIterator.hasNext()) {
            // State is stored before every lookup because any one of them may suspend.
            this.uriIterator = uriIterator
            this.mapped = mapped
            label = 1
            val key = uploader.keyResolver.resolve(uriIterator.next() as Uri, this)
            if (key === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            mapped.add(key as String)
        }

        ListJoiner.deliver(
            onSuccess,
            onComplete,
            9,
            mapped,
            uris.size > limit
        )
        return Unit
    }
}
