package unnamed

/**
 * Written from its callers (the tools' specs in ConnectorStore, the access screen in AppScreensKt):
 * how far a tool reaches, from reading to acting outside the app.
 */
enum class AccessLevel {
    READ,
    WRITE,
    DELETE,
    EXTERNAL,
}
