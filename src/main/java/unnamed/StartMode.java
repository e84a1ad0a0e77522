/*
 * Wraps kotlinx's UNDISPATCHED start; the private constructor keeps UNDISPATCHED the only
 * instance.
 */
package unnamed;

/**
 * CoroutineStart under another name.
 */
public final class StartMode extends CoroutineStart {
    public static final StartMode UNDISPATCHED = new StartMode(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    private StartMode(kotlinx.coroutines.CoroutineStart start) {
        super(start);
    }
}
