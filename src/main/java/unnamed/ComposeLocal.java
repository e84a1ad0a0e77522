package unnamed;

/** A composition local whose value where none is provided comes from defaultValue (the real staticCompositionLocalOf). */
public class ComposeLocal extends CompositionLocalKey {

    public ComposeLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, (byte) 1);
    }
}
