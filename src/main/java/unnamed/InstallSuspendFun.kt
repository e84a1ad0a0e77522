package unnamed

/**
 * The dial tool's contact mapper (DialPhoneAction's formatter): how the person matcher sees a person, the
 * OneArgFunction that RelationNames.matchPersons takes (ContactFilters.names).
 */
typealias InstallSuspendFun = OneArgFunction
