package unnamed

/** A merge candidate: a private person's name (first) and the family member's (second), as PersonMatcher pairs them. */
typealias FamilyPair = NamePair

val FamilyPair.first: String get() = experimentName

val FamilyPair.second: String get() = parameterName

/** The pair's key in the asked set and in its inbox entry: "first|second". */
fun FamilyPair.key(): String = "$first|$second"
