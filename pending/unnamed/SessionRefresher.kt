/*
 * Wraps a session refresh as a suspend callable that maps its kind byte to a boolean flag and
 * hands it, with the stored action, to JsonParser.refreshSession.
 */
package unnamed

class SessionRefresher(
    private val kind: Byte,
    private val dbHolder: AppServices,
    private val listener: ActivityHandle,
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        // Kinds 1 and 2 pass true, the others false
        val flag = when (kind.toInt()) {
            1, 2 -> true
            else -> false
        }
        JsonParser.refreshSession(dbHolder, listener, flag, action)
    }
}
