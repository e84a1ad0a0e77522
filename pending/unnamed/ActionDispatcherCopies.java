package unnamed;

import java.util.Iterator;

/**
 * Copies of library internals that were ActionDispatcher kinds 9, 10, 12-18, 22-24 and 28 (the
 * saved-state view-model factory, the navigation graph's node walks, a listener slot's release,
 * a node host's invalidation and pending task, a scoped controller's update); nothing creates
 * these kinds, and their types exist in no file, so they wait here.
 */
public final class ActionDispatcherCopies implements ef2 {
    public final byte variant;

    public ActionDispatcherCopies(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object l(Object obj) {
        try {
            byte b = variant;
            Object result = null;
            o66 unit = o66.a;
            switch (b) {
                case 9:
                    {
                        CreationParams params = (CreationParams) obj;
                        params.getClass();
                        return new StatefulModel(SavedStateFactory.from(params));
                    }
                // Unlike case 9, params is not null-checked before SavedStateFactory.from.
                case 10:
                    {
                        CreationParams params = (CreationParams) obj;
                        return new StatefulStore(SavedStateFactory.from(params));
                    }
                case 12:
                    {
                        NavNode node = (NavNode) obj;
                        node.getClass();
                        return node.info.id;
                    }
                // Returns the parent only when this node is the parent's start destination;
                // otherwise returns null.
                case 13:
                    {
                        NavNode node = (NavNode) obj;
                        node.getClass();
                        NavNodeGroup parent = node.parent;
                        return parent != null && parent.nodes.startId == node.info.id ? parent : result;
                    }
                case 14:
                    {
                        NavNode node = (NavNode) obj;
                        node.getClass();
                        NavNodeGroup parent = node.parent;
                        return parent != null && parent.nodes.startId == node.info.id ? parent : result;
                    }
                case 15:
                    {
                        NavNode node = (NavNode) obj;
                        node.getClass();
                        return node.parent;
                    }
                // For a group, returns the node registered under its startId. Any other node
                // yields null.
                case 16:
                    {
                        NavNode node = (NavNode) obj;
                        node.getClass();
                        if (node instanceof NavNodeGroup) {
                            NodeRegistry registry = ((NavNodeGroup) node).nodes;
                            result = registry.findNode(registry.startId);
                        }
                        return result;
                    }
                // The cast requires a DialogNode, and any other node type throws
                // ClassCastException. This variant always returns null.
                case 17:
                    {
                        NavNode node = ((RouteEntry) ((ValueHolder) obj).getValue()).node;
                        node.getClass();
                        DialogNode dialogNode = (DialogNode) node;
                        int defaultId = NavNode.defaultId;
                        for (Iterator iterator = NodeTraversal.ancestors(dialogNode).iterator(); iterator.hasNext();) {
                            NavNode ancestor = (NavNode) iterator.next();
                        }
                        return null;
                    }
                case 18:
                    return ((RouteEntry) obj).state;
                // Releasing is skipped when no releasable is attached.
                case 22:
                    {
                        Releasable releasable = ((ListenerSlot) obj).releasable;
                        if (releasable != null) {
                            releasable.release();
                        }
                        return unit;
                    }
                // Only attached hosts are invalidated. errorSink.rethrow is expected to throw; if
                // it returns, throw null raises NullPointerException instead.
                case 23:
                    {
                        NodeHost host = (NodeHost) obj;
                        ErrorSink errorSink = host.errorSink;
                        try {
                            if (host.isAttached()) {
                                host.invalidate(true);
                            }
                            return unit;
                        } catch (Throwable e) {
                            errorSink.rethrow(e);
                            throw null;
                        }
                    }
                // The cancel call requires the task to be a PendingTaskImpl, and any other
                // implementation throws ClassCastException.
                case 24:
                    {
                        PendingTask task = ((NodeHost) obj).pendingTask;
                        if (task != null) {
                            ((PendingTaskImpl) task).cancel();
                        }
                        return unit;
                    }
                // The target is updated only while the controller is active.
                case 28:
                    {
                        ScopedController controller = (ScopedController) obj;
                        if (controller.isActive()) {
                            controller.target.update();
                        }
                        return unit;
                    }
                default:
                    throw new IllegalArgumentException("not a copied kind: " + b);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
