package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (what asStateFlow gives), keeping the flow it reads as [flow]. */
class SettingsHolder(@JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow
