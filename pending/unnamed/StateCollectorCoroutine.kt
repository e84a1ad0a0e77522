/*
 * Runs an endless pointer-event loop inside the PointerScope passed in on creation and reacts only
 * to events whose first change has pointerType 2. An event of type 4 launches a SectionTask for
 * callbacks in scope, type 5 calls callbacks.clear(), and other types are ignored. Before every
 * awaitEvent the scope, the Main pass and the started flag are written to fields, so a resume can
 * restore them and continue the loop. call starts a fresh instance and always reports suspension
 * to its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class StateCollectorCoroutine(
    val scope: CoroutineScope,
    val callbacks: AccountSection,
    completion: Continuation<Any?>
) : RestrictedSuspendLambda(2, completion), SuspendFunction2 {
    var flowValue: Any? = null
    var dispatcher: PointerPass? = null
    var started = false

    override fun call(p1: Any?, p2: Any?): Any? {
        (create(p2 as Continuation<Any?>, p1) as StateCollectorCoroutine).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val create = StateCollectorCoroutine(
            scope, callbacks, completion as Continuation<Any?>
        )
        create.flowValue = value
        return create
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val wasStarted = started
        val pass: PointerPass?
        val pointerScope: PointerScope
        var event: Any? = result
        if (wasStarted) {
            if (!wasStarted) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pass = dispatcher
            pointerScope = flowValue as PointerScope
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            pointerScope = flowValue as PointerScope
            pass = PointerPass.Main
            flowValue = pointerScope
            dispatcher = pass
            started = true
            event = pointerScope.awaitEvent(pass, this)
            if (event === suspended) return suspended
        }
        // The loop has no normal exit; it leaves only by suspending or by an exception from
        // awaitEvent or from the casts.
        while (true) {
            val state = event as EmptyPointerState
            if ((state.changes[0] as PointerChange).pointerType == 2) {
                when (state.type) {
                    4 -> {
                        val task = SectionTask(callbacks, null, 2)
                        Launcher.launch(scope, null, null, task, 3)
                    }

                    5 -> {
                        callbacks.clear()
                    }
                }
            }
            // These are saved again on every pass because a resume reads pass and pointerScope
            // back from these fields.
            flowValue = pointerScope
            dispatcher = pass
            started = true
            event = pointerScope.awaitEvent(pass, this)
            if (event === suspended) return suspended
        }
    }
}
