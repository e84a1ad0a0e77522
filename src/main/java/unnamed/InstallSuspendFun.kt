package unnamed

/**
 * The phone tools' contact mapper (DialPhoneAction's formatter, the sms and call-card tools' options): how the person
 * matcher sees a person, the OneArgFunction that RelationNames.matchPersons takes (ContactFilters.names).
 */
typealias InstallSuspendFun = OneArgFunction
typealias LookupOptions = OneArgFunction

/** The people the phone tools look a name up in (the sms and call-card tools' contacts). */
typealias ContactSource = PersonDao
