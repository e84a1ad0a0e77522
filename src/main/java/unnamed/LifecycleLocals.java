package unnamed;

/** The lifecycle owner of the composition (the real LocalLifecycleOwner). */
public final class LifecycleLocals {
    public static final fq1 LOCAL_OWNER = new fq1(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());

    private LifecycleLocals() {
    }
}
