package unnamed

/**
 * How sync starts after a sign-in (the sign-in form hands it to its onDone, whose message reads by
 * ordinal: 0 upload this device's data, 1 download the cloud's, 2 merge both).
 */
enum class ModeOption {
    UPLOAD,
    DOWNLOAD,
    MERGE,
}
