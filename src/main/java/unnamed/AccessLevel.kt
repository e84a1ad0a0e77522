package unnamed

/**
 * How far a tool reaches, from reading to acting outside the app (the tools' specs in ConnectorStore, the access
 * screen in AppScreensKt).
 */
enum class AccessLevel {
    READ,
    WRITE,
    DELETE,
    EXTERNAL,
}
