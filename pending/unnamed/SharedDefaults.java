/*
 * Builds DEFAULT_CONFIG once at class load: an ArrayMap2 from Hashes.i() with q(0) applied.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ArrayMap2 DEFAULT_CONFIG;

    static {
        ArrayMap2 parserMap;

        parserMap = Hashes.i();
        parserMap.q(0);
        DEFAULT_CONFIG = parserMap;
    }
}
