/*
 * capacity selects one of three layout actions on the wrapped PassDelegate. Kind 0 re-runs
 * lookahead placement bookkeeping over the root's children. Kind 1 measures the outer lookahead
 * with the node's constraints. Any other value places the outer lookahead coordinates at
 * placementOrigin. Each kind returns Unit2.INSTANCE, except that kind 0 returns null when the node
 * has no lookahead delegate.
 */
package unnamed;

// Copy of Compose ui's internal LayoutNode lookahead pass lambdas (LookaheadPassDelegate); no public API reaches them and nothing creates this class, so it waits in pending/.

public final class LayoutPassTask implements Action {
    public final byte capacity;
    public final PassDelegate layoutNode;

    public LayoutPassTask(PassDelegate layoutNode, byte capacity) {
        this.capacity = capacity;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object produce() {
        byte b = this.capacity;
        Unit2 unit = Unit2.INSTANCE;
        PassDelegate layoutNode = this.layoutNode;
        switch (b) {
            case 0:
                LayoutState layoutState = layoutNode.state;
                layoutState.depth = 0;
                ComposeNodeDefaults composeNodeDefaults = layoutState.root;
                NodeVector objectList = composeNodeDefaults.getChildren();
                Object[] elements = objectList.elements;
                int size = objectList.size;
                // Each child's current placeOrder is saved and then replaced by Integer.MAX_VALUE,
                // so the later comparison can find children whose order changed but was not set
                // again. InLayoutBlock measure usage is reset to NotUsed.
                for (int i = 0; i < size; i++) {
                    PassDelegate layoutNode2 = ((ComposeNodeDefaults) elements[i]).layoutState.node;
                    layoutNode2.previousPlaceOrder = layoutNode2.placeOrder;
                    layoutNode2.placeOrder = Integer.MAX_VALUE;
                    if (layoutNode2.measureState == UsageState.InLayoutBlock) {
                        layoutNode2.measureState = UsageState.NotUsed;
                    }
                }
                NodeVector objectList2 = composeNodeDefaults.getChildren();
                Object[] elements2 = objectList2.elements;
                int size2 = objectList2.size;
                for (int i = 0; i < size2; i++) {
                    PassDelegate layoutNode3 = ((ComposeNodeDefaults) elements2[i]).layoutState.node;
                    layoutNode3.placementState.placed = false;
                }
                LookaheadPlaceable lookaheadDelegate = layoutNode.getDelegate().lookaheadDelegate;
                // Returning here keeps the resets already made: depth 0, every child's placeOrder
                // Integer.MAX_VALUE, and placed false.
                if (lookaheadDelegate == null) {
                    Logger2.warn("Expected lookahead delegate");
                    return null;
                }
                // Created lazily; staying null means no child's lookahead was placing. While the
                // children are walked, each child's isPlacing is overwritten with the delegate's
                // isPlacing.
                IndexedStore indexedStore = null;
                ChildList childList = (ChildList) composeNodeDefaults.getChildList();
                int childCount = ((NodeVector) childList.backing).size;
                for (int i = 0; i < childCount; i++) {
                    ComposeNodeDefaults composeNodeDefaults2 = (ComposeNodeDefaults) childList.get(i);
                    PlaceableInfo layoutInfo = ((OuterLayer) composeNodeDefaults2.modifierState.drawNode).getLookahead();
                    if (layoutInfo != null) {
                        if (layoutInfo.isPlacing) {
                            if (indexedStore == null) {
                                indexedStore = new IndexedStore();
                            }
                            indexedStore.add(composeNodeDefaults2);
                        }
                        layoutInfo.isPlacing = lookaheadDelegate.isPlacing;
                    }
                }
                // The children's lookahead list is cleared while the children carry the delegate's
                // isPlacing. Afterwards each child's isPlacing is restored from the recorded set:
                // members get true, all others false.
                lookaheadDelegate.getLookaheadChildren().clear();
                ChildList childList2 = (ChildList) composeNodeDefaults.getChildList();
                int childCount2 = ((NodeVector) childList2.backing).size;
                for (int i = 0; i < childCount2; i++) {
                    ComposeNodeDefaults composeNodeDefaults3 = (ComposeNodeDefaults) childList2.get(i);
                    boolean wasPlacing = indexedStore != null && indexedStore.contains(composeNodeDefaults3);
                    PlaceableInfo layoutInfo2 = ((OuterLayer) composeNodeDefaults3.modifierState.drawNode).getLookahead();
                    if (layoutInfo2 != null) {
                        layoutInfo2.isPlacing = wasPlacing;
                    }
                }
                NodeVector objectList3 = composeNodeDefaults.getChildren();
                Object[] elements3 = objectList3.elements;
                int size3 = objectList3.size;
                for (int i = 0; i < size3; i++) {
                    PassDelegate layoutNode4 = ((ComposeNodeDefaults) elements3[i]).layoutState.node;
                    // A child with previous order 3 that is still Integer.MAX_VALUE gets
                    // updatePlaceOrder(true). One that was already Integer.MAX_VALUE is skipped.
                    if (layoutNode4.previousPlaceOrder != layoutNode4.placeOrder && layoutNode4.placeOrder == Integer.MAX_VALUE) {
                        layoutNode4.updatePlaceOrder(true);
                    }
                }
                NodeVector objectList4 = composeNodeDefaults.getChildren();
                Object[] elements4 = objectList4.elements;
                int size4 = objectList4.size;
                for (int i = 0; i < size4; i++) {
                    PassDelegate layoutNode5 = ((ComposeNodeDefaults) elements4[i]).layoutState.node;
                    PlacementState placementState = layoutNode5.placementState;
                    // Copies this pass's placed flag into placedLast, which is false unless
                    // something set placed again after the earlier reset.
                    placementState.placedLast = placementState.placed;
                }
                return unit;
            case 1:
                LookaheadAlignmentLine2 lookaheadAlignmentLine = layoutNode.state.getOuter().getLookahead();
                // getClass() throws NullPointerException when there is no outer lookahead, so
                // measure is never called on null.
                lookaheadAlignmentLine.getClass();
                lookaheadAlignmentLine.measure(layoutNode.constraints);
                return unit;
            default:
                LayoutState layoutState2 = layoutNode.state;
                Bounds bounds = null;
                // When the root is not looking ahead and the node is attached, the bounds come
                // from the lookahead of the outer node's node. Otherwise they come from that node
                // directly. If both sources yield null, the owner view's placement scope is used.
                if (!TaskRunner.isLookingAhead(layoutState2.root) && !layoutState2.detached) {
                    OuterLayer wrapper = layoutState2.getOuter().node;
                    if (wrapper != null) {
                        PlaceableInfo lookahead = wrapper.getLookahead();
                        if (lookahead != null) {
                            bounds = lookahead.bounds;
                        }
                    }
                } else {
                    PlaceableInfo wrapper2 = layoutState2.getOuter().node;
                    if (wrapper2 != null) {
                        bounds = wrapper2.bounds;
                    }
                }
                if (bounds == null) {
                    bounds = ((PlatformOwnerView) OwnerLookup.ownerOf(layoutState2.root)).getPlacementScope();
                }
                Coordinates coordinates = layoutState2.getOuter().getLookahead();
                // Same null guard as in the measure case, applied before the coordinates are
                // placed.
                coordinates.getClass();
                long j = layoutNode.placementOrigin;
                Bounds.place(bounds, coordinates, j);
                return unit;
        }
    }
}
