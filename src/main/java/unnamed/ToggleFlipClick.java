package unnamed;

/** Click actions: kind 2 flips a toggle (onChange with the opposite of its current value). */
public final class ToggleFlipClick implements cf2 {
    public final byte kind;
    public final ef2 onChange;
    public final boolean current;

    public ToggleFlipClick(byte kind, ef2 onChange, boolean current) {
        this.kind = kind;
        this.onChange = onChange;
        this.current = current;
    }

    @Override
    public Object a() {
        onChange.l(!current);
        return o66.a;
    }
}
