/*
 * While attached, links the owning CoroutineNode to this node and keeps a RectListenerEntry in the
 * rect manager's listener map under the node's semantics id. onAttach and onDetach must come in
 * pairs: attach stores the entry in rectNode, and detach unlinks it through that field.
 */
package unnamed;

/**
 * Registers a node's bounds rect with a rect manager on attach
 * and deregisters on detach.
 */
public final class RectRegistration extends ModifierNode {
    public RectListenerEntry rectNode;
    public final CoroutineNode owner;

    public RectRegistration(CoroutineNode node) {
        this.owner = node;
    }

    @Override
    public final void onAttach() {
        CoroutineNode owner = this.owner;
        owner.node = this;

        // If owner.cache is null, nothing is registered and rectNode stays null.
        if (owner.cache != null) {
            DispatchLambda4Copies bodyLambda = new DispatchLambda4Copies(this, owner, (byte) 12);

            ComposeNodeDefaults layoutNode = NodeUtils.requireLayoutNode(this);
            int layoutInfoId = layoutNode.semanticsId;
            BoundsRegistry rectManager = ((ComposeHostView) OwnerLookup.requireOwner(layoutNode))
                    .getRectManager();

            RectListenerMap rectMap = rectManager.listeners;
            rectMap.getClass();
            IdEntryMap sparseMap = rectMap.entries;
            RectListenerEntry obsNode = new RectListenerEntry(rectMap, layoutInfoId, this, bodyLambda);

            // The sparse map holds one chain per id. The first entry for an id becomes the head,
            // and later entries are appended at the tail, so several listeners can share one id.
            RectListenerEntry existing = (RectListenerEntry) sparseMap.get(layoutInfoId);
            if (existing == null) {
                sparseMap.put(layoutInfoId, obsNode);
                existing = obsNode;
            }
            RectListenerEntry current = existing;
            if (current != obsNode) {
                RectListenerEntry next;
                while ((next = current.next) != null) {
                    current = next;
                }
                current.next = obsNode;
            }

            ComposeNodeDefaults layoutParent = NodeUtils.requireLayoutNode(node);
            // Unless the parent's slotState is -4, bits 63 and 60 of the third long in its rect
            // record are set and the other bits are kept.
            if (!(layoutParent.slotState == -4)) {
                KeyMapper cache = rectManager.rects;
                int rectIndex = rectManager.indexOf(layoutParent);
                long[] entries = (long[]) cache.data;
                entries[rectIndex + 2] = (entries[rectIndex + 2] & 0x6FFF_FFFF_FFFF_FFFFL)
                        | 0x9000_0000_0000_0000L;
            }

            rectManager.dirty = true;
            rectManager.dispatch();

            this.rectNode = obsNode;
        }
    }

    @Override
    public final void onDetach() {
        CoroutineNode node = owner;
        // Owner's link is cleared only if it still points here, so a newer node that has taken it
        // over stays linked.
        if (node.node == this) {
            node.node = null;
        }
        RectListenerEntry obsNode = this.rectNode;
        if (obsNode != null) {
            obsNode.unlink();
        }
        this.rectNode = null;
    }
}
