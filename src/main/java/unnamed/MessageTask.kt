package unnamed

/**
 * Written from its callers (ScreenCallback kind 22, BackupRestoreCoroutine kind 13, both launch it with kind 1): the
 * block that puts a result text in the screen's message state.
 */
class MessageTask(private val text: String, private val state: MutableState, continuation: Continuation2?, kind: Byte) :
    (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = text
        return Unit2.INSTANCE
    }
}
