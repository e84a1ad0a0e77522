/*
 * Runs one of three small coroutine bodies chosen by variant, and input is cast to a different
 * type for each. Variant 0 enables or disables the RescheduleReceiver component through the
 * package manager. Variant 1 waits until every PendingWork's result future has completed. Variant
 * 2 waits one second and then closes a ShutdownGate if nothing is active. invoke always goes
 * through create to get a fresh instance bound to the completion, then runs invokeSuspend on it.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.work.impl.background.systemalarm.RescheduleReceiver

class WorkRescheduleCoroutine(
    val input: Any?,
    completion: Completion?,
    val variant: Byte,
) : CoroutineLambda(2, completion), LambdaFunction2 {

    /**
     * In variant 0 this is the component state passed to create; in variants 1 and 2 it marks that
     * the body has passed its suspension point, so a resumption skips to the code after it.
     */
    var enabled: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                // Variant 0 never suspends, so its body result is dropped and Unit is returned
                // directly.
                val flag = o as Boolean
                (create(o1 as Completion?, flag) as WorkRescheduleCoroutine).invokeSuspend(unit)
                return unit
            }
            // Variants 1 and 2 return the body's result, which may be the suspension marker.
            1 -> {
                val scope = o as LaunchScope?
                return (create(o1 as Completion?, scope) as WorkRescheduleCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = o as LaunchScope?
                return (create(o1 as Completion?, scope) as WorkRescheduleCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        val variant = this.variant
        val input = this.input
        when (variant.toInt()) {
            0 -> {
                val coroutine = WorkRescheduleCoroutine(input as Context?, completion, 0)
                coroutine.enabled = value as Boolean
                return coroutine
            }
            1 -> return WorkRescheduleCoroutine(input as List<*>?, completion, 1)
            else -> return WorkRescheduleCoroutine(input as ShutdownGate?, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val enabled = this.enabled
                val context = input as Context
                val packageManager: PackageManager = context.packageManager
                PackageComponents.setEnabled(
                    packageManager,
                    ComponentName(context, RescheduleReceiver::class.java),
                    enabled,
                    ComponentSettings.DEFAULT
                )
                return UnitValue.INSTANCE
            }
            1 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                var response: Any? = result
                val started = enabled
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(response)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultChecks.throwOnFailure(response)
                    val works = input as List<*>
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(works, 10))
                    for (work in works) {
                        list.add(CoroutineUtils.wrap((work as PendingWork).result()))
                    }
                    // All wrapped result futures are combined into one future that is awaited on a
                    // direct executor. enabled is set before awaiting, so a resumption only
                    // rethrows a failure and returns the result.
                    val combined = CombinedFuture(ArrayList(list), false, DirectExecutors.get())
                    enabled = true
                    response = FutureAwait.await(combined, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }
            else -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = enabled
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    enabled = true
                    // The one-second delay comes before the gate check, so a gate that becomes
                    // active during that second stays open.
                    if (CoroutineUtils.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                val gate = input as ShutdownGate
                // The check and the state change happen under the gate's lock, and the handler
                // runs only after the lock is released. Once closed is set, later runs return
                // early without calling the handler again.
                synchronized(gate.lock) {
                    // Only close when nothing is active and it was not closed yet.
                    if (gate.closed || gate.activeCount != 0) {
                        return UnitValue.INSTANCE
                    }
                    gate.pending = null
                    gate.closed = true
                }
                ((input as ShutdownGate).onClose as CloseHandler).handle()
                outcome = UnitValue.INSTANCE
                return outcome
            }
        }
    }
}
