package unnamed

/** The service container under the name the chat screen reads it (toolLabels, the camera). */
typealias ChatEnvironment = AppServices
