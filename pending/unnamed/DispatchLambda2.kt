/*
 * Modes 0/7, 1/3, 2/5 and 4/6 each share one stepper call, and any value outside 0..7 falls back
 * to stepE, the same as 0 and 7.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of [target]'s suspending steps, chosen by [mode].
 */
public class DispatchLambda2(
    private val target: SuspendStepper,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0, 7 -> target.stepE()
            1, 3 -> target.stepC()
            2, 5 -> target.stepF()
            4, 6 -> target.stepB()
            else -> target.stepE()
        }
    }
}
