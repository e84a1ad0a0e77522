/*
 * Two resumable tasks share this class, and kind picks between them. Kind 0 runs two database
 * transactions, IdAction 10 and then IdAction 11, with size, and then clears the store's activeId
 * if it still equals size. Kind 1 waits a total of size in two delays and then fails the pending
 * waiter with a TimeoutSignal. In both, state records the resume point: 0 means not yet run, 1
 * means after the first suspension and 2 means after the second. invokeSuspend re-enters the when
 * at that point and falls through to the remaining steps. create rebuilds the same variant from
 * kind.
 */
package unnamed

class CacheEvictor : SuspendBlock, BinaryFunction {
    val size: Long
    val owner: Any
    /**
     * Kind 0 means owner is a CacheStore and size goes into IdAction and the activeId comparison.
     * Kind 1 means owner is a PendingWait and size is the total delay.
     */
    val kind: Byte
    var state: Byte = 0

    constructor(store: CacheStore, size: Long, completion: ContinuationHandle?) : super(2, completion) {
        this.kind = 0.toByte()
        this.owner = store
        this.size = size
    }

    constructor(size: Long, wait: PendingWait, completion: ContinuationHandle?) : super(2, completion) {
        this.kind = 1.toByte()
        this.size = size
        this.owner = wait
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as ContinuationHandle?
        return (create(continuation, taskScope) as CacheEvictor).invokeSuspend(unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return if (kind == 0.toByte()) CacheEvictor(owner as CacheStore, size, completion)
            else CacheEvictor(size, owner as PendingWait, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (kind == 0.toByte()) {
            val store = owner as CacheStore
            // The labelled do-while(false) lets state 2 break past the second step. States 0 and 1
            // fall through to it.
            l1@ do {
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val runner = store.repository.database.runner()
                        // state is raised before each call. If the transaction suspends, the
                        // resume lands on the next case rather than running the same transaction
                        // again.
                        state = 1
                        val first = Transactions.execute(this, runner.context, false, true, IdAction(10.toByte(), size))
                        if (first == suspended) return suspended
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        break@l1
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val runner = store.repository.database.runner()
                state = 2
                val second = Transactions.execute(this, runner.context, false, true, IdAction(11.toByte(), size))
                if (second == suspended) return suspended
            } while (false)
            val value = store.activeId.getValue() as Long?
            if (value != null && value == size) {
                store.activeId.set(null)
            }
            outcome = unit
        } else {
            l2@ do {
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        state = 1
                        // The wait is split into size minus 8 and then 8. For example, size 100
                        // waits 92 and then 8, which totals 100.
                        if (Delays.delay(size - 8L, this) == suspended) return suspended
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        break@l2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                state = 2
                if (Delays.delay(8L, this) == suspended) return suspended
            } while (false)
            val waiter = (owner as PendingWait).waiter
            // The waiter is resumed only if it is still present. It receives a ResultFailure that
            // carries TimeoutSignal(size) instead of a value.
            if (waiter != null) {
                val signal = TimeoutSignal(size)
                waiter.resume(ResultFailure(signal))
            }
            outcome = unit
        }
        return outcome
    }
}
