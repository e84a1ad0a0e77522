package unnamed;

/** The lifecycle owner of the composition (the real LocalLifecycleOwner). */
public final class LifecycleLocals {
    public static final CompositionLocalKey LOCAL_OWNER = new CompositionLocalKey(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());

    private LifecycleLocals() {
    }
}
