package unnamed;

/**
 * The scope that endRestartGroup returns (the real ScopeUpdateScope): the block given to it under
 * any of its names reruns the composable, called with the composer adapter.
 */
public final class RestartScope implements hr4, RecomposeScope, ScopeUpdateScope {
    public final androidx.compose.runtime.ScopeUpdateScope scope;

    private RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        this.scope = scope;
    }

    /** The scope over the real one; null where the group needs no restart. */
    public static RestartScope of(androidx.compose.runtime.ScopeUpdateScope scope) {
        if (scope == null || scope instanceof RestartScope) {
            return (RestartScope) scope;
        }
        return new RestartScope(scope);
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        scope.updateScope(ComposerAdapter.content(block));
    }

    @Override
    public void d(kotlin.jvm.functions.Function2 block) {
        updateScope(block);
    }

    @Override
    public void block(kotlin.jvm.functions.Function2 block) {
        updateScope(block);
    }

    @Override
    public void updateBlock(kotlin.jvm.functions.Function2 block) {
        updateScope(block);
    }

    public void onRecompose(kotlin.jvm.functions.Function2 block) {
        updateScope(block);
    }

    /** Recomposes the group at the next frame (the real scope's invalidate). */
    @Override
    public void invalidate() {
        ((androidx.compose.runtime.RecomposeScope) scope).invalidate();
    }

    @Override
    public void release() {
        ((androidx.compose.runtime.RecomposeScopeImpl) scope).release();
    }
}
