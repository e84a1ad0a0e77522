package unnamed;

/** A static composition local (CompositionLocalKey of kind 1). */
public class StaticLocalKey extends CompositionLocalKey {

    public StaticLocalKey(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, (byte) 1);
    }

    /** The real static local under this name. */
    public StaticLocalKey(androidx.compose.runtime.ProvidableCompositionLocal local) {
        super(local);
    }
}
