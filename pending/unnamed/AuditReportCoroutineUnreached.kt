package unnamed

/**
 * Cases 1 and 2 of AuditReportCoroutine (a chat state's handle, a block run in a scope unless it is closed): nothing in the project
 * creates them (the assistant's account_security_report runs case 0), and ChatState2, ScopeRunner and the scope's closed and target
 * exist in no file; they wait here until their creators exist.
 */
class AuditReportCoroutineUnreached : SuspendLambda, ComposableFunction3 {
    var resumed = false
    val caseIndex: Byte
    var input: Any? = null

    constructor(input: Any?, completion: Continuation<Any?>, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.input = input
    }

    constructor(arity: Int, completion: Continuation<Any?>) : super(arity, completion) {
        caseIndex = 2
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex.toInt()) {
            1 -> AuditReportCoroutineUnreached(input as ChatState2, p3 as Continuation<Any?>, 1)
                .invokeSuspend(Unit)

            else -> AuditReportCoroutineUnreached(3, p3 as Continuation<Any?>)
                .apply {
                    input = p1
                }.invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            1 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val state = input as ChatState2
                    resumed = true
                    if (state.handle(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            else -> {
                val wasResumed = resumed
                var value: Any? = null
                if (wasResumed) {
                    if (wasResumed) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = input as ScopeBase
                    resumed = true
                    // On a closed scope, Checks.fail is called and value stays null; the block
                    // never runs.
                    if (!scope.closed.get()) {
                        val outcome = Coroutines.runIn(
                            scope.target,
                            ScopeRunner(
                                scope,
                                null,
                                5
                            ), this
                        )
                        value = if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            CoroutineSingletons.COROUTINE_SUSPENDED
                        } else {
                            outcome
                        }
                    } else {
                        Checks.fail("This scope has already been closed.")
                    }
                }
                value
            }
        }
    }
}
