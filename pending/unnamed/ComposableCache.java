/*
 * Caches one content wrapper per item key, so repeated requests for the same key, index and
 * content type return the same ComposableContent. composableFor fills the entries map. lookup
 * reads a content type from that map first and, for keys not yet cached, falls back to the list
 * that indexSupplier returns.
 */
package unnamed;

public final class ComposableCache {
    public final StateRegistry scope;
    public final SupplierLambda indexSupplier;
    public final MutableEntryMap entries;

    public ComposableCache(StateRegistry scope, SupplierLambda indexSupplier) {
        this.scope = scope;
        this.indexSupplier = indexSupplier;
        long[] emptyGroup = EntryMapDefaults.EMPTY_GROUP;
        this.entries = new MutableEntryMap();
    }

    public final ContentFunction composableFor(int index, Object key, Object content) {
        MutableEntryMap entries = this.entries;
        CachedContent cached = (CachedContent) entries.get(key);
        // A cached entry is reused only while both its index and its content type still match;
        // otherwise a new entry replaces it under the same key.
        if (cached != null && cached.index == index && LocaleOps.areEqual(cached.contentType, content)) {
            ComposableContent composable = cached.composable;
            // The wrapper is built on first request and stored back into the entry, so later calls
            // for that entry return the same instance.
            if (composable == null) {
                composable = new ComposableContent(818252804, true, new ComposeLambdaBlockCopies(cached.owner, cached, (byte) 24));
                cached.composable = composable;
            }
            return composable;
        }
        CachedContent created = new CachedContent(this, index, key, content);
        entries.put(key, created);
        ComposableContent createdComposable = created.composable;
        return createdComposable == null ? created.composable = new ComposableContent(818252804, true, new ComposeLambdaBlockCopies(this, created, (byte) 24)) : createdComposable;
    }

    public final Object lookup(Object key) {
        if (key == null) return null;
        CachedContent cached = (CachedContent) this.entries.get(key);
        if (cached != null) {
            return cached.contentType;
        }
        // Uncached keys are resolved through the current list; a key that indexOf reports as -1
        // yields null.
        ListAdapter2 provider = (ListAdapter2) this.indexSupplier.invoke();
        int foundIndex = provider.indexOf(key);
        return foundIndex != -1 ? provider.contentTypeAt(foundIndex) : null;
    }
}
