/*
 * Action that builds a fresh state holder from the stored long on each invoke.
 */
package unnamed;

public final class LongValueSupplier implements Action {
    public final long value;

    public LongValueSupplier(long j) {
        this.value = j;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        return AppUiUtils.createStateHolder(this.value);
    }
}
