/*
 * Five tool provider choices, NONE last, with one shared companion created at class load.
 */
package unnamed;

public enum ToolProvider {

    ARK_RESPONSES,
    KIMI_TOOLS,
    ZHIPU_SEARCH,
    PROBE,
    NONE;

    public static final ToolProviderCompanion Companion;

    static {
        Companion = new ToolProviderCompanion();
    }
}
