package unnamed

/**
 * This device already belongs to a family circle other than the one offered: [familyName] is the
 * circle's name; [fromSession] tells that the offer came with the signed-in session.
 */
class FamilyConflictException(val familyName: String, val fromSession: Boolean) : Exception(familyName)
