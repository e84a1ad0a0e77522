package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimedLaunchCoroutine(private val config: LaunchConfig, private val action: suspend () -> Unit, private val delay: Long) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Runs the action on the configured scope and waits for it no longer than the given timeout.
        var launchScope = config.scope.launch(config.dispatcher) { action() };
        // Only the join is bounded by delay; nothing here cancels the launched job.
        return runWithTimeout(delay) { launchScope.join() };
    }
}
