package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver of a function reference that has none. */
public final class ReceiverMarker {
    public static final Object NONE = CallableReference.NO_RECEIVER;

    private ReceiverMarker() {
    }
}
