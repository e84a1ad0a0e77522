package unnamed

/** 把 [value] 存到 [key] 下。 */
suspend fun SettingsViewModel.storeValue(key: String, value: String) {
    // Writes with the third argument true; saveEntry passes false instead.
    store.put(key, value, true)
}
