package unnamed;

/**
 * kotlin.coroutines.Continuation under the name the files use.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
