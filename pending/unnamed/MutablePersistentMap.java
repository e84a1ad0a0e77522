/*
 * Mutable builder over a persistent map whose keys are PersistentKey and whose values are
 * ValueResolver. Lookups and removals first check the argument's type and return false, null or
 * the default for any other type instead of casting. build and getOrCreateNode return a cached
 * LocalValueMap snapshot that is reused until the builder's root changes.
 */
package unnamed;

public final class MutablePersistentMap extends MapBuilderBase {
    public LocalValueMap cachedMap;

    @Override
    public final PersistentMapBase build() {
        return this.getOrCreateNode();
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof PersistentKey ? super.containsKey((PersistentKey) key) : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof ValueResolver ? super.containsValue((ValueResolver) value) : false;
    }

    @Override
    public final LocalValueMap getOrCreateNode() {
        NodeRoot currentRoot = root;
        LocalValueMap map = this.cachedMap;
        // Rebuild the map only when the underlying root has changed.
        if (currentRoot != map.root) {
            // On a root change the ownership field gets a new NodeFactory, and a new LocalValueMap
            // is made from the current root and entryCount. The result is cached, so a second call
            // with no edits in between returns the same object.
            ownership = new NodeFactory((byte) 9);
            map = new LocalValueMap(root, entryCount);
        }
        this.cachedMap = map;
        return map;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof PersistentKey)) {
            return null;
        }
        return (ValueResolver) super.get((PersistentKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof PersistentKey)) {
            return defaultValue;
        }
        return (ValueResolver) super.getOrDefault((PersistentKey) key, (ValueResolver) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof PersistentKey)) {
            return null;
        }
        return (ValueResolver) super.remove((PersistentKey) key);
    }

    public MutablePersistentMap(PersistentMapBase persistentMap) {
        super(persistentMap);
    }
}
