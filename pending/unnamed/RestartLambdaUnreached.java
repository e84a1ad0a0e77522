package unnamed;

/** Kind 12 of RestartLambda: nothing in the project creates it (only ComposeUtilsUnreached's FamilyToggleScreen); it waits here until its creator exists. */
public final class RestartLambdaUnreached implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public RestartLambdaUnreached(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int updated = ComposeHelpers.updateChangedFlags(changed | 1);
        switch (kind) {
            case 12:
                ComposeUtilsUnreached.FamilyToggleScreen(updated, c);
                break;
            default:
                throw new IllegalStateException("RestartLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
