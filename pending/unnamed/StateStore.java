/*
 * Combines StateSource and a one-argument callback with keyed lookup and a reset.
 */
package unnamed;

public interface StateStore extends StateSource, Callback1
{
    Object get(final Object key);
    
    void reset();
}
