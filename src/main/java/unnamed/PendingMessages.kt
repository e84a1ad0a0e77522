package unnamed

/**
 * Written from its caller (StatusClearer.clearAfterDelay): status messages waiting to be shown,
 * by key; the reader takes each one out under this object's lock.
 */
object PendingMessages {
    @JvmField val messages = HashMap<String, String>()
}
