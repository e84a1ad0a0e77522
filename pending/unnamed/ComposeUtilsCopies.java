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

/** The members of ComposeUtils that copy Compose ui internals (focus search over focus target nodes, the lazy layout's measured-item cache and item content, the popup layout host, pointer interop's motion-event dispatch, the colour luminance test over colour-space models, OkHttp's host canonicalization and IPv6 parsing, the saved-state map lookup, the geometry Rect of an offset and a size, a platform config built over an API 31 query): nothing in the app calls them and no public API stands in for them; they wait here, out of ComposeUtils, so that its screens can compile. */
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
     * The popup layout and its composition are made once per view, density and properties. Later values of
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
            boolean hostChanged = composer.changed(view) | composer.changed(density) | (dirty & 0xc00) == 2048;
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

    /**
     * Parses the IPv6 text in input[pos, limit) into 16 bytes and returns null on any syntax
     * error. Errors include an empty or over-long group, a second "::", more than eight groups, or
     * fewer than eight without "::". b is the next byte to fill. compress is the byte index just
     * after the "::" gap, and stays -1 while none has been seen.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // All 16 bytes are filled but input remains, so there are too many groups.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && StringExtensions.startsWithAt(pos, input, "::", false)) {
                    if (compress != -1) {
                        return null;
                    }
                    // The "::" is booked here as one zero group. The rest of the gap is opened up
                    // after the loop, so "1:2:3:4:5:6:7::" still fits in 16 bytes.
                    b += 2;
                    compress = b;
                    // A trailing "::" ends the input. Without this break the group parser below
                    // would read an empty group and fail.
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Only groups after the first need a separator. A leading single ':' has b ==
                    // 0, so it reaches the hex parser and fails as an empty group.
                    if (b != 0) {
                        if (!StringExtensions.startsWithAt(pos, input, ":", false)) {
                            if (StringExtensions.startsWithAt(pos, input, ".", false)) {
                                // Embedded IPv4 address in the last two groups.
                                int index;
                                int start = index = b - 2;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    // The octets would run past the end of the address.
                                    if (index == 16) {
                                        return null;
                                    }
                                    if (index != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char c = input.charAt(end);
                                        if (Objects2.compare(c, 48) < 0 || Objects2.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while "0" alone is accepted.
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        // 48 is the code of '0'. Example: "25" gives 2 * 10 + 5 =
                                        // 25.
                                        octet = octet * 10 + c - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    // Two dots in a row or a trailing dot leave an empty octet.
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[index] = (byte) octet;
                                    index++;
                                }
                                // Exactly four octets, two groups' worth, must have been written
                                // from b - 2. Example: "1.2.3" stops at b + 1 and fails.
                                if (index == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int value = 0;
                // Up to four hex digits make one group. Example: "abcd" gives the bytes 0xab and
                // 0xcd.
                for (pos = groupOffset; pos < limit; pos++) {
                    int digit = HexUtils.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // This also rejects ":::", where the text after "::" starts with a colon and
                // yields an empty group.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int lowIndex = b + 1;
                address[b] = (byte) (0xff & value >>> 8);
                b += 2;
                address[lowIndex] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes are only valid when a "::" gap can absorb the difference.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                // Moves the groups after the gap to the end and zeroes the gap. Example "1::2":
                // "1" fills bytes 0-1, the gap group bytes 2-3, and "2" bytes 4-5, so b = 6 and
                // compress = 4. tail = 2 moves bytes 4-5 to 14-15, and bytes 4..13 are zeroed,
                // giving 1:0:0:0:0:0:0:2.
                int tail = b - compress;
                System.arraycopy(address, compress, address, 16 - tail, tail);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object getSavedValueOrNull(SavedState content, SavedKey key) {
        Object value = content.entries.get(key);
        return value == null ? null : value;
    }

    /**
     * True when relative luminance is at most 0.5. Luminance is 0.2126 R + 0.7152 G + 0.0722 B
     * after the transfer function linearizes each channel. Colors.UNSPECIFIED is never dark, and
     * non-RGB color spaces are rejected. Example: pure red gives 0.2126 and counts as dark. With
     * the sRGB curve a grey of 0.5 linearizes to about 0.21, so it is dark too.
     */
    public static final boolean isDarkColor(long color) {
        if (!ULongs.same(color, Colors.UNSPECIFIED)) {
            ColorSpaceRef colorSpace = Colors.colorSpace(color);
            if (!ColorModels.same(colorSpace.model, 12884901888L)) {
                Preconditions2.fail("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(ColorModels.describe(colorSpace.model)));
            }
            TransferFunction eotf = ((RgbSpace) colorSpace).eotf;
            double red = eotf.apply(Colors.red(color));
            double green = eotf.apply(Colors.green(color));
            float luminance = (float) (eotf.apply(Colors.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            // Luminance is clamped to [0, 1] before the threshold.
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Canonicalizes a host. IPv6 literals, bracketed or bare, become compressed colon text without
     * brackets, and IPv4-mapped ones become dotted quads. Other names go through IDN to ASCII, are
     * lowercased and are checked character by character. Returns null when the host can't be
     * parsed or holds a rejected character.
     */
    public static final String normalizeHost(String host) {
        int i = 0;
        boolean hasColon = StringUtils.contains(host, ":", false);
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress;
            // Brackets are stripped only when both are present. "[::1" keeps its bracket and then
            // fails to parse, ending in null.
            if (StringExtensions.startsWith(host, "[", false) && StringExtensions.endsWith(host, "]", false)) {
                inetAddress = parseIpv6(1, host.length() - 1, host);
            } else {
                inetAddress = parseIpv6(0, host.length(), host);
            }
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // Find the longest run of zero groups to collapse into "::".
                    int longestRunLength = 0;
                    int runEnd;
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        // runEnd steps two bytes at a time, so a run always counts whole 16-bit
                        // groups.
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {}
                        int runLength = runEnd - runStart;
                        // runLength is in bytes, and 4 means two zero groups, so a single zero
                        // group is never collapsed. The strict '>' keeps the first of equally long
                        // runs. Example: 2001:db8:0:0:1:0:0:1 collapses only the first pair,
                        // giving 2001:db8::1:0:0:1.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    OutputBuffer buffer = new OutputBuffer();
                    while (i < address.length) {
                        // This is the run's first colon. The next group writes its own leading
                        // colon, which completes "::", so a leading run gives "::1".
                        if (i == longestRunOffset) {
                            buffer.writeByte(58);
                            i += longestRunLength;
                            // A run that reaches the end needs the second colon here, giving "1::"
                            // rather than "1:".
                            if (i == 16) {
                                buffer.writeByte(58);
                            }
                            continue;
                        }
                        if (i > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = address[i];
                        byte[] hexDigits = HexUtils.HEX_DIGITS;
                        buffer.writeHexadecimal((high & 0xff) << 8 | address[i + 1] & 0xff);
                        i += 2;
                    }
                    return buffer.readString(buffer.size, Charsets.UTF_8);
                }
                // getByAddress yields either 16 or 4 bytes, so any other length is treated as
                // impossible.
                if (address.length != 4) {
                    throw new AssertionError(Concatenator.wrapQuoted('\'', "Invalid IPv6 address: '", host));
                }
                return inetAddress.getHostAddress();
            }
        } else {
            // IDN.toASCII throws IllegalArgumentException for labels it can't convert, and that
            // also ends in null.
            try {
                String ascii = IDN.toASCII(host);
                // Locale.US keeps lowercasing independent of the device locale, such as the
                // Turkish dotted and dotless i.
                Locale locale = Locale.US;
                String result = ascii.toLowerCase(locale);
                // An empty result falls through to the final null.
                if (result.length() != 0) {
                    int length = result.length();
                    for (int index = 0; index < length; index++) {
                        char c = result.charAt(index);
                        // Control characters (31 and below), 127 and above, and characters matched
                        // in the listed set make the host invalid.
                        if (Objects2.compare(c, 31) <= 0 || Objects2.compare(c, 127) >= 0
                                || StringUtils.indexOf(" #%/:?@[\\]", c, 0, 6) != -1) {
                            return null;
                        }
                    }
                    return result;
                }
            } catch (IllegalArgumentException e) {}
        }
        return null;
    }


    public static final PlatformConfig createPlatformConfig(Context context) {
        DefaultFactory factory = new DefaultFactory((byte) 22);
        context.getApplicationContext();
        // The API value is queried only on API 31 and above; older versions use 0.
        int apiValue = Build.VERSION.SDK_INT >= 31 ? Api31Helper.INSTANCE.query(context) : 0;
        ApiValue value = new ApiValue(apiValue);
        return new PlatformConfig(factory, value);
    }


    /**
     * offset (x, y) and size (w, h), packed as in packFloats, give left x, top y, right x + w and
     * bottom y + h. Example: offset (10, 20) and size (30, 40) give (10, 20, 40, 60).
     */
    public static final Bounds rectOf(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new Bounds(left, top, right, bottom);
    }
}
