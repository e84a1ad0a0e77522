package unnamed

/** The assistant tools' result helpers under this name. */
object ToolResults {
    /** The tool result of an app launch (RuntimeSupport.toolResult). */
    @JvmStatic
    fun wrapResult(label: String, launched: Boolean): String = RuntimeSupport.toolResult(label, launched)
}
