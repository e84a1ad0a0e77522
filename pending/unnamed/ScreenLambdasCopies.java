package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Copies of library internals that were ScreenLambdas slots 22-25 (the layout node's modifier, locals, measure policy and key-hash setters) and 27 (a coroutine context's plus); nothing creates them (ScreenLambdas no longer hands these slots here). */
public final class ScreenLambdasCopies implements SuspendFunction2 {
    public final byte slot;

    public ScreenLambdasCopies(byte slot) {
        this.slot = slot;
    }

    @Override
    public final Object render(Object first, Object second) {
        Unit2 unit = Unit2.INSTANCE;
        switch (slot) {
            case 22: {
                ComposeUiNode uiNode = (ComposeUiNode) first;
                ComposeModifier modifier2 = (ComposeModifier) second;
                ((ComposeNodeDefaults) uiNode).setModifier(modifier2);
                return unit;
            }
            case 23: {
                ComposeUiNode uiNode = (ComposeUiNode) first;
                LocalMap localMap = (LocalMap) second;
                ComposeNodeDefaults node = (ComposeNodeDefaults) uiNode;
                // Stores the new locals first, then pushes the saver, layout direction and view
                // settings from them onto the node.
                node.localMap = localMap;
                NodeChain chain = node.nodes;

                ComposeScope composeScope = (ComposeScope) localMap;
                androidx.compose.ui.unit.Density configurationContext = (androidx.compose.ui.unit.Density) StatementInserter.readLocal(composeScope, LocalErrors.saver);
                node.setSaver(configurationContext);

                ComposeScope composeScope2 = (ComposeScope) localMap;
                LayoutDirection direction = (LayoutDirection) StatementInserter.readLocal(composeScope2, LocalErrors.layoutDirection);
                // Work is done only when the direction really changes, because it invalidates
                // measurement, drawing and layout of the node.
                if (node.layoutDirection != direction) {
                    node.layoutDirection = direction;
                    node.invalidateMeasurements();
                    ComposeNodeDefaults parent = node.parent();
                    // A root node has no parent, so the owner view is invalidated instead.
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        Owner owner = node.owner;
                        if (owner != null) {
                            ((AndroidViewsHandler)owner).invalidate();
                        }
                    }
                    node.invalidateLayout();

                    // Every modifier node in the chain is told about the direction change, from
                    // head to tail.
                    for (ModifierNode entry = (ModifierNode) chain.head; entry != null; entry = entry.next) {
                        entry.onDirectionChanged();
                    }
                }

                ViewSettings viewConfiguration = (ViewSettings) StatementInserter.readLocal(composeScope2, LocalErrors.viewConfiguration);
                node.setViewConfiguration(viewConfiguration);
                // walk the chain and flag every node of kind 0x8000, descending into delegates
                ModifierNode head = (ModifierNode) chain.head;
                // The aggregate kind set of the head covers the whole chain; if the 0x8000 bit is
                // clear there, no node has that kind and the walk is skipped.
                if ((head.aggregateKindSet & 32768) != 0) {
                    ModifierNode current = head;
                    while (current != null) {
                        if ((current.kindSet & 32768) != 0) {
                            ObjectList obj = null;
                            ModifierNode ref = current;
                            // Inner loop over one node and its delegates: ref is the node being
                            // checked, and obj is a stack of delegates still to visit.
                            while (ref != null) {
                                if (ref instanceof ExtendedBase) {
                                    ModifierNode holder = ((ModifierNode) (ExtendedBase) ref).node;
                                    // A detached node is only marked as pending; an update is
                                    // requested right away only for attached nodes.
                                    if (!holder.attached) {
                                        holder.updatePending = true;
                                    } else {
                                        NodeUpdates.requestUpdate(holder);
                                    }
                                } else if ((ref.kindSet & 32768) != 0 && ref instanceof DelegateNode) {
                                    ModifierNode child = ((DelegateNode)ref).firstDelegate;
                                    int count = 0;

                                    // With one matching delegate, ref simply moves to it and no
                                    // stack is created; a second match moves ref and every later
                                    // match onto a stack with room for 16.
                                    while (child != null) {
                                        if ((child.kindSet & 32768) != 0) {
                                            ++count;
                                            if (count == 1) {
                                                ref = child;
                                            } else {
                                                if (obj == null) {
                                                    obj = new ObjectList(new ModifierNode[16]);
                                                }

                                                if (ref != null) {
                                                    obj.add(ref);
                                                    ref = null;
                                                }

                                                obj.add(child);
                                            }
                                        }

                                        child = child.next;
                                    }

                                    if (count == 1) {
                                        // With exactly one match, ref already points at that
                                        // delegate, so the loop checks it next without using the
                                        // stack.
                                        continue;
                                    }
                                }

                                // The next node to check comes from the stack; the walk for this
                                // chain node ends when popOrNull gives null.
                                ref = LocaleResolver.popOrNull(obj);
                            }
                        }

                        // The walk ends once no later node in the chain has the 0x8000 bit, so the
                        // tail is not visited for nothing.
                        if ((current.aggregateKindSet & 32768) == 0) {
                            break;
                        }

                        current = current.next;
                    }
                }

                return unit;
            }
            case 24: {
                ComposeUiNode uiNode = (ComposeUiNode) first;
                ColumnLayout layout = (ColumnLayout) second;
                ((ComposeNodeDefaults) uiNode).setLayout(layout);
                return unit;
            }
            case 25: {
                ComposeUiNode uiNode = (ComposeUiNode) first;
                int flags = (Integer) second;
                return unit;
            }
            default: {  // slot 27
                ContextElement context = (ContextElement) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                ContextElement combinedSafe = element;
                // Any element with the same key is removed first, so adding an element replaces
                // the old one instead of keeping both.
                ContextElement remainderIfTrue = context.minusKey(element.getKey());
                // MainDispatcherKey.INSTANCE marks that nothing is left; if so, the element by
                // itself is the result.
                MainDispatcherKey combinedUnsafe = MainDispatcherKey.INSTANCE;
                // an interceptor found in the remainder is always placed outermost
                if (remainderIfTrue != combinedUnsafe) {
                    ActivityLifecycleState key = ActivityLifecycleState.interceptorKey;
                    CoroutineDispatcher interceptor = (CoroutineDispatcher)remainderIfTrue.get(key);
                    if (interceptor == null) {
                        combinedSafe = new JoinedContext(element, remainderIfTrue);
                    } else {
                        ContextElement left = remainderIfTrue.minusKey(key);
                        // If the interceptor was the only other entry, the result joins just the
                        // interceptor and the element.
                        if (left == combinedUnsafe) {
                            combinedSafe = new JoinedContext(interceptor, combinedSafe);
                        } else {
                            combinedSafe = new JoinedContext(interceptor, new JoinedContext(element, left));
                        }
                    }
                }

                return combinedSafe;
            }
        }
    }
}
