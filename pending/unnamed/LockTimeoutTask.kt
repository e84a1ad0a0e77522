/*
 * Suspending task that holds the owner's sessionLock while it first removes the interruption
 * marker and then calls runWithRetry for the chat state, both using delayMillis.
 */
package unnamed

class LockTimeoutTask(
    private val owner: AgentReplyHandler,
    private val delayMillis: Long,
) : suspend (ChatState) -> Unit {

    override suspend fun invoke(chatState: ChatState) {
        val mutex = owner.sessionLock
        mutex.acquire()
        // 持锁期间依次执行两步，无论成功与否都释放锁
        try {
            owner.removeInterruptionMarker(delayMillis)
            owner.runWithRetry(chatState, delayMillis)
        } finally {
            mutex.release(null)
        }
    }
}
