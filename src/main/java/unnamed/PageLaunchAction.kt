package unnamed

import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.EncryptedBackup.Manifest
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The save and unlock buttons of PageScreenContent's forms: each click launches its work in the
 * screen's scope. The health form saves a measurement (SuspendTaskLambda 5), the memory editor its
 * memory (MemoryWorkerLambda 4), and the backup password form opens the backup's manifest with the
 * password and hands both on.
 */
class PageLaunchAction private constructor(
    private val scope: CoroutineScope,
    private val work: suspend CoroutineScope.() -> Unit,
) : Action {

    /** The health form: value, type, second value and note, the dialog closes once saved. */
    constructor(
        scope: CoroutineScope, services: AppServices, value: MutableState2, type: MutableState2, second: MutableState2,
        note: MutableState2, dialog: MutableState2,
    ) : this(scope, { SuspendTaskLambda(5, services, value, type, second, note, dialog).invoke(this) })

    /** The memory editor: the memory with its edited content, category and importance. */
    constructor(
        scope: CoroutineScope, memory: MemoryEntity, services: AppServices, content: MutableState2, category: MutableState2,
        importance: MutableState2, editing: MutableState2, kind: Byte,
    ) : this(scope, {
        CoroutineLauncher.launch(this, null, null, MemoryWorkerLambda(memory, services, content, category, importance, editing, null), 3)
    })

    /**
     * The backup password form: while busy, the manifest is read with the password (TaskContinuation2
     * 12); a failure shows its message instead.
     */
    constructor(
        scope: CoroutineScope, onUnlocked: SuspendFunction2, busy: MutableState2, message: MutableState2, password: MutableState2,
        context: Context, uri: Uri,
    ) : this(scope, {
        busy.value = true
        message.value = null
        try {
            @Suppress("UNCHECKED_CAST")
            val read = TaskContinuation2(context, uri, password, null, 12.toByte()) as suspend CoroutineScope.() -> Any?
            val manifest = withContext(Dispatchers.IO, read) as Manifest
            onUnlocked.invoke(password.value, manifest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            message.value = errorMessage(e)
        } finally {
            busy.value = false
        }
    })

    override fun invoke(): Any? {
        scope.launch(block = work)
        return kotlin.Unit
    }
}
