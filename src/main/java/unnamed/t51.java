package unnamed;

/**
 * kotlin.coroutines.CoroutineContext under its short name.
 */
public interface t51 extends kotlin.coroutines.CoroutineContext {
}
