/*
 * Runs one of two startup sequences, chosen by variant. Each is a chain of suspend steps in which
 * most failures are caught and ignored, so a later step still runs. Variant 0 migrates the
 * database, starts two ProfileLoadSuspend jobs in the scope, and runs the initializer. It then
 * collects the settings flow into a RegionPrefsUpdater for as long as that flow lasts. Any other
 * variant plans today's cloud sync and then schedules reminders. label holds the step to resume
 * at, and scope is kept in a field across suspensions so the later steps can still launch and
 * collect in it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ServiceStartupCoroutine(
    private val service: AppServices,
    continuation: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Index of the step to resume at; 0 = not started
    private var label = 0
    /**
     * This is the CoroutineScope receiver passed to create, stored again before a suspension whose
     * later steps still need it.
     */
    private var scope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ServiceStartupCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = ServiceStartupCoroutine(service, completion as Continuation<Any?>, variant)
        copy.scope = value
        return copy
    }

    /** Runs a suspend step with this lambda as its continuation: its result, or COROUTINE_SUSPENDED until it resumes here. */
    @Suppress("UNCHECKED_CAST")
    private fun call(step: suspend () -> Any?): Any? = step.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

    /**
     * After a suspension this method is called again with the step's result, and label decides
     * where the sequence picks up.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val labelValue = label
        val scope = scope as CoroutineScope?

        when (variant.toInt()) {
            0 -> {
                if (labelValue == 0 || labelValue == 1) {
                    if (labelValue == 0) {
                        result.getOrThrow()
                        // The try covers both a synchronous throw from ensureMigrated and, through
                        // the else branch, a failed resume, so startup goes on even when migration
                        // fails.
                        try {
                            val migrator = service.migrator
                            // scope is written back before suspending because the resumed call
                            // reads it only from this field.
                            this.scope = scope
                            label = 1
                            if (call { migrator.ensureMigrated() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (ignored: Throwable) {
                        }
                    } else {
                        try {
                            result.getOrThrow()
                        } catch (ignored: Throwable) {
                        }
                    }

                    // These two launches come only after the migration step has finished or
                    // failed. They use variants 0 and 1 of ProfileLoadSuspend on the same scope.
                    CoroutineLauncher.launch(scope!!, null, null, ProfileLoadSuspend(service, null, 0) as kotlin.Function2<Any?, Any?, Any?>, 3)
                    CoroutineLauncher.launch(scope, null, null, ProfileLoadSuspend(service, null, 1) as kotlin.Function2<Any?, Any?, Any?>, 3)

                    try {
                        val initializer = service.initializer
                        this.scope = scope
                        label = 2
                        if (call { initializer.run() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (ignored: Throwable) {
                    }
                } else if (labelValue == 2) {
                    try {
                        result.getOrThrow()
                    } catch (ignored: Throwable) {
                    }
                } else if (labelValue == 3) {
                    // label 3 means the settings collection has ended; any failure from it is
                    // rethrown here because that step has no try.
                    result.getOrThrow()
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Unlike the earlier steps, this collection is not guarded, so an error from the
                // flow or the collector ends the coroutine.
                val settingsFlow = service.database.settingsDao().observeAll()
                val collector = RegionPrefsUpdater(scope!!, service)
                // scope is cleared because no step after the collection uses it.
                this.scope = null
                label = 3
                if (call { settingsFlow.collect(collector) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // In the second sequence, label 0 runs planForToday, and label 1 swallows its
                // outcome before scheduling reminders.
                if (labelValue == 0 || labelValue == 1) {
                    if (labelValue == 0) {
                        result.getOrThrow()
                        try {
                            val cloudSyncManager = service.cloudSyncManager
                            this.scope = scope
                            label = 1
                            if (call { cloudSyncManager.planForToday() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (ignored: Throwable) {
                        }
                    } else {
                        try {
                            result.getOrThrow()
                        } catch (ignored: Throwable) {
                        }
                    }

                    try {
                        val connectorStore = service.connectorStore
                        // No later step needs scope, so it is dropped before this final
                        // suspension.
                        this.scope = null
                        label = 2
                        if (call { ConnectorStore.scheduleRemindersNow(connectorStore) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (ignored: Throwable) {
                    }

                    return Unit
                }
                // Resuming from the reminder step ignores its outcome and ends the sequence.
                if (labelValue == 2) {
                    try {
                        result.getOrThrow()
                    } catch (ignored: Throwable) {
                    }
                    return Unit
                }
                // Any label other than 0, 1 or 2 means the instance was resumed without ever being
                // started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
