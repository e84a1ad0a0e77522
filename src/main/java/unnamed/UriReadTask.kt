package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MemoryWorkerLambda's import body's read (on the IO dispatcher): reads the
 * content at [uri], as bytes for kind 1 and as UTF-8 text for kind 0; null when the content can't
 * be opened.
 */
class UriReadTask(
    private val context: Context?,
    private val uri: Uri?,
    completion: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { read() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun read(): Any? {
        val input = context!!.contentResolver.openInputStream(uri!!) ?: return null
        return input.use { if (kind.toInt() == 1) it.readBytes() else it.readBytes().toString(Charsets.UTF_8) }
    }
}
