package unnamed;

/** renderPlaceholder's restart (AppUtils): the placeholder, recomposed. The kind byte names the return point it restarts from. */
public final class IndexedRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public IndexedRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        AppUtils.renderPlaceholder(ChangedFlags.update(changed | 1), adapter);
        return kotlin.Unit.INSTANCE;
    }
}
