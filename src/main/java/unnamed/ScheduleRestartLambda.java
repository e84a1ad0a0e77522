package unnamed;

/** renderDailySchedule's restart (AppUtils): the loan's schedule screen, recomposed for the same loan. The kind byte names the return point it restarts from. */
public final class ScheduleRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long loanId;
    public final int changed;
    public final byte kind;

    public ScheduleRestartLambda(long loanId, int changed, byte kind) {
        this.loanId = loanId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        AppUtils.renderDailySchedule(loanId, adapter, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
