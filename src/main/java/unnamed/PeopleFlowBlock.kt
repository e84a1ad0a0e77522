package unnamed

import ai.welneren.data.db.PersonEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine

/**
 * The people store's state (ConnectorStore kind 16), which a family
 * person's page reads its link candidates from (AppUtils.renderPersonDetails): the names of the
 * other people kept as family, apart from the self person.
 */
class PersonUiState(@JvmField val candidates: List<String>)

/** The people store's state from the people and the self person's uid (kind 3: the only kind built). */
class PeopleFlowBlock(private val kind: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(people: Any?, selfUid: Any?): Any? =
        PersonUiState((people as List<*>).map { it as PersonEntity }
            .filter { it.scope == "family" && it.uid != selfUid }
            .map { it.name })
}

/** The people store's names for the real combine, stateIn's start policy and its scope. */
class FlowCombine(a: Flow<*>, b: Flow<*>, transform: suspend (Any?, Any?) -> Any?) : Flow<Any?> by combine(a, b, transform)

object xc5 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
}

typealias q41 = CoroutineScope
