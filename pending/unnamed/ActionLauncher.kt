/*
 * A two-argument suspend block that cancels the action its controller currently holds and then
 * launches a new one under key through ActionController.launch. invoke builds a fresh copy with
 * create and runs it with a unit result. The started flag divides the work into two passes. The
 * first pass does the cancel and launch. A resume after that pass only rethrows a failed result
 * and then completes with unit.
 */
package unnamed

class ActionLauncher(controller: ActionController, name: String, completion: ContinuationHandle?, val kind: Byte) : SuspendBlock(2, completion), BinaryFunction {
    val owner: ActionController
    val key: String
    var started: Boolean = false

    init {
        this.owner = controller
        this.key = name
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as ContinuationHandle?, taskScope) as ActionLauncher).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // The copy keeps kind when it is 0, 1 or 2, and any other value becomes 3; for example,
        // kind 7 gives a copy with kind 3.
        return ActionLauncher(owner, key, completion, if (kind in 0..2) kind else 3.toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                ResultChecks.throwIfFailure(result)
                outcome = unit
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwIfFailure(result)
            if (kind != 0.toByte() && kind != 1.toByte()) {
                val dispatcher = DispatcherSet.DEFAULT
            }
            val value = owner.current.getValue() as RunningAction?
            value?.cancel()
            // started is set before launching. A resume after launch suspends then takes the first
            // branch and completes, instead of cancelling and launching a second time.
            started = true
            if (ActionController.launch(owner, key, this) == suspended) {
                outcome = suspended
            } else {
                outcome = unit
            }
        }
        return outcome
    }
}
