package unnamed

/** The app's service container under the name some Kotlin files give it. */
typealias AppContainer = AppServices
