package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.FamilyMemberEntity;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.io.File;
import java.net.IDN;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The members of ComposeUtils that copy Compose ui internals (focus search over focus target nodes, the lazy layout's measured-item cache and item content, the popup layout host, pointer interop's motion-event dispatch): nothing in the app calls them and no public API stands in for them; they wait here, out of ComposeUtils, so that its screens can compile. */
public final class ComposeUtilsCopies {

    /**
     * Backward focus search inside content. Descendants are tried before content itself, and later
     * children before earlier ones, so the last focusable item in the subtree wins. onFound
     * decides acceptance, and its first true result ends the search. State ordinal 1 is the
     * ActiveParent case and needs a focused child. Ordinal 3 also lets content itself be a
     * candidate, 0 and 2 only search the children, and anything else is reported through Logger2.
     */
    public static final boolean hasFocusedDescendant(FocusItem content, FocusCallback onFound) {
        int ordinal = content.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusItem focusedChild = FocusTraversal.findActiveChild(content);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // When the focused child is itself an ActiveParent, the search goes
                            // inside it first. It then tries the siblings before it (direction 2),
                            // and last the child itself if its properties allow focus.
                            return hasFocusedDescendant(focusedChild, onFound)
                                    || searchFocusCandidates(content, focusedChild, 2, onFound)
                                    || focusedChild.getFocusProperties().canFocus && (Boolean) onFound.invoke(focusedChild);
                        }
                        // A child in state 0 or 2 is skipped, and the search moves to the siblings
                        // before it. State 3 on the active child is reported with the same message
                        // as a missing child.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Logger2.noWhenBranchMatched();
                                return false;
                            }
                            Logger2.illegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchFocusCandidates(content, focusedChild, 2, onFound);
                }
                Logger2.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Logger2.noWhenBranchMatched();
                    return false;
                }
                // Children come first, then content itself if its focus properties allow it, which
                // keeps the backward order.
                return visitChildrenFocusSearch(content, onFound)
                        || (content.getFocusProperties().canFocus ? ((Boolean) onFound.invoke(content)).booleanValue() : false);
            }
        }
        return visitChildrenFocusSearch(content, onFound);
    }

    /**
     * Forward focus search. Content itself is tried before its children (state 3), and children go
     * in ascending order, so the first focusable item wins. For an ActiveParent the search
     * continues inside the focused child and then in the siblings after it (direction 1).
     */
    public static final boolean forwardFocusSearch(FocusItem content, FocusCallback onFound) {
        int ordinal = content.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusItem focusedChild = FocusTraversal.findActiveChild(content);
                if (focusedChild != null) {
                    return forwardFocusSearch(focusedChild, onFound)
                            || searchFocusCandidates(content, focusedChild, 1, onFound);
                }
                Logger2.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // A node that can't take focus passes the search on to its children.
                    if (content.getFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(content);
                    }
                    return searchBackwardFocus(content, onFound);
                }
                Logger2.noWhenBranchMatched();
                return false;
            }
        }
        return searchBackwardFocus(content, onFound);
    }

    /**
     * Tries the siblings of focusedChild in the given direction (1 forward, 2 backward) first. If
     * none accepts, the beyond-bounds search is asked, so a scrollable container can bring more
     * items in. A null answer from it counts as false.
     */
    public static final boolean searchFocusCandidates(FocusItem content, FocusItem focusedChild, int direction,
            FocusCallback onFound) {
        if (focusSearchInParent(content, focusedChild, direction, onFound)) {
            return true;
        }
        FocusItem activeItem = ((FocusOwnerImpl) ((AndroidOwner) LocaleResolver.requireOwner(content)).getFocusOwner())
                .activeFocusItem();
        Boolean result = (Boolean) ListUtils.searchBeyondBounds(content, direction,
                new BeyondBoundsLambda(activeItem, content, focusedChild, direction, onFound));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Measures the items at startIndex with constraints width2 and caches the placeables per
     * index. A cached list is reused without re-measuring, whatever width2 is on this call.
     */
    public static final MeasuredItem buildParagraphLines(LazyMeasureSource content, int startIndex, long width2,
            KeyIndexMap lineLimit, long maxLines, VerticalAlign ellipsis, LayoutDirection ellipsisText, int overflow,
            IntObjectCache cache) {
        Object key = lineLimit.keyAt(startIndex);
        List placeables = (List) cache.get(startIndex);
        if (placeables == null) {
            List measurables = content.measurablesAt(startIndex);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                measured.add(((MeasurableItem) measurables.get(index)).measure(width2));
            }
            cache.set(startIndex, measured);
            placeables = measured;
        }
        return new MeasuredItem(startIndex, overflow, placeables, maxLines, key, ellipsis, ellipsisText);
    }

    /**
     * Collects the nearest focus items below content and sorts them with SortComparatorCopies. It tries
     * them from last to first with hasFocusedDescendant, which keeps the backward order. An
     * unattached content node is reported through NodeChecks before the walk.
     */
    public static final boolean visitChildrenFocusSearch(FocusItem content, FocusCallback onFound) {
        // Room for 16 items at first, grown below on demand.
        Object[] foundFocusItems = new FocusItem[16];
        if (!content.node.isAttached) {
            NodeChecks.fail("visitChildren called on an unattached node");
        }
        ObjectList stack = new ObjectList(new ModifierNode[16]);
        ModifierNode root = content.node;
        ModifierNode firstChild = root.child;
        // With no modifier child the walk starts directly from the child layout nodes.
        if (firstChild == null) {
            LocaleResolver.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        int foundItemCount = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode node = (ModifierNode) stack.removeAt(size);
            // Nothing in this subtree carries bit 0x400, so the walk goes straight to the child
            // layout nodes.
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                LocaleResolver.addChildren(stack, node);
                continue;
            }
            // The walk takes the first chain node with the bit and then stops. Items nested below
            // it are left to the recursive calls, so only the nearest ones are collected.
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ObjectList branches = null;
                    while (node != null) {
                        if (node instanceof FocusItem) {
                            FocusItem focusItem = (FocusItem) node;
                            int nextCount = foundItemCount + 1;
                            if (foundFocusItems.length < nextCount) {
                                int length = foundFocusItems.length;
                                // Growth doubles the array, with nextCount as the floor. Example:
                                // the 17th item grows 16 slots to 32.
                                Object[] grown = new Object[Math.max(nextCount, length * 2)];
                                System.arraycopy(foundFocusItems, 0, grown, 0, length);
                                foundFocusItems = grown;
                            }
                            foundFocusItems[foundItemCount] = focusItem;
                            foundItemCount = nextCount;
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int delegateCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++delegateCount == 1) {
                                        node = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new ObjectList(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            branches.add(node);
                                            node = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            // Exactly one matching delegate was moved into node, so the loop
                            // inspects it again without popping.
                            if (delegateCount == 1) {
                                continue;
                            }
                        }
                        node = LocaleResolver.popOrNull(branches);
                    }
                    break;
                }
            }
        }
        // The sorted order is the traversal order. The loop below walks it from the end.
        Arrays.sort(foundFocusItems, 0, foundItemCount, SortComparatorCopies.BY_FOCUS_ORDER);
        int lastIndex = foundItemCount - 1;
        if (lastIndex < foundFocusItems.length) {
            for (; lastIndex >= 0; lastIndex--) {
                FocusItem candidate = (FocusItem) foundFocusItems[lastIndex];
                if (FocusTraversal.isFocusable(candidate) && hasFocusedDescendant(candidate, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects children the same way as visitChildrenFocusSearch. The sorted items are then tried
     * in ascending order with forwardFocusSearch, so the first focusable one wins.
     */
    public static final boolean searchBackwardFocus(FocusItem content, FocusCallback onFound) {
        Object[] foundFocusItems = new FocusItem[16];
        if (!content.node.isAttached) {
            NodeChecks.fail("visitChildren called on an unattached node");
        }
        ObjectList stack = new ObjectList(new ModifierNode[16]);
        ModifierNode root = content.node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            LocaleResolver.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        int foundItemCount = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode node = (ModifierNode) stack.removeAt(size);
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                LocaleResolver.addChildren(stack, node);
                continue;
            }
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ObjectList branches = null;
                    while (node != null) {
                        if (node instanceof FocusItem) {
                            FocusItem focusItem = (FocusItem) node;
                            int nextCount = foundItemCount + 1;
                            if (foundFocusItems.length < nextCount) {
                                int length = foundFocusItems.length;
                                Object[] grown = new Object[Math.max(nextCount, length * 2)];
                                System.arraycopy(foundFocusItems, 0, grown, 0, length);
                                foundFocusItems = grown;
                            }
                            foundFocusItems[foundItemCount] = focusItem;
                            foundItemCount = nextCount;
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int delegateCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++delegateCount == 1) {
                                        node = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new ObjectList(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            branches.add(node);
                                            node = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (delegateCount == 1) {
                                continue;
                            }
                        }
                        node = LocaleResolver.popOrNull(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(foundFocusItems, 0, foundItemCount, SortComparatorCopies.BY_FOCUS_ORDER);
        for (int index = 0; index < foundItemCount; index++) {
            FocusItem candidate = (FocusItem) foundFocusItems[index];
            if (FocusTraversal.isFocusable(candidate) && forwardFocusSearch(candidate, onFound)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves focus among the children of an ActiveParent relative to focusedItem. Direction 1 tries
     * the children after focusedItem in sorted order, and direction 2 tries those before it in
     * reverse. focusedItem itself is never retried. Example: with children [A, B, C] and B
     * focused, direction 1 tries only C and direction 2 only A.
     */
    public static final boolean focusSearchInParent(FocusItem content, FocusItem focusedItem, int direction,
            FocusCallback onFound) {
        // On any other state this reports through Logger2 and returns false.
        if (content.getFocusState() == FocusStateKind.ActiveParent) {
            Object[] foundFocusItems = new FocusItem[16];
            if (!content.node.isAttached) {
                NodeChecks.fail("visitChildren called on an unattached node");
            }
            ObjectList stack = new ObjectList(new ModifierNode[16]);
            ModifierNode root = content.node;
            ModifierNode firstChild = root.child;
            if (firstChild == null) {
                LocaleResolver.addChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            int foundItemCount = 0;
            ModifierNode focusParent;
            while (true) {
                int size = stack.size;
                focusParent = null;
                if (size == 0) {
                    break;
                }
                size--;
                ModifierNode node = (ModifierNode) stack.removeAt(size);
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    LocaleResolver.addChildren(stack, node);
                    continue;
                }
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        ObjectList branches = null;
                        while (node != null) {
                            if (node instanceof FocusItem) {
                                FocusItem focusItem = (FocusItem) node;
                                int nextCount = foundItemCount + 1;
                                if (foundFocusItems.length < nextCount) {
                                    int length = foundFocusItems.length;
                                    Object[] grown = new Object[Math.max(nextCount, length * 2)];
                                    System.arraycopy(foundFocusItems, 0, grown, 0, length);
                                    foundFocusItems = grown;
                                }
                                foundFocusItems[foundItemCount] = focusItem;
                                foundItemCount = nextCount;
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                int delegateCount = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++delegateCount == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ObjectList(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            node = LocaleResolver.popOrNull(branches);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(foundFocusItems, 0, foundItemCount, SortComparatorCopies.BY_FOCUS_ORDER);
            // Only directions 1 and 2 are handled; any other value is reported and returns false
            // before any child is tried.
            if (direction != 1) {
                if (direction != 2) {
                    Logger2.illegalState("This function should only be used for 1-D focus search");
                    return false;
                }
                // rangeUntil(0, n) gives first 0 and last n - 1. With no children first > last,
                // and the loop is skipped.
                IntRangeRef range = AppUiUtils.rangeUntil(0, foundItemCount);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    int focusedItemPassed = 0;
                    while (true) {
                        // This becomes true only once focusedItem has been seen, so items on the
                        // near side of it are passed over.
                        if (focusedItemPassed != 0) {
                            FocusItem candidate = (FocusItem) foundFocusItems[last];
                            if (FocusTraversal.isFocusable(candidate) && hasFocusedDescendant(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (Objects2.areEqual(foundFocusItems[last], focusedItem)) {
                            focusedItemPassed = 1;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                IntRangeRef range = AppUiUtils.rangeUntil(0, foundItemCount);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    int focusedItemPassed = 0;
                    while (true) {
                        if (focusedItemPassed != 0) {
                            FocusItem candidate = (FocusItem) foundFocusItems[first];
                            if (FocusTraversal.isFocusable(candidate) && forwardFocusSearch(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (Objects2.areEqual(foundFocusItems[first], focusedItem)) {
                            focusedItemPassed = 1;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // No focusable child left in this direction: the parent itself may take focus unless it is the root.
            if (direction != 1 && content.getFocusProperties().canFocus) {
                // The parent takes focus only if some focus node sits above it. The walk covers
                // the modifier ancestors in this layout node, then each parent layout node from
                // its tail.
                if (!content.node.isAttached) {
                    NodeChecks.fail("visitAncestors called on an unattached node");
                }
                ModifierNode ancestor = content.node.parent;
                LayoutNode layoutNode = LocaleResolver.requireLayoutNode(content);
                search: while (layoutNode != null) {
                    if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; ancestor != null; ancestor = ancestor.parent) {
                            if ((ancestor.kindSet & 0x400) != 0) {
                                ModifierNode candidate = ancestor;
                                ObjectList branches = null;
                                while (candidate != null) {
                                    if (candidate instanceof FocusItem) {
                                        focusParent = candidate;
                                        break search;
                                    }
                                    if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                        int delegateCount = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++delegateCount == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new ObjectList(new ModifierNode[16]);
                                                    }
                                                    if (candidate != null) {
                                                        branches.add(candidate);
                                                        candidate = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        if (delegateCount == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = LocaleResolver.popOrNull(branches);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            ancestor = (TailNode) nodes.tail;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                // No focus ancestor means content is the root, so the backward search gives up
                // instead of focusing it.
                if (focusParent == null) {
                    return false;
                }
                return (Boolean) onFound.invoke(content);
            }
            return false;
        }
        Logger2.illegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Hands the platform MotionEvent to action shifted by -offset, and as ACTION_CANCEL (3) when
     * cancel is set. Location and action are restored once action returns, so the caller's event
     * ends up as it was. Example: offset (10, 20) turns a touch at (15, 25) into (5, 5). A null
     * MotionEvent is reported as an illegal argument.
     */
    public static final void dispatchMotionEvent(PointerEventRef pointerEvent, long offset, Callback action,
            boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent();
        if (event != null) {
            int action0 = event.getAction();
            if (cancel) {
                event.setAction(3);
            }
            // x sits in the upper 32 bits of offset and y in the lower.
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            action.invoke(event);
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action0);
            return;
        }
        Logger2.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * The popup layout and its composition are made once per view and density. Later values of
     * onDismissRequest, positionProvider, offset and layoutDirection reach it through the
     * SideEffect at the end. The popup id comes from rememberSaveable, so it survives state
     * restoration.
     */
    public static final void PopupHost(Action onDismissRequest, long offset, PopupPositionProvider positionProvider,
            PopupProps properties, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(positionProvider) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed selects identity comparison for properties instead of
            // equality.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(properties) : composer.changedInstance(properties))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            androidx.compose.runtime.CompositionContext parentContext = Modifiers.rememberCompositionContext(composer);
            MutableValueState currentContent = AppUiUtils.rememberUpdatedState(content, composer);
            Object[] saveKeys = new Object[0];
            Object cachedIdFactory = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedIdFactory == empty) {
                cachedIdFactory = new FactoryLambda((byte) 28);
                composer.updateRememberedValue(cachedIdFactory);
            }
            UUID popupId = (UUID) UiHelpers.rememberSaveable(saveKeys, (Action) cachedIdFactory, composer, 48);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = Objects2.createCompositionScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) cachedScope;
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object cachedLayout = composer.rememberedValue();
            if (hostChanged || cachedLayout == empty) {
                PopupLayout layout = new PopupLayout(onDismissRequest, positionProvider, offset, view, layoutDirection,
                        density, popupId, properties, scope);
                cachedLayout = layout;
                PopupContentLambda contentLambda = new PopupContentLambda(currentContent, (byte) 1);
                ComposableLambdaImpl popupContent = new ComposableLambdaImpl(-1051373467, true, contentLambda);
                PopupComposeView popupView = layout.popupView;
                // The parent composition context must be set before the content and
                // createComposition, so the popup composes as a child of this composition.
                popupView.setParentCompositionContext(parentContext);
                popupView.contentState.setValue(popupContent);
                popupView.createOnAttach = true;
                popupView.createComposition();
                composer.updateRememberedValue(cachedLayout);
            }
            PopupLayout popupLayout = (PopupLayout) cachedLayout;
            boolean layoutChanged = composer.changedInstance(popupLayout);
            Object cachedDispose = composer.rememberedValue();
            if (layoutChanged || cachedDispose == empty) {
                cachedDispose = new DisposeLambda(popupLayout, (byte) 20);
                composer.updateRememberedValue(cachedDispose);
            }
            // Keyed on the layout, so replacing it disposes the old one.
            Objects2.disposableEffect(popupLayout, (Callback) cachedDispose, composer);
            // Checks whether onDismissRequest (4), positionProvider (256) or offset (32) changed,
            // or the layout direction's ordinal differs.
            boolean updateChanged = composer.changedInstance(popupLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | composer.changed(layoutDirection.ordinal());
            Object cachedUpdate = composer.rememberedValue();
            if (updateChanged || cachedUpdate == empty) {
                cachedUpdate = new PopupUpdateLambda(popupLayout, onDismissRequest, positionProvider, offset,
                        layoutDirection, (byte) 2);
                composer.updateRememberedValue(cachedUpdate);
            }
            Objects2.sideEffect((Action) cachedUpdate, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new PopupRestart(onDismissRequest, offset, positionProvider, properties, content, changed));
        }
    }

    /**
     * Item content runs under SaveableStateProvider keyed by key, so saved state follows the item
     * rather than its index.
     */
    public static final void LazyItem(LazyItemScope scope, Object stateHolder, int index, Object key,
            Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(stateHolder) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((SaveableStateHolder) stateHolder).SaveableStateProvider(key, ComposeHelpers.rememberComposableLambda(
                    980966366, new ItemContent(index, scope, key), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new ItemRestart(scope, stateHolder, index, key, changed));
        }
    }
}
