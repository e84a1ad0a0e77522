/*
 * Keeps an item list and a duration that starts at 300. addItem wraps a Float in an Item with the
 * default style, inserts it at index i and returns it.
 */
package unnamed;

public final class ItemSequence {
    public short duration;
    public final ItemList items;

    public ItemSequence() {
        this.duration = (short) 300;
        ItemList itemDefaults = ItemDefaults.defaultList;
        this.items = new ItemList();
    }

    public final Item addItem(Float f, int i) {
        Item item = new Item(f, ItemStyles.defaultStyle);
        this.items.insert(i, item);
        return item;
    }
}
