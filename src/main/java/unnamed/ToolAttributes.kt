package unnamed

/** How a tool may run until the user sets its policy (Settings2.policies, by tool name). */
class ToolAttributes(val defaultMode: PermissionMode)
