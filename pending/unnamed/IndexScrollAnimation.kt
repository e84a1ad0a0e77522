package unnamed

/**
 * Builds the scroll block that animates [state] to the item at [index].
 */
internal fun animateToIndexBlock(state: ListScrollState, index: Int): suspend ScrollSession.() -> Unit = {
    animateToIndex(ItemScrollScope(this, state), index, 100, state.layoutInfoState.value.density)
}
