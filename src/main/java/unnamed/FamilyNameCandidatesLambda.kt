/*
 * Runs one of two family tasks, chosen by variant, through the FamilySync owner. One task syncs
 * and then checks for duplicate persons. The other lists unlinked family persons.
 */
package unnamed

import kotlinx.coroutines.flow.first

// === Семейный контур ===
internal class FamilyNameCandidatesLambda(private val owner: FamilySync, private val variant: Byte) {

    // variant 0 syncs and checks, any other variant lists family persons not yet linked to a member
    suspend fun invoke(): Any {
        when (variant.toInt()) {
            0 -> {
                // Without a family key nothing syncs and the result is an empty set.
                if (owner.loadFamilyKey() == null) {
                    return emptySet<String>()
                } else {
                    val all = owner.syncAll()
                    // The key is checked again after syncAll. checkSamePerson runs only while a
                    // key exists, and the syncAll result is returned either way.
                    if (owner.loadFamilyKey() == null) return all
                    owner.checkSamePerson()
                    return all
                }
            }
            else -> {
                // first() takes the current snapshot of the observed member list.
                val mine = owner.database.familyMemberDao().observeAll().first()
                    .mapNotNull { it.personUid }.toSet()
                val persons = owner.database.personDao().getAll()
                return persons.filter { it.group == "family" && it.uid !in mine }
                    .sortedWith(sort)
            }
        }
    }

    companion object {
        val sort = SortComparator(21)
    }
}
