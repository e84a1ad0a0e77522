package unnamed

/**
 * The variant is fixed at construction and chooses the target on every call.
 */
internal class FamilyMergeSweepLambda(private val owner: SweepRunner, private val variant: Byte) {

    // variant 0 runs the owner's worker, any other variant the owner's own sweep
    suspend fun invoke() {
        when (variant.toInt()) {
            0 -> owner.worker.run()
            else -> owner.sweep()
        }
    }
}
