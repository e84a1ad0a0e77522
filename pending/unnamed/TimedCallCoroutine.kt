package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedCallCoroutine(private val target: InputScope, private val arg: InputState, private val mode: Byte) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Mode 0 handles every input round of the target; any other mode awaits input on the node itself.
        if (mode == 0.toByte()) {
            forEachInput(target) { arg.onInput(this, scope) };
        } else {
            (target as InputNode).awaitInput { arg.onInputEvents(this, scope) };
        }
    }
}
