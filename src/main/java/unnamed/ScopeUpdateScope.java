package unnamed;

/** The restart scope under the real name with its block setter; RestartScope implements it. */
public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {

    /** updateScope. */
    void block(kotlin.jvm.functions.Function2 block);
}
