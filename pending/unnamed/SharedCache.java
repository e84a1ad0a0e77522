/*
 * Holds one fixed processor and two volatile fields whose writes every thread sees.
 */
package unnamed;

public final class SharedCache {
    public volatile InputDispatcher cachedFetcher;
    public volatile ConnectorStore cachedLoader;
    public final EmojiProcessor factory;

    public SharedCache(EmojiProcessor factory) {
        this.factory = factory;
    }
}
