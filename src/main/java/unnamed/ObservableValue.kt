package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A value others watch and swap atomically: the real kotlinx MutableStateFlow, starting at [initial]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableValue(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
