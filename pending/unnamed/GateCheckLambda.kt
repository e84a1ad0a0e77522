/*
 * Runs one of two resumable suspend steps chosen by kind and keyed by a boolean flag, using
 * numbered labels so that each suspension point resumes where it left off. create copies owner,
 * attempt and kind into a fresh instance that holds the flag, invoke starts that copy, and
 * invokeSuspend advances it. Label 0 makes the first suspending call, label 1 takes its resumed
 * result, and label 2 takes the counter's result after the second call, which runs only when the
 * flag is set. savedValue carries the failure or the record across that second suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Suspend lambda over a boolean flag with two variants selected by [kind]:
 * kind 0 runs the gate check on [owner] and wraps a failure together with an attempt count,
 * kind 1 looks up a record and returns it with its hash and the count.
 * When the flag is set, the count comes from the owner's counter instead of [attempt].
 */
class GateCheckLambda(
    val owner: GateCoordinator,
    val attempt: Int,
    completion: Continuation2<*>?,
    val kind: Byte,
) : SuspendLambda2(2, completion), SuspendFunction2<Boolean, Continuation2<*>, Any?> {
    /**
     * Resume point: 0 before the first call, 1 after the first call suspended, 2 after the counter
     * call suspended. Any other value is rejected in invokeSuspend.
     */
    var label: Byte = 0
    var flag: Boolean = false
    var savedValue: Any? = null

    /**
     * Any kind other than 0 yields a kind-1 instance, so a copy built from kind 5 would run the
     * record path.
     */
    override fun create(completion: Continuation2<*>, value: Any?): Continuation2<*> {
        return when (kind) {
            0.toByte() -> GateCheckLambda(owner, attempt, completion, 0).also {
                it.flag = value as Boolean
            }
            else -> GateCheckLambda(owner, attempt, completion, 1).also {
                it.flag = value as Boolean
            }
        }
    }

    override fun invoke(flag: Boolean, completion: Continuation2<*>): Any? {
        return when (kind) {
            // Each call runs on a fresh copy, so this instance's label and savedValue are never
            // advanced by invoke.
            0.toByte() -> (create(completion, flag) as GateCheckLambda).invokeSuspend(Unit2)
            else -> (create(completion, flag) as GateCheckLambda).invokeSuspend(Unit2)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val input: Any? = outcome.value
        return when (kind) {
            0.toByte() -> {
                var result: Any? = input
                var count = attempt
                var failure: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        // This check sits outside the try, so a failed value here escapes instead
                        // of becoming a GateFailure.
                        ResultChecks.throwOnFailure(result)
                        try {
                            label = 1
                            // The label is set before the call so that a suspended checkGate
                            // resumes into the label 1 branch.
                            result = owner.checkGate(flag, this)
                            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                                return result
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            // Inside the try, an exception delivered on resume is turned into a
                            // gate failure instead of escaping.
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        // This is the failure stored before the counter call suspended; the
                        // resumed value is the count.
                        val stored = savedValue as Throwable
                        ResultChecks.throwOnFailure(result)
                        count = (result as Number).toInt()
                        return GateCheckResult(GateFailure(stored, count), flag)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var gate: GateState? = null
                if (failure == null) {
                    try {
                        // A non-null result of another type throws ClassCastException here, which
                        // is also reported as a failure.
                        gate = result as GateState?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Only when the flag is set is the counter consulted. Otherwise the failure
                    // keeps the constructor's attempt, so attempt 3 gives GateFailure(e, 3).
                    if (flag) {
                        savedValue = failure
                        label = 2
                        val counted: Any? = owner.counter().getCount()
                        if (counted === SuspendMarker.COROUTINE_SUSPENDED) {
                            return counted
                        }
                        count = (counted as Number).toInt()
                    }
                    gate = GateFailure(failure, count)
                }
                GateCheckResult(gate, flag)
            }
            else -> {
                var result: Any? = input
                var count = attempt
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // Kind 1 catches nothing, so any exception from this lookup or the counter
                        // leaves invokeSuspend.
                        result = (owner.lookupHolder.value as RecordLookup).find(AuditReportCoroutine(3, null), this)
                        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        val stored = savedValue
                        ResultChecks.throwOnFailure(result)
                        count = (result as Number).toInt()
                        // The hash is taken from the record stored before suspending, or 0 when
                        // that record is null.
                        return CachedSnapshot(stored?.hashCode() ?: 0, count, stored)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (flag) {
                    savedValue = result
                    label = 2
                    val counted: Any? = owner.counter().getCount()
                    if (counted === SuspendMarker.COROUTINE_SUSPENDED) {
                        return counted
                    }
                    count = (counted as Number).toInt()
                }
                // Without the flag, attempt 2 and a null record give CachedSnapshot(0, 2, null).
                CachedSnapshot(result?.hashCode() ?: 0, count, result)
            }
        }
    }
}
