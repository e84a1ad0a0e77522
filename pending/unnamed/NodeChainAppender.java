/*
 * An op whose execute may switch the sink's current OpList to a list stored under a scope key.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeChainAppender extends ComposeOpBase {
    public static final NodeChainAppender DEFAULT = new NodeChainAppender(0, 1, 1);

    public NodeChainAppender(int i, int j, int k) {
        super(i, j, k);
    }

    /**
     * Object slot 0 is the key. When sink.scopeMap is null or has no entry for it, nothing
     * changes; otherwise the current list is pushed onto savedLists, which is created on first
     * use, and is then replaced.
     */
    @Override
    public final void execute(OpContext composer, OpState state, OpStack stack, OpSink sink, PagedSource index) {
        ScopeKey owner = (ScopeKey) composer.getObject(0);
        ScopeMap provider = (ScopeMap) sink.scopeMap;
        ScopeEntry node = null;
        if (provider != null) {
             node = (ScopeEntry) provider.find(owner);
        }
        if (node != null) {
            ArrayList list = (ArrayList) sink.savedLists;
            if (list == null) {
                list = new ArrayList();
                sink.savedLists = list;
            }
            list.add((OpList) sink.current);
            sink.current = node.value;
        }
    }
}
