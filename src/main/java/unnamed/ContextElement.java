/*
 * Declares context operations: combining, lookup and removal by key, and folding over elements.
 */
package unnamed;

public interface ContextElement extends CoroutineContext2 {

  ContextElement plus(ContextElement context);

  CoroutineContextElement get(ContextKey key);

  Object fold(SuspendFunction2 operation, Object initial);

  ContextElement minusKey(ContextKey key);
}
