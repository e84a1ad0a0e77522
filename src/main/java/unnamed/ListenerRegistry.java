/*
 * Keeps a thread-visible context and a listener set that can be iterated during concurrent
 * changes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile Context appContext;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
