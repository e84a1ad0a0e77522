package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/** MainScreen's back stack producer (FlowStates.collect): the state holds each entry the flow emits. */
class EntryFlowLambda(private val entries: Flow<*>, continuation: Any?) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        entries.collect { scope.value = it }
    }
}

/**
 * MainScreen's account effect, keyed on whether the account needs its password: an account that needs its
 * password to open the synced data opens the account screen.
 */
class NavigatorEffect(private val navigator: ChatNavigator, private val account: LazyHolder, continuation: Any?,
                      private val kind: Byte) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if ((account.value as CloudState?)?.needsPassword == true) {
            navigator.navigateTo("account")
        }
        return kotlin.Unit
    }
}
