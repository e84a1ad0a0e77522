/*
 * Pairs a boolean state holder with a second holder that starts at false, and returns itself from
 * asSelf.
 */
package unnamed;

public final class FlaggedState implements ValueProvider {

    public final StateHolder state ;
    public final StateHolder dirty;

    public FlaggedState(boolean progressI) {
        this.state =  AppUiUtils.createStateHolder(progressI);
        this.dirty = AppUiUtils.createStateHolder(Boolean.FALSE);
    }

    @Override
    public final Object asSelf() {
        return this;
    }

}
