/*
 * Immutable holder for two one-argument callbacks, first and second, set once at construction.
 */
package unnamed;

public final class CallbackPair
{
    public final Callback1 first;
    public final Callback1 second;
    
    public CallbackPair(final Callback1 first, final Callback1 second) {
        this.first = first;
        this.second = second;
    }
}
