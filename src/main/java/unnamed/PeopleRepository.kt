package unnamed

/** The people store: ConnectorStore built with the database, the family's values and a scope (its kind 16). */
typealias PeopleRepository = ConnectorStore
