package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector under the name the files use (a reply's events go to one). */
interface ChatState : FlowCollector<Any?>
