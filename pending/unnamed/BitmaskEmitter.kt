/*
 * Yields the extra values first, then base plus each set bit index of the low word, then the same
 * for the high word offset by 64.
 */
package unnamed

private suspend fun SequenceScope<Long>.emitBitmask(source: BitmaskFlowSource) {
    val high = source.highBits
    val base = source.base
    val low = source.lowBits
    val supplementary = source.extraValues

    supplementary?.forEach { yield(it) }
    if (low != 0L) {
        for (bit in 0 until 64) {
            // Example: low = 5 (bits 0 and 2) with base 10 yields 10 and then 12.
            if (low and (1L shl bit) != 0L) {
                yield(base + bit)
            }
        }
    }
    // The high word covers the 64 values that follow the low word
    if (high != 0L) {
        for (bit in 0 until 64) {
            if (high and (1L shl bit) != 0L) {
                yield(base + bit + 64L)
            }
        }
    }
}
