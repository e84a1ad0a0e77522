/*
 * Captures twelve values at construction; each h call passes them, plus the composer and a value
 * derived from changed, to CoroutineLauncher.render and then returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableSlot implements sf2 {
    public final ComposeModifier action;
    public final ef2 arguments;
    public final String completionTimestamp;
    public final String executionTimestamp;
    public final int outTokens;
    public final sf2 screenshot;
    public final String screenshotPath;
    public final Style2 timeout;
    public final short totalCost;
    public final byte inTokens;
    public final int changed;
    public final boolean enabled;

    /**
     * i is narrowed to a byte and i4 to a short, so out-of-range values wrap. For example, i = 300
     * stores inTokens as 44.
     */
    public ComposableSlot(String str, ef2 function1, String str2, String str3, ComposeModifier composeModifier, boolean z, int i, int i2, Style2 style20, sf2 function2, int i3, int i4) {
        this.arguments = function1;
        this.executionTimestamp = str;
        this.completionTimestamp = str2;
        this.screenshotPath = str3;
        this.action = composeModifier;
        this.enabled = z;
        this.inTokens = (byte) i;
        this.outTokens = i2;
        this.timeout = style20;
        this.screenshot = function2;
        this.changed = i3;
        this.totalCost = (short) i4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj must be a ug2 and obj2 an Integer. obj2's value is only cast and null-checked, never
        // read.
        ug2 composer = (ug2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before the value goes to uy1.U, so a changed of 6 becomes 7.
        int iU = uy1.U(this.changed | 1);
        // The arguments follow the constructor's order, with the composer and the derived value
        // inserted between screenshot and totalCost.
        CoroutineLauncher.render(this.executionTimestamp, this.arguments, this.completionTimestamp, this.screenshotPath, this.action, this.enabled, this.inTokens, this.outTokens, this.timeout, this.screenshot, composer, iU, this.totalCost);
        return Unit2.INSTANCE;
    }
}
