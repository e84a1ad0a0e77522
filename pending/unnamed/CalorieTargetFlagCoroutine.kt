/*
 * Runs one database call picked by variant and then clears loadingState. Variant 0 deletes the
 * "calorie_target" entry through the settings DAO. Any other variant hands StatementBlock(5) to
 * DatabaseRunner.perform on the record DAO's database. Each invocation goes through create to get
 * a fresh instance, and label records whether that single call has already suspended, so a resume
 * skips straight to clearing the flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CalorieTargetFlagCoroutine(
    private val host: AppServices,
    private val loadingState: MutableState2<Boolean>,
    continuation: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 = not started, 1 = waiting for the database call to resume
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Going through create gives every invocation its own instance with label at 0, so
        // concurrent runs never share step state.
        return (create(p1, p2) as CalorieTargetFlagCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CalorieTargetFlagCoroutine(host, loadingState, completion as Continuation<Any?>, variant)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            0 -> {
                if (label != 0) {
                    // On resume the database call's outcome arrives here, and a failure is
                    // rethrown, so loadingState is then left unchanged.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val settings = host.database.settingsDao()
                    // label is set before the call so that a later resume takes the first branch
                    // instead of issuing the delete a second time.
                    label = 1
                    if (settings.deleteByKey("calorie_target", this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This is reached either when the call returned without suspending or after it
                // resumed successfully.
                loadingState.setValue(false)
                return Unit
            }
            else -> {
                if (label != 0) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val records = host.database.recordDao()
                    label = 1
                    if (DatabaseRunner.perform(this, records.db, false, true, StatementBlock(5)) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val categoryLabels = categoryLabels
                loadingState.setValue(false)
                return Unit
            }
        }
    }
}
