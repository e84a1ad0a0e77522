package unnamed

// The generated query bodies under the names the Kotlin callers give them.

/** The conversation queries (kind 26: the most recently updated conversation). */
typealias QueryBlock = ToolSchemaDispatcher

/** The single-row queries by id (kind 11: a note). */
typealias LookupBlock = DatabaseAction

/** The DAO writes (kind 10: a note's upsert). */
typealias WriteBlock = SwitchLambda
