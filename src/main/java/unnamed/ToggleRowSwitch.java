package unnamed;

/** Trailing contents: kind 1 is toggleRow's switch (checked at current, onChange on a flip). Also called with the row's scope. */
public final class ToggleRowSwitch implements sf2, tf2 {
    public final byte kind;
    public final ef2 onChange;
    public final boolean current;

    public ToggleRowSwitch(byte kind, ef2 onChange, boolean current) {
        this.kind = kind;
        this.onChange = onChange;
        this.current = current;
    }

    @Override
    public Object h(Object composer, Object changed) {
        AppKitKt.AppSwitch(current, value -> {
            onChange.l(value);
            return kotlin.Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return h(composer, changed);
    }
}
