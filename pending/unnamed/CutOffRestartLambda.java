package unnamed;

/** renderCutOffSection's restart (AppUtilsUnreached): the cut-off section, recomposed with the same state. The kind byte names the return point it restarts from. */
public final class CutOffRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PersonUiState state;
    public final int changed;
    public final byte kind;

    public CutOffRestartLambda(PersonUiState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        AppUtilsUnreached.renderCutOffSection(state, adapter, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
