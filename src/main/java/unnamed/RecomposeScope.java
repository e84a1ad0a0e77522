package unnamed;

/** The restart scope under the names of its files; RestartScope implements it. */
public interface RecomposeScope extends androidx.compose.runtime.ScopeUpdateScope {

    /** updateScope. */
    void block(kotlin.jvm.functions.Function2 block);

    /** updateScope. */
    void updateBlock(kotlin.jvm.functions.Function2 block);
}
