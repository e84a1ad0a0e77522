package unnamed;

import kotlin.jvm.functions.Function2;

/** The sign-in form's restart lambda (composer, changed): it runs StatementInserter.CloudSignInForm again. */
public final class CloudSignInFormRestart implements Function2<Object, Object, Object> {
    private final d61 scope;
    private final boolean showIntro;
    private final ef2 onDone;
    private final int changed;
    private final int defaults;

    public CloudSignInFormRestart(d61 scope, boolean showIntro, ef2 onDone, int changed, int defaults) {
        this.scope = scope;
        this.showIntro = showIntro;
        this.onDone = onDone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        StatementInserter.CloudSignInForm(scope, showIntro, onDone, (ug2) composer, ResultKt.updateChangedFlags(changed | 1), defaults);
        return Unit2.INSTANCE;
    }
}
