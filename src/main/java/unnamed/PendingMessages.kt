package unnamed

/**
 * Status messages waiting to be shown (StatusClearer.clearAfterDelay), by key; the reader takes each one out under
 * this object's lock.
 */
object PendingMessages {
    @JvmField val messages = HashMap<String, String>()
}
