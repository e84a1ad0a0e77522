package unnamed

/**
 * Collects [source] into [target]; in mode 0 the target is wrapped in a [kk4] first.
 */
class ObserveFlowCoroutine private constructor(
    private val mode: Int,
    private val source: qs3,
    private val target: jk4,
) {

    constructor(target: jk4, source: qs3) : this(0, source, target)

    constructor(source: qs3, target: jk4, mode: Int) : this(mode, source, target)

    suspend operator fun invoke(scope: d61) {
        when (mode) {
            // Mode 0 wraps the target in kk4 before collecting; every other mode passes it
            // unchanged.
            0 -> source.a(kk4(target))
            1 -> source.a(target)
            else -> source.a(target)
        }
    }
}
