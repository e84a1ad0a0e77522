package unnamed

/** An attachment of the next chat message: the picked image's path. */
typealias AttachedEntry = String
