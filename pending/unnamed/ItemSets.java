/*
 * Shared array of the two default item sets, primary first.
 */
package unnamed;

public abstract class ItemSets {
    public static final ItemSet[] items = {ItemSetDefaults.PRIMARY, ItemSetDefaults.SECONDARY};
}
