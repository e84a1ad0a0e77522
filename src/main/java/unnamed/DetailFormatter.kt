package unnamed

import ai.welneren.data.db.PersonEntity

/** A person's details in one line, as the family picker's rows show them under the name (FamilyScreenLambda 16): phone, city and occupation, those given. */
object DetailFormatter {
    @JvmStatic
    fun format(person: PersonEntity): String =
        listOf(person.phone, person.city, person.occupation).filter { !it.isNullOrBlank() }.joinToString(" \u00b7 ")
}
