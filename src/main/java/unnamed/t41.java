package unnamed;

/**
 * kotlin.coroutines.Continuation under its short name.
 */
public interface t41<T> extends Continuation<T> {
}
