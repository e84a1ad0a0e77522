package unnamed;

// Cases 2, 13, 26 and 27 of ContentCaptureCallback, verbatim: copies of Compose ui's content-capture session provider, foundation's text
// context-menu data reference and the focus invalidation manager's reconcile and focus-request lookups; they read internal state no public API
// reaches and only other copies create them, so they wait in pending/.

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCallbackCopies extends FunctionReference implements Action {

    public final byte caseIndex;

    public ContentCaptureCallbackCopies(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        final byte caseIndex = this.caseIndex;
        final Unit2 result = Unit2.INSTANCE;
        final Object receiver = this.receiver;
        switch (caseIndex) {
            case 2: {
                final View view = (View) receiver;
                // Enabling needs API 30 and the session lookup needs API 29, so on API 29 only the
                // lookup runs. Returns null below API 29 or when the view has no session.
                final int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel >= 30) {
                    ContentCaptureApi.enable(view);
                }
                if (apiLevel >= 29) {
                    final ContentCaptureSession session = ContentCaptureHelper.getSession(view);
                    if (session != null) {
                        return new ContextProvider(session, view, false, (byte) 23);
                    }
                }
                return null;
            }
            case 13: {
                final LayoutMeasurer me = (LayoutMeasurer) receiver;
                return me.getSpecs();
            }
            case 26: {
                // Reconciles focus states. Every branch ends with both sets cleared and dirty
                // reset.
                final FocusVisitState visitState = (FocusVisitState) receiver;
                final ObjectSet activeSet = visitState.activeSet;
                final ObjectSet detachedSet = visitState.detachedSet;
                final FocusController controller = visitState.controller;
                final FocusItem focusedItem = controller.getFocusedItem();
                final FocusState none = FocusState.Inactive;
                // With nothing focused, every detached target is set to Inactive.
                if (focusedItem == null) {
                    // walk the occupied slots of the set's metadata words and reset each target
                    final Object[] objects = detachedSet.content;
                    final long[] metadata = detachedSet.metadata;
                    // metadata holds one byte per slot, eight per long. size is the index of the
                    // last word scanned, so the final long is never read.
                    final int size = metadata.length - 2;
                    if (size >= 0) {
                        int index2 = 0;
                        while (true) {
                            long slot = metadata[index2];
                            // A word is skipped whole when every byte has its high bit set and its
                            // low bit clear. The constant equals 0x8080808080808080.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots per word, but seven in the last scanned word. For
                                // example, with size 3 this gives 8 for indices 0 to 2 and 7 for
                                // index 3.
                                final int bitCount = 8 - (~(index2 - size) >>> 31);
                                for (int i2 = 0; i2 < bitCount; i2++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((FocusTarget) objects[(index2 << 3) + i2]).setFocusState(none);
                                    }
                                    slot >>= 8;
                                }
                                // Only the last word is short, so the scan stops after it.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (index2 == size) {
                                break;
                            }
                            ++index2;
                        }
                    }
                }
                else if (focusedItem.isAttached) {
                    // Only reached for an attached focused item. A detached one changes no target
                    // state, but the sets are still cleared at the end.
                    if (activeSet.contains(focusedItem)) {
                        focusedItem.refreshFocus();
                    }
                    // Read after the refresh, so ancestors receive the refreshed state.
                    final FocusState focusStateAtTimeOfVisit = focusedItem.getFocusState();
                    final ModifierNode startingNode = focusedItem.node;
                    if (!startingNode.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }

                    // Walks from the focused node upward through the ancestor layout nodes. i
                    // counts the nodes carrying kind bit 0x400 met so far.
                    ModifierNode nextNode = focusedItem.node;
                    ComposeNodeDefaults layoutNode = LocaleResolver.findLayoutNode(focusedItem);
                    int i = 0;
                    while (layoutNode != null) {
                        final int aggregateChildKindSet = ((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet;
                        if ((aggregateChildKindSet & 0x1400) != 0) {
                            while (nextNode != null) {
                                final int kindSet = nextNode.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        i++;
                                    }
                                    if (nextNode instanceof FocusTarget && detachedSet.contains(nextNode)) {
                                        // Targets met before a second 0x400 node take the saved
                                        // state; those further up become ActiveParent. Each one is
                                        // removed from detachedSet so the sweep below skips it.
                                        if (i <= 1) {
                                            ((FocusTarget) nextNode).setFocusState(focusStateAtTimeOfVisit);
                                        }
                                        else {
                                            ((FocusTarget) nextNode).setFocusState(FocusState.ActiveParent);
                                        }
                                        detachedSet.remove(nextNode);
                                    }
                                }
                                nextNode = nextNode.parent;
                            }

                        }
                        layoutNode = layoutNode.getParent();
                        // Past the first layout node, the walk continues from each parent's tail
                        // node.
                        nextNode = ((layoutNode == null || layoutNode.nodes == null) ? null : (TailNode) layoutNode.nodes.tail);
                    }
                    // Detached targets not met on the ancestor path are set to Inactive.
                    final Object[] objects = detachedSet.content;
                    final long[] metadata = detachedSet.metadata;
                    final int size = metadata.length - 2;
                    if (size >= 0) {
                        int index2 = 0;
                        while (true) {
                            long slot = metadata[index2];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                final int bitCount = 8 - (~(index2 - size) >>> 31);
                                for (int i2 = 0; i2 < bitCount; i2++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((FocusTarget) objects[(index2 << 3) + i2]).setFocusState(none);
                                    }
                                    slot >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (index2 == size) {
                                break;
                            }
                            ++index2;
                        }
                    }
                }
                // Focus is reset when nothing is focused or the root ended up Inactive.
                if (controller.getFocusedItem() == null || controller.root.getFocusState() == none) {
                    controller.resetFocus();
                }
                activeSet.clear();
                detachedSet.clear();
                visitState.dirty = false;
                return result;
            }
            default:
            case 27: {
                final FocusRequest request = (FocusRequest) receiver;
                return FocusItem.fromNode(request.target);
            }
        }
    }
}
