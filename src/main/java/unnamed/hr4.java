package unnamed;

/** The restart scope under its short name; RestartScope implements it. */
public interface hr4 extends androidx.compose.runtime.ScopeUpdateScope {

    /** updateScope. */
    void d(kotlin.jvm.functions.Function2 block);
}
