package unnamed

/**
 * The block that puts a result text in the screen's message state (ScreenCallback kind 22 and
 * BackupRestoreCoroutine kind 13 launch it with kind 1).
 */
class MessageTask(private val text: String, private val state: MutableState, continuation: Continuation2?, kind: Byte) :
    (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = text
        return Unit2.INSTANCE
    }
}
