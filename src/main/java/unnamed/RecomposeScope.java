package unnamed;

/** The restart scope (the real ScopeUpdateScope and RecomposeScope) under the names of its files; RestartScope implements it. */
public interface RecomposeScope extends androidx.compose.runtime.ScopeUpdateScope, androidx.compose.runtime.RecomposeScope {

    /** updateScope. */
    void block(kotlin.jvm.functions.Function2 block);

    /** updateScope. */
    void updateBlock(kotlin.jvm.functions.Function2 block);

    /** Leaves the composition: the scope is no longer recomposed. */
    void release();
}
