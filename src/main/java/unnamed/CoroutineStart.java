package unnamed;

/**
 * kotlinx.coroutines.CoroutineStart under the name the files use: each constant stands for the
 * real one in start.
 */
public class CoroutineStart {
    public static final CoroutineStart DEFAULT = new CoroutineStart(kotlinx.coroutines.CoroutineStart.DEFAULT);
    public static final CoroutineStart UNDISPATCHED = new CoroutineStart(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart start;

    protected CoroutineStart(kotlinx.coroutines.CoroutineStart start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return start.toString();
    }
}
