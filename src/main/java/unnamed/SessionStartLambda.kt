package unnamed

class SessionStartLambda(
    val scope: DensityGate,
    val variant: Byte,
) {
    // Both variants run the same body.
    suspend fun invoke(
        coroutineScope: d61,
    ): Unit {
        // Returns only after scope.resetSuspend completes.
        scope.resetSuspend()
    }
}
