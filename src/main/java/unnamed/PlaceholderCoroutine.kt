package unnamed

/** 总是以 [NullPointerException] 失败。 */
suspend fun handleUserVoice() {
    // Every call ends here; code after an awaited call never runs.
    throw NullPointerException()
}
