package unnamed

import ai.welneren.data.db.PersonEntity

/** Who a name in a tool call means (the document search): the owner, or people matched as RelationNames does. */
object PersonResolvers {
    fun isSelfReference(name: String): Boolean = RelationNames.isSelfTerm(name)

    /** The people the name matches, each compared by nameOf, its real name and its relation. */
    fun matchPeople(name: String, people: List<PersonEntity>, nameOf: (PersonEntity) -> String): List<PersonEntity> =
        RelationNames.matchPersons(name, people, object : OneArgFunction {
            override fun invoke(p: Any?): Any? {
                val person = p as PersonEntity
                return ContactEntry(nameOf(person), person.realName, person.relation)
            }
        })
}
