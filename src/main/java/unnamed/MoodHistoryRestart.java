package unnamed;

/** g42.moodHistoryScreen's restart: the mood history recomposed with the same flags. The kind byte names the return point it restarts from. */
public final class MoodHistoryRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public MoodHistoryRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        g42.moodHistoryScreen(ChangedFlags.update(changed | 1), ComposerAdapter.of((androidx.compose.runtime.Composer) composer));
        return kotlin.Unit.INSTANCE;
    }
}
