package unnamed

/**
 * A tool's reach (the assistant's storage access must allow it) and how it may run until the user sets its policy
 * (Settings2.policies, by tool name): viewing and editing run, deleting and acting outside ask first (ComposeSupport.toAuthMode).
 */
class ToolAttributes(val level: AccessLevel) {
    val defaultMode: PermissionMode get() = ComposeSupport.toAuthMode(level)
}
