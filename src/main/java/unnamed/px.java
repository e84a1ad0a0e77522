package unnamed;

/**
 * Writes a value into a state: kind 10 the width of a packed IntSize (onSizeChanged), 23 and 14 a text field's new text
 * (FamilyScreenLambda 18 and 17).
 */
public final class px implements ef2 {
    public final rt3 state;
    public final byte kind;

    public px(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object size) {
        state.setValue(kind == 23 || kind == 14 ? size : DateTimeParts.width(size));
        return o66.a;
    }
}
