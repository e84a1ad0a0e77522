package unnamed

import ai.welneren.data.db.PersonEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The person page's two confirm actions (AppUtils.renderPersonDetails). With the navigator:
 * a family person is deleted (the family's sync carries the delete to every device) and the page goes back. With the
 * family's state: the person is linked with the family member it matches (FamilyMergeUseCase's merge of their pair:
 * its documents and plans move to the member, its details fill the member's gaps). Both hold the page busy meanwhile
 * and close the prompt.
 */
class PersonConfirmAction private constructor(
    private val scope: ScopeHandle, private val busy: StateHolder, private val services: AppServices,
    private val person: PersonEntity, private val navigator: ChatNavigator?, private val prompt: StateHolder,
) : Action {
    constructor(scope: ScopeHandle, busy: StateHolder, services: AppServices, person: PersonEntity, messenger: UnaryFunction,
        navigator: ChatNavigator, prompt: StateHolder) : this(scope, busy, services, person, navigator, prompt)

    constructor(scope: ScopeHandle, busy: StateHolder, services: AppServices, person: PersonEntity, messenger: UnaryFunction,
        familyState: StateHolder, prompt: StateHolder) : this(scope, busy, services, person, null, prompt)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        busy.value = true
        scope.launch {
            val database = services.database
            if (navigator != null) {
                services.people.removePerson(person.id)
            } else {
                val store = services.familySync.familyStore
                val pair = (PersonMatcher.findFamilyPairs(database.personDao().getAll(), store.currentName(), emptySet<String>(),
                    emptySet<String>(), null) as List<FamilyPair>).firstOrNull { it.first == person.uid }
                if (pair != null) FamilyMergeUseCase(database, store).acceptMerge(pair)
            }
            withContext(Dispatchers.Main.immediate) {
                busy.value = false
                prompt.value = false
                navigator?.back()
            }
        }
        return kotlin.Unit
    }
}
