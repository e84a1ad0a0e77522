package unnamed

/** The profile birthday under the name the assistant tools and the person merge use. */
typealias Birthday = BirthdayInfo
