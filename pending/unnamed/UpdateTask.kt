/*
 * A two-argument suspend block that on its first run awaits the owner's model:
 * model.firstJob.await when kind is 0, and model.secondJob.perform otherwise. It completes with
 * unit. The started flag makes a resumed call only rethrow a failed result. create maps any kind
 * other than 0 to 1, so copies carry only 0 or 1.
 */
package unnamed

class UpdateTask(controller: UpdateController, completion: ContinuationHandle?, val kind: Byte) : SuspendBlock(2, completion), BinaryFunction {
    val owner: UpdateController
    var started: Boolean = false

    init {
        this.owner = controller
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as ContinuationHandle?
        return (create(continuation, taskScope) as UpdateTask).invokeSuspend(unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return UpdateTask(owner, completion, if (kind == 0.toByte()) 0.toByte() else 1.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            outcome = unit
        } else {
            ResultChecks.throwIfFailure(result)
            val model = owner.model
            // started is set before the job call. A resume after suspension then completes instead
            // of starting the job again.
            started = true
            val jobResult: Any? = if (kind == 0.toByte()) model.firstJob.await(this) else model.secondJob.perform(this)
            // The job's return value is discarded. Only the suspend marker is passed through, and
            // any other value ends as unit.
            outcome = if (jobResult == suspended) suspended else unit
            if (outcome == suspended) return suspended
        }
        return outcome
    }
}
