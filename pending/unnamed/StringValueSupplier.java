/*
 * Action that wraps its string anew on each invoke: kind 1 gives a new TextValue, and kind 0 or
 * any other kind gives a state holder from AppUiUtils.createStateHolder.
 */
package unnamed;

public final class StringValueSupplier implements Action {
    public final byte kind;
    public final String value;

    public StringValueSupplier(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String value = this.value;

        switch (kind) {
            case 0:
                return AppUiUtils.createStateHolder(value);
            case 1:
                TextValue result = new TextValue(value);
                return result;
            default:
                return AppUiUtils.createStateHolder(value);
        }
    }
}
