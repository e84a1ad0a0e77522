package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The real EmptyCoroutineContext under its short name.
 */
public final class vs1 {
    public static final EmptyCoroutineContext U = EmptyCoroutineContext.INSTANCE;

    private vs1() {
    }
}
