package unnamed;

/**
 * A suspend block that an effect runs in its coroutine scope (suspend CoroutineScope.() -> Unit):
 * the real Function2 of the scope and the continuation. The effect lambdas the files cast to it
 * implement it.
 */
public interface SuspendBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
