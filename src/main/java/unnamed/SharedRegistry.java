/*
 * Holds a shared marker object and one static, mutable global map.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final Object sentinel = new Object();
    public static final HashMap registry = new HashMap();
}
