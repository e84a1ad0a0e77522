/*
 * Empty class with one shared INSTANCE created at class load.
 */
package unnamed;

public final class ContentSlot {
    public static final ContentSlot INSTANCE = new ContentSlot();

}
