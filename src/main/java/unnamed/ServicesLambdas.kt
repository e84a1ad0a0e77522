package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The vault's (ScreenLambdas 20) shared documents, which SharedHelpers.rememberValueState runs as
 * produceState's producer, again whenever the document list changes: kind 0 sets the state to the
 * uids of the documents waiting in the family's shared tables (Ownership.sharedDocumentIds), read
 * off the main thread.
 */
class ServicesLambdas(@JvmField val services: AppServices, completion: Any?, @JvmField val kind: Byte) : SuspendFunction2 {
    private val produce: suspend (ProduceStateScope<Any?>) -> kotlin.Unit = { state ->
        state.value = withContext(Dispatchers.IO) { Ownership.sharedDocumentIds(services.database) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (produce as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
