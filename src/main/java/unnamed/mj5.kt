package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The real StateFlow under the chat screen's short name. */
typealias mj5 = StateFlow<*>
