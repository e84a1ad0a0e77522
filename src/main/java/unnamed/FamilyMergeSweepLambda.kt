package unnamed

/**
 * The variant is fixed at construction and chooses the target on every call.
 */
internal class FamilyMergeSweepLambda(private val owner: InvalidationTracker, completion: Any?, private val variant: Byte) :
    suspend (Any?) -> Unit {

    // variant 0 starts tracking the tables of a newly added observer, any other variant looks for
    // changes now
    override suspend fun invoke(scope: Any?) {
        when (variant.toInt()) {
            0 -> owner.syncTables()
            else -> owner.refreshVersionsAsync()
        }
    }
}
