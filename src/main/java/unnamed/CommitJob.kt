package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The family name field's save (TaskRunner2 10): the name is kept where the family screens read it (the
 * family store's "familyName"), the family state is rebuilt, then [onDone] runs.
 */
class CommitJob(
    private val services: AppServices,
    private val name: String,
    private val onDone: Action?,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val family = services.familySync
        family.familyStore.putString("familyName", name)
        family.refresh()
        onDone?.run()
    }
}
