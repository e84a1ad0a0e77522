/*
 * Coroutine context element carrying a float weight, keyed by default under
 * ContextKeys.weightedKey.
 */
package unnamed;

public interface Weighted extends CoroutineContextElement {

    float getWeight();

    @Override
    default ContextKey getKey() {
        return ContextKeys.weightedKey;
    }
}
