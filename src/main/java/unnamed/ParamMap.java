/*
 * A final, raw-typed HashMap subclass that adds no members of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ParamMap extends HashMap {
}
