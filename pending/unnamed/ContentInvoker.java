/*
 * Runs SpecFactory.compose with the stored target and content, the composer passed as the first
 * argument, and flags from ResultKt.updateFlags(changed | 1). The second argument is only unboxed,
 * and the result is always UnitValue.instance.
 */
package unnamed;

public final class ContentInvoker extends LambdaBase implements SuspendFunction2 {

    public final ContentTarget target;

    public final Action content;

    public final int changed;

    public ContentInvoker(ContentTarget target, Action function2, int i) {

        super(2);

        this.target = target;

        this.content = function2;

        this.changed = i;

    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        int flags = ResultKt.updateFlags(this.changed | 1);
        SpecFactory.compose(this.target, this.content, composer2, flags);
        return UnitValue.instance;
    }
}
