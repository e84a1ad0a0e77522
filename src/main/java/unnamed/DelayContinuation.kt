package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 等待 3 秒后结束的协程体。 */
val delayThreeSeconds: suspend CoroutineScope.() -> Unit = {
    delay(3000L)
}
