/*
 * nextBounded throws on every call instead of returning a value.
 */
package unnamed;

import java.io.Serializable;

public final class InfiniteDuration extends BoundedRandom implements Serializable {
    @Override
    public final long nextBounded() {
        throw null;
    }
}
