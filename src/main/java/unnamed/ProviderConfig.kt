package unnamed

/** A provider's stored configuration (SettingEntry) under the name the Kotlin files use. */
typealias ProviderConfig = SettingEntry
