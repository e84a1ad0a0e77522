package unnamed;

/** ToolProvider's companion object. */
public final class ToolProviderCompanion {
}
