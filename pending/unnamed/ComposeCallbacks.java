/*
 * Declares queries for visibility, emptiness, enabled state, count, name, keys and items, and
 * actions for title, selection, refresh, listener registration and annotations.
 */
package unnamed;

import java.util.Set;

public interface ComposeCallbacks {
    boolean isVisible();

    Set getKeys();

    void setTitle(String str);

    int getCount();

    boolean isEnabled();

    NamedVersion[] getItems();

    void refresh();

    void addListener(Listener3 listener3);

    String getName();

    void setSelection(ChatClient chatClient);

    boolean isEmpty();

    void applyAnnotations(Annotation2 annotation2, Set set);
}
