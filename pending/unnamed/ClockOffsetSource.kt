/*
 * Passes scroll amounts to a ScrollSpring only while enabled: Q dispatches them, oriented both
 * ways, unless it is scrolling, and l0 flings unless already flinging.
 */
package unnamed

class ClockOffsetSource(
    val source: ScrollSpring,
    var enabled: Boolean,
) : uw3 {
    override fun Q(type: Int, consumed: Long, available: Long): Long {
        val offset =
            if (enabled && !source.state.isScrolling()) {
                source.toOffset(
                    source.orient(
                        source.state.dispatchDelta(source.orient(source.toDelta(available)))))
            } else {
                0L
            }
        return offset
    }

    override suspend fun l0(consumed: Long, available: Long): ClockOffset {
        var offset = 0L
        if (enabled) {
            if (!source.isFlinging) {
                offset = source.fling(available).packedValue
            }
            // Result is ClockOffset.minus of available and the flung amount; nothing is flung
            // while flinging.
            offset = ClockOffset.minus(available, offset)
        }
        return ClockOffset(offset)
    }
}
