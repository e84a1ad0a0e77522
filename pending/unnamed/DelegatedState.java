/*
 * Reads a value kept in a DelegateHolder after first pushing the current accessor's state into it.
 * getValue takes the accessor from the owner's lookup, runs writeValue with it, then reads the
 * holder's stateFlow, so the returned value reflects that write.
 */
package unnamed;

public final class DelegatedState implements LazyHolder {

    public final DelegateOwner owner;
    public final DelegateHolder holder;
    public Function1 reader;
    public Function1 writer;

    public DelegatedState(DelegateOwner owner, DelegateHolder holder, Function1 reader, Function1 writer) {
        this.owner = owner;
        this.holder = holder;
        this.reader = reader;
        this.writer = writer;
    }

    public final void writeValue(Accessor accessor, Object value, Transaction transaction) {
        Object input = this.writer.invoke(accessor.getInput());
        // When the lookup is enabled the holder is set directly from the mapped output and input;
        // otherwise setDeferred also receives value and transaction, both null when called from
        // getValue.
        if (this.owner.lookup.isEnabled()) {
            holder.setDirect(this.writer.invoke(accessor.getOutput()), input, (StateValue) this.reader.invoke(accessor));
            return;
        }
        holder.setDeferred(input, (StateValue) this.reader.invoke(accessor), value, transaction);
    }

    @Override
    public final Object getValue() {
        writeValue(this.owner.lookup.getAccessor(), null, null);
        return holder.stateFlow.getValue();
    }
}
