package unnamed

/** A provider's stored configuration (SettingEntry) under the name the Kotlin files use. */
typealias ProviderConfig = SettingEntry

/** How a provider searches the web (ToolProvider) under the name the search tool uses. */
typealias ProviderType = ToolProvider
