package unnamed;

/** The lazy list's scope under another name (ListScope wraps the real one). */
public interface ItemListScope {

    /** One item showing content, under key unless bit 0 of mask says the key is left out. */
    static void addItem(ItemListScope list, Object key, ComposableContent content, int mask) {
        ListScope.addItem(list, key, content, mask);
    }
}
