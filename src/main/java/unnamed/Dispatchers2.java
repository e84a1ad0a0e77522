package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The real IO dispatcher as a pg1 (IO, also dispatcher).
 */
public final class Dispatchers2 extends pg1 {
    public static final Dispatchers2 IO = new Dispatchers2();
    public static final pg1 dispatcher = IO;

    private Dispatchers2() {
        super(Dispatchers.getIO());
    }
}
