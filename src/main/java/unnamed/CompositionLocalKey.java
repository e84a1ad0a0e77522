package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A composition local (the real ProvidableCompositionLocal) under its short name: kind 1 makes a
 * static one (staticCompositionLocalOf), any other kind one compared by equality
 * (compositionLocalOf); defaultValue gives the value where none is provided. Made over a real
 * local, it is that local.
 */
public class CompositionLocalKey {
    public final ProvidableCompositionLocal local;

    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultValue, byte kind) {
        this.local = kind == 1 ? CompositionLocalKt.staticCompositionLocalOf(defaultValue)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
    }

    public CompositionLocalKey(ProvidableCompositionLocal local) {
        this.local = local;
    }

    /** provides. */
    public ProvidedValue a(Object value) {
        return local.provides(value);
    }
}
