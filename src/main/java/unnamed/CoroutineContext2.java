package unnamed;

/**
 * kotlin.coroutines.CoroutineContext under another name.
 */
public interface CoroutineContext2 extends t51 {
}
