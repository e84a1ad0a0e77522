package unnamed

/**
 * Iterates the elements of [source] by following the links from its head. Before each element is
 * yielded, its index is stored in [target].
 */
internal fun scanLinked(
    source: StatementInserter,
    target: DispatchLambda4,
): Iterator<Any?> = iterator {
    val set = source.values
    val links = set.links
    var index = set.head
    // Int.MAX_VALUE marks the end of the chain
    while (index != Int.MAX_VALUE) {
        // The next link is read before yielding, from bits 31..61 of the link word.
        val next = ((links[index] shr 31) and 0x7FFFFFFFL).toInt()
        // Set before the yield, so target holds the index of the element the caller is handling.
        target.index = index
        yield(source.values.elements[index])
        index = next
    }
}
