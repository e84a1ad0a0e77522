package unnamed;

/** The restart block of addDocumentCard (kind 1), which reruns it with the same action. */
public final class ActionRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Action action;
    public final int changed;
    public final byte kind;

    public ActionRestartLambda(Action action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DocumentCardComponents.addDocumentCard(action, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
