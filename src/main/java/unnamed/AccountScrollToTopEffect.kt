package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The account screen's effect keyed on the signed-in email (kind 0): the list goes back to its top. */
class AccountScrollToTopEffect(private val listState: LazyListState, completion: Any?, private val kind: Byte) : sf2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("AccountScrollToTopEffect kind $kind")
        return suspend { listState.scrollToItem(0, 0) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }
}
