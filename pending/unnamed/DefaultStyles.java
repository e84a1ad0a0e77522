/*
 * Exposes two shared ComposableContent constants, each pairing a StyleContents entry with a fixed
 * integer and false.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final ComposableContent PRIMARY = new ComposableContent(1425358052, false, StyleContents.PRIMARY);

    public static final ComposableContent SECONDARY = new ComposableContent(-1179219109, false, StyleContents.SECONDARY);
}
