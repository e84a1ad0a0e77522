package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** The members of AppUtils that copy library internals (JSON reader and serializer checks, rounded-rect radii, flow builders, the slot table's node moves, text-field focus rects, font XML parsing, modifier-node traversal, async handlers, node coordinates, index lookups, ellipsis offsets, lazy-grid scroll offsets): nothing in the app calls them (only other copies: EllipsisIndentSpan, LazyItemState) and no public API stands in for them; they wait here, out of AppUtils, so that its screen helpers compile. */
public final class AppUtilsCopies {

    public static final void throwTrailingCommaError(JsonTokenReader reader, String str) {
        String str2 = "Trailing comma before the end of JSON ".concat(str);
        reader.fail(reader.position - 1, str2, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Each radius packs x in the high 32 bits and y in the low. It is uniform only when the
     * top-left x and y bits match and all four corners hold the same long. Comparison is on raw
     * bits, so it is exact.
     */
    public static final boolean isUniformCornerRadius(RoundedBox box) {
        long j = box.topLeftRadius;
        return (j >>> 32) == (4294967295L & j) && j == box.topRightRadius && j == box.bottomRightRadius && j == box.bottomLeftRadius;
    }

    public static final TransformedFlow createTimedCollector(SuspendBlock block, UnaryFunction transform) {
        CapturedLambda source = new CapturedLambda(block, (byte) 24);
        TypeChecks.checkArity(1, transform);
        return new TransformedFlow(source, transform, (byte) 2);
    }

    /**
     * Moves the group range [index, index + groupSize) with its slots and anchors from fromWriter
     * to the current position of toWriter. It returns the moved anchors, or an empty list when the
     * range has none. Each group takes 5 ints in the groups array: offset +1 holds the info bits,
     * +2 the parent index and +4 the data anchor.
     */
    public static List moveNodeRange(SlotTableWriter fromWriter, int index, SlotTableWriter toWriter, boolean z, boolean z2, boolean z3) {
        int groupCount = fromWriter.groupSize(index);
        int end = index + groupCount;
        int dataStart = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupIndexToAddress(index));
        int dataEnd = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupIndexToAddress(end));
        int dataLength = dataEnd - dataStart;
        // The mark bits (mask 0xc000000) are read from the source before anything is copied or
        // removed. They decide at the end whether the target parent gets updateContainsMark.
        boolean hasMarks = index >= 0 && (fromWriter.groups[fromWriter.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
        // Space is reserved in the target first. insertGroups and insertSlots open room at
        // currentGroup and currentSlot, which the raw copies below write into.
        toWriter.insertGroups(groupCount);
        toWriter.insertSlots(dataLength, toWriter.currentGroup);
        // Both source gaps are moved to the end of the range so that [index, end) and [dataStart,
        // dataEnd) are contiguous. The straight copies below need that; a gap left inside the
        // range would be copied as data.
        if (fromWriter.groupGapStart < end) {
            fromWriter.moveGroupGapTo(end);
        }
        if (fromWriter.slotsGapStart < dataEnd) {
            fromWriter.moveSlotGapTo(dataEnd, end);
        }
        int[] groups = toWriter.groups;
        int currentGroup = toWriter.currentGroup;
        int[] sourceGroups = fromWriter.groups;
        int address = currentGroup * 5;
        // This copies 5 ints per group unchanged. Parent indices and anchors still hold source
        // values and are rewritten in the loop below.
        ArrayUtils.copyInts(address, index * 5, end * 5, sourceGroups, groups);
        Object[] slots = toWriter.slots;
        int currentSlot = toWriter.currentSlot;
        System.arraycopy(fromWriter.slots, dataStart, slots, currentSlot, dataLength);
        int parent = toWriter.parent;
        // Only the root of the moved range is reparented to the target's current parent.
        groups[address + 2] = parent;
        // Parent fields of descendants are absolute group indices, so they shift by the distance
        // moved. For example, index 10 moved to currentGroup 3 gives a delta of -7, and a child
        // whose parent was 12 now points at 5.
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupCount;
        // The copied anchors still carry source data positions. This delta rebases them onto the
        // slot position where the data now sits. For example, source data starting at 40 copied to
        // currentSlot 12 gives -28.
        int dataDelta = currentSlot - toWriter.dataIndex(groups, currentGroup);
        int gapOwner = toWriter.slotsGapOwner;
        int gapLength = toWriter.slotsGapLen;
        int capacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            int dataIndex = toWriter.dataIndex(groups, group) + dataDelta;
            int gapStart;
            // Groups after the slot-gap owner encode their anchor against 0, and the rest encode
            // it against slotsGapStart. Once the owner falls inside the moved range, the increment
            // below carries it forward. Every later moved group is then encoded against the gap,
            // and the owner ends at moveEnd.
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTableWriter.dataIndexToAnchor(dataIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        toWriter.slotsGapOwner = gapOwner;
        // Anchors are kept sorted by location, so the two lookups bound exactly the anchors inside
        // [index, end).
        int anchorStart = AnchorSearch.locationOf(fromWriter.anchors, index, fromWriter.size());
        int anchorEnd = AnchorSearch.locationOf(fromWriter.anchors, end, fromWriter.size());
        List list;
        if (anchorStart < anchorEnd) {
            ArrayList sourceAnchors = fromWriter.anchors;
            ArrayList movedAnchors = new ArrayList(anchorEnd - anchorStart);
            list = movedAnchors;
            for (int anchorIndex = anchorStart; anchorIndex < anchorEnd; anchorIndex++) {
                SlotAnchor anchor = (SlotAnchor) sourceAnchors.get(anchorIndex);
                // The anchor objects are moved rather than copied, and their location is shifted
                // in place by the same delta as the groups. Anyone holding one of them now sees
                // the target position.
                anchor.location += parentDelta;
                movedAnchors.add(anchor);
            }
            // The anchors are inserted at the target's sorted position before they are cleared
            // from the source. The subList clear removes the same range the loop read.
            int insertAt = AnchorSearch.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size());
            toWriter.anchors.addAll(insertAt, list);
            sourceAnchors.subList(anchorStart, anchorEnd).clear();
        } else {
            list = EmptyList.INSTANCE;
        }
        if (!list.isEmpty()) {
            HashMap map = fromWriter.sourceInfoMap;
            HashMap map2 = toWriter.sourceInfoMap;
            if (map != null && map2 != null) {
                int size = list.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    SlotAnchor movedAnchor = (SlotAnchor) list.get(anchorIndex);
                    GroupSourceInfo sourceInfo = (GroupSourceInfo) map.remove(movedAnchor);
                    if (sourceInfo != null) {
                        map2.put(movedAnchor, sourceInfo);
                    }
                }
            }
        }
        int previousParent = toWriter.parent;
        toWriter.updateParentAnchors(parent);
        int sourceParent = fromWriter.parentIndex(fromWriter.groups, index);
        boolean anchorsRemoved;
        // When z3 is false the source keeps the range untouched. When z is true the removal goes
        // through group navigation so the sizes of enclosing groups are updated. Otherwise groups
        // and slots are removed directly by index.
        if (!z3) {
            anchorsRemoved = false;
        } else if (z) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                // Entering the parent and then the group cursor lets removeGroup run at the right
                // depth. The paired skipToGroupEnd and endGroup calls restore the cursor
                // afterwards.
                fromWriter.startGroup();
                fromWriter.advanceBy(sourceParent - fromWriter.currentGroup);
                fromWriter.startGroup();
            }
            fromWriter.advanceBy(index - fromWriter.currentGroup);
            anchorsRemoved = fromWriter.removeGroup();
            if (hasParent) {
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
            }
        } else {
            anchorsRemoved = fromWriter.removeGroups(index, groupCount);
            fromWriter.removeSlots(dataStart, dataLength, index - 1);
        }
        // The anchors in the range were already transferred above, so a removal that still reports
        // removed anchors means the ranges disagree.
        if (anchorsRemoved) {
            Check.fail("Unexpectedly removed anchors");
        }
        int nodeCount = toWriter.nodeCount;
        int groupInfo = groups[address + 1];
        // If info bit 0x40000000 is set, the moved root counts as one node. Otherwise the low 26
        // bits (mask 0x3ffffff) carry its node count.
        toWriter.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With z2 the target cursor advances past the inserted groups and slots. Without it the
        // cursor stays at the start of the moved range.
        if (z2) {
            toWriter.currentGroup = moveEnd;
            toWriter.currentSlot = currentSlot + dataLength;
        }
        if (hasMarks) {
            toWriter.updateContainsMark(parent);
        }
        return list;
    }

    /**
     * Acts only when z is set. Inside the text the cursor rect at the offset is used. Empty text
     * gets a rect 1 wide with its height from the low 32 bits of the default size. An offset at
     * the end of the text uses the last character's rect.
     */
    public static void applyFocusRect(EditingValue value, TextMeasureParams measureParams, TextLayout layout, Coordinates coordinates, TextSelectionState selectionState, boolean z, OffsetMap offsetMap) {
        Bounds cursorRect;
        if (z) {
            int offset = offsetMap.originalToTransformed(TextRanges.end(value.selection));
            String emptyText = TextSizing.emptyText;
            if (offset < layout.input.text.value.length()) {
                cursorRect = layout.cursorRect(offset);
            } else if (offset == 0) {
                long defaultSize = TextSizing.measureDefault((TextStyleSpec) measureParams.style, (DensityInfo) measureParams.density, (FontResolver) measureParams.fontResolver);
                cursorRect = new Bounds(0.0f, 0.0f, 1.0f, (int) (defaultSize & 4294967295L));
            } else {
                cursorRect = layout.cursorRect(offset - 1);
            }
            // Points are packed as float raw bits, x in the high 32 bits and y in the low. The
            // size is packed as width high and height low.
            long rootPosition = coordinates.toRootPosition((((long) Float.floatToRawIntBits(cursorRect.left)) << 32) | (((long) Float.floatToRawIntBits(cursorRect.top)) & 4294967295L));
            float intBitsToFloat = Float.intBitsToFloat((int) (rootPosition >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (rootPosition & 4294967295L));
            long lowBits = Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
            Bounds focusRect = ComposeUtilsCopies.rectOf((((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | lowBits, (Float.floatToRawIntBits(cursorRect.bottom - cursorRect.top) & 4294967295L) | (((long) Float.floatToRawIntBits(cursorRect.right - cursorRect.left)) << 32));
            // A focus request is made only if this selection state is the active one.
            if (LocaleOps.areEqual((TextSelectionState) selectionState.owner.active.get(), selectionState)) {
                selectionState.requester.request(focusRect);
            }
        }
    }

    /**
     * Skips to the first start tag (event 2), or throws at end of document (event 1). If
     * attributes 0 and 5 are both set, the element is read as a provider family; otherwise it is
     * read as a list of font files.
     */
    public static FontFamilyEntry parseFontFamilyXml(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            next = xmlResourceParser.next();
            if (next == 2) break;
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        xmlResourceParser.require(2, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            TypedArray typedArrayObtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.fontFamily);
            String string = typedArrayObtainAttributes.getString(0);
            String string2 = typedArrayObtainAttributes.getString(5);
            String string3 = typedArrayObtainAttributes.getString(6);
            String string4 = typedArrayObtainAttributes.getString(2);
            int resourceId = typedArrayObtainAttributes.getResourceId(1, 0);
            int integer = typedArrayObtainAttributes.getInteger(3, 1);
            int integer2 = typedArrayObtainAttributes.getInteger(4, 500);
            String string5 = typedArrayObtainAttributes.getString(7);
            typedArrayObtainAttributes.recycle();
            if (string != null && string2 != null) {
                List base64ArrayResource = readBase64ArrayResource(resources, resourceId);
                ArrayList arrayList = new ArrayList();
                // This reads children until the end tag (event 3) of font-family. Unknown elements
                // are skipped whole, so their nested tags are not mistaken for siblings.
                while (xmlResourceParser.next() != 3) {
                    if (xmlResourceParser.getEventType() == 2) {
                        if (xmlResourceParser.getName().equals("fallback")) {
                            TypedArray typedArrayObtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.fontFallback);
                            try {
                                String string6 = typedArrayObtainAttributes2.getString(0);
                                String string7 = typedArrayObtainAttributes2.getString(1);
                                String string8 = typedArrayObtainAttributes2.getString(2);
                                // A fallback without attribute 0 throws, and the finally block
                                // still recycles its TypedArray.
                                if (string6 == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                while (xmlResourceParser.next() != 3) {
                                    skipXmlElement(xmlResourceParser);
                                }
                                arrayList.add(new FontRequestSpec(string, string2, string6, base64ArrayResource, string7, string8));
                            } finally {
                                typedArrayObtainAttributes2.recycle();
                            }
                        } else {
                            skipXmlElement(xmlResourceParser);
                        }
                    }
                }
                // Fallback children take precedence. Without any, attribute 6 builds the request
                // and attribute 2 adds a second one. If neither is present, the error is logged
                // and null is returned.
                if (!arrayList.isEmpty()) {
                    return new ProviderFontFamily(arrayList, integer, integer2, string5);
                }
                if (string3 != null) {
                    arrayList.add(new FontRequestSpec(string, string2, string3, base64ArrayResource, null, null));
                    if (string4 != null) {
                        arrayList.add(new FontRequestSpec(string, string2, string4, base64ArrayResource, null, null));
                    }
                    return new ProviderFontFamily(arrayList, integer, integer2, string5);
                }
                Logger2.reportError("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList arrayList2 = new ArrayList();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("font")) {
                        TypedArray typedArrayObtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.fontFamilyFont);
                        // Each font attribute is read from its first index when present and from
                        // the paired index otherwise. The defaults are 400, 0 and false.
                        int i = typedArrayObtainAttributes3.getInt(typedArrayObtainAttributes3.hasValue(8) ? 8 : 1, 400);
                        boolean z = 1 == typedArrayObtainAttributes3.getInt(typedArrayObtainAttributes3.hasValue(6) ? 6 : 2, 0);
                        int i2 = typedArrayObtainAttributes3.getInt(typedArrayObtainAttributes3.hasValue(9) ? 9 : 3, 0);
                        String string9 = typedArrayObtainAttributes3.getString(typedArrayObtainAttributes3.hasValue(7) ? 7 : 4);
                        int resourceId2 = typedArrayObtainAttributes3.getResourceId(typedArrayObtainAttributes3.hasValue(5) ? 5 : 0, 0);
                        String string10 = typedArrayObtainAttributes3.getString(typedArrayObtainAttributes3.hasValue(5) ? 5 : 0);
                        typedArrayObtainAttributes3.recycle();
                        while (xmlResourceParser.next() != 3) {
                            skipXmlElement(xmlResourceParser);
                        }
                        arrayList2.add(new FontFileEntry(i, i2, resourceId2, string10, string9, z));
                    } else {
                        skipXmlElement(xmlResourceParser);
                    }
                }
            }
            // A family without font children yields null rather than an empty family.
            if (arrayList2.isEmpty()) {
                return null;
            }
            return new FontFileFamily((FontFileEntry[]) arrayList2.toArray(new FontFileEntry[0]));
        }
        skipXmlElement(xmlResourceParser);
        return null;
    }

    /**
     * Visits ancestors of node, nearest first, whose traverse key equals key. It first walks the
     * modifier chain above node inside its own layout node, then each parent layout node from its
     * tail. The consumer returns Boolean, and false stops the whole walk. Kind bit 0x40000 marks
     * chains worth entering.
     */
    public static final void visitAncestorsByKey(NodeHandle node, Object key, UnaryFunction consumer) {
        UiNode startNode = (UiNode) node;
        // A detached node has no reliable parent chain, so this fails before any traversal.
        if (!startNode.self.attached) {
            StateChecks.fail("visitAncestors called on an unattached node");
        }
        UiNode current = startNode.self.parent;
        TreeLayoutNode layoutNode = NodeUtils.requireLayoutNode(node);
        while (layoutNode != null) {
            // aggregateKinds on the chain head summarises the whole chain. Layout nodes without
            // bit 0x40000 anywhere are skipped without walking.
            if ((((UiNode) layoutNode.nodes.head).aggregateKinds & 0x40000) != 0) {
                while (current != null) {
                    if ((current.kinds & 0x40000) != 0) {
                        UiNode walker = current;
                        NodeVector stack = null;
                        while (walker != null) {
                            if (walker instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) walker;
                                boolean cont = true;
                                if (key.equals(traversable.traverseKey())) {
                                    cont = (Boolean) consumer.invoke(traversable);
                                }
                                if (!cont) {
                                    return;
                                }
                            } else if ((walker.kinds & 0x40000) != 0 && walker instanceof DelegatingNode) {
                                UiNode delegate = ((DelegatingNode) walker).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kinds & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            walker = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new UiNode[16]);
                                            }
                                            if (walker != null) {
                                                stack.add(walker);
                                                walker = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // Exactly one matching delegate replaces walker, so the loop
                                // re-examines it without popping. With zero or several, the next
                                // node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            walker = NodeUtils.popNext(stack);
                        }
                    }
                    current = current.parent;
                }
            }
            // Moving to the parent layout node restarts from its tail. The chain is still walked
            // upward through parent links, so it runs from the tail back toward the head.
            layoutNode = layoutNode.getParentNode();
            current = null;
            if (layoutNode != null && layoutNode.nodes != null) {
                current = (TailNode) layoutNode.nodes.tail;
            }
        }
    }

    /**
     * Same walk as visitAncestorsByKey, but the target is element itself. Matching uses
     * null-tolerant key equality plus an identical runtime class, so a subclass with the same key
     * is not visited.
     */
    public static final void visitAncestorsMatching(TraversableNode element, UnaryFunction consumer) {
        // matches ancestors with the same traverse key and class
        UiNode startNode = (UiNode) element;
        if (!startNode.self.attached) {
            StateChecks.fail("visitAncestors called on an unattached node");
        }
        UiNode current = startNode.self.parent;
        TreeLayoutNode layoutNode = NodeUtils.requireLayoutNode(element);
        while (layoutNode != null) {
            if ((((UiNode) layoutNode.nodes.head).aggregateKinds & 0x40000) != 0) {
                while (current != null) {
                    if ((current.kinds & 0x40000) != 0) {
                        UiNode walker = current;
                        NodeVector stack = null;
                        while (walker != null) {
                            if (walker instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) walker;
                                boolean cont = true;
                                if (LocaleOps.areEqual(element.traverseKey(), traversable.traverseKey()) && element.getClass() == traversable.getClass()) {
                                    cont = (Boolean) consumer.invoke(traversable);
                                }
                                if (!cont) {
                                    return;
                                }
                            } else if ((walker.kinds & 0x40000) != 0 && walker instanceof DelegatingNode) {
                                UiNode delegate = ((DelegatingNode) walker).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kinds & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            walker = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new UiNode[16]);
                                            }
                                            if (walker != null) {
                                                stack.add(walker);
                                                walker = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            walker = NodeUtils.popNext(stack);
                        }
                    }
                    current = current.parent;
                }
            }
            layoutNode = layoutNode.getParentNode();
            current = null;
            if (layoutNode != null && layoutNode.nodes != null) {
                current = (TailNode) layoutNode.nodes.tail;
            }
        }
    }

    /**
     * Walks the subtree depth first; removeAt(size - 1) makes the vector a stack. The consumer
     * returns a TraversalAction. CancelTraversal ends everything. SkipSubtreeAndContinueTraversal
     * jumps to the next stacked node without queuing the current node's children.
     */
    public static final void visitSubtreeByTag(UiNode startNode, String targetTag, UnaryFunction consumer) {
        // depth-first walk over the subtree, tag match via string equality
        if (!startNode.self.attached) {
            StateChecks.fail("visitSubtreeIf called on an unattached node");
        }
        NodeVector queue = new NodeVector(new UiNode[16]);
        UiNode firstChild = startNode.self.child;
        // With no child in the modifier chain, the walk starts from the children provided by
        // addChildren instead of the chain itself.
        if (firstChild == null) {
            NodeUtils.addChildren(queue, startNode.self);
        } else {
            queue.add(firstChild);
        }
        visit:
        while (true) {
            int size = queue.size;
            if (size == 0) return;
            UiNode node = (UiNode) queue.removeAt(size - 1);
            if ((node.aggregateKinds & 0x40000) != 0) {
                // The chain walk stops at the first detached modifier, so nodes detached mid-walk
                // are not visited.
                for (UiNode walker = node; walker != null && walker.attached; walker = walker.child) {
                    if ((walker.kinds & 0x40000) != 0) {
                        UiNode current = walker;
                        NodeVector delegateStack = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                TraversalAction signal;
                                // A null traverse key never matches. A null targetTag throws
                                // NullPointerException here.
                                if (targetTag.equals(traversable.traverseKey())) {
                                    signal = (TraversalAction) consumer.invoke(traversable);
                                } else {
                                    signal = TraversalAction.ContinueTraversal;
                                }
                                if (signal == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (signal == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue visit;
                                }
                            } else if ((current.kinds & 0x40000) != 0 && current instanceof DelegatingNode) {
                                UiNode delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kinds & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (delegateStack == null) {
                                                delegateStack = new NodeVector(new UiNode[16]);
                                            }
                                            if (current != null) {
                                                delegateStack.add(current);
                                                current = null;
                                            }
                                            delegateStack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popNext(delegateStack);
                        }
                    }
                }
            }
            // Children are queued only after the whole chain was walked without a skip or cancel
            // signal.
            NodeUtils.addChildren(queue, node);
        }
    }

    /**
     * Subtree version of visitAncestorsMatching: the consumer is called only for nodes whose key
     * equals startNode's key and whose runtime class is identical.
     */
    public static final void visitSubtreeMatching(TraversableNode startNode, UnaryFunction consumer) {
        // depth-first walk over the subtree, match by traverse key and class
        UiNode startJq = (UiNode) startNode;
        if (!startJq.self.attached) {
            StateChecks.fail("visitSubtreeIf called on an unattached node");
        }
        NodeVector queue = new NodeVector(new UiNode[16]);
        UiNode firstChild = startJq.self.child;
        if (firstChild == null) {
            NodeUtils.addChildren(queue, startJq.self);
        } else {
            queue.add(firstChild);
        }
        visit:
        while (true) {
            int size = queue.size;
            if (size == 0) return;
            UiNode node = (UiNode) queue.removeAt(size - 1);
            if ((node.aggregateKinds & 0x40000) != 0) {
                for (UiNode walker = node; walker != null && walker.attached; walker = walker.child) {
                    if ((walker.kinds & 0x40000) != 0) {
                        UiNode current = walker;
                        NodeVector delegateStack = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) current;
                                TraversalAction signal;
                                if (LocaleOps.areEqual(startNode.traverseKey(), traversable.traverseKey()) && startNode.getClass() == traversable.getClass()) {
                                    signal = (TraversalAction) consumer.invoke(traversable);
                                } else {
                                    signal = TraversalAction.ContinueTraversal;
                                }
                                if (signal == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (signal == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue visit;
                                }
                            } else if ((current.kinds & 0x40000) != 0 && current instanceof DelegatingNode) {
                                UiNode delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kinds & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (delegateStack == null) {
                                                delegateStack = new NodeVector(new UiNode[16]);
                                            }
                                            if (current != null) {
                                                delegateStack.add(current);
                                                current = null;
                                            }
                                            delegateStack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popNext(delegateStack);
                        }
                    }
                }
            }
            NodeUtils.addChildren(queue, node);
        }
    }

    public static final JsonSpecException createNonFiniteValueException(Number value, String key) {
        String msg = buildNonFiniteValueMessage(value, key);
        String opt = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'";
        return new JsonSpecException(msg, opt);
    }

    public static final JsonSpecException createInvalidMapKeyException(SerialDescriptor desc) {
        desc.getClass();
        String message = "Value of type '" + desc.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + desc.getKind() + "'";
        desc.getSerialName();
        String hint = "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.";
        return new JsonSpecException(message, hint);
    }

    /**
     * All four corners receive the same packed value. The unpack and repack through raw float bits
     * return the same bits.
     */
    public static final RoundedBox createRoundedRectRadii(float topLeft, float topRight, float bottomRight, float bottomLeft, long value) {
        float f1 = Float.intBitsToFloat((int)(value >> 32));
        float f2 = Float.intBitsToFloat((int)(value & 0xFFFFFFFFL));
        long integral = ((long)Float.floatToRawIntBits(f1) << 32) | (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL);
        return new RoundedBox(topLeft, topRight, bottomRight, bottomLeft, integral, integral, integral, integral);
    }

    public static final ChannelFlowRef createConflatedFlow(SuspendBlock block) {
        return new ChannelFlowRef(block, EmptyContext.INSTANCE, -2, OverflowStrategy.SUSPEND);
    }

    /**
     * Throws when the subclass has a property with the same name as the class discriminator. When
     * the discriminator mode is ALL_JSON_OBJECTS and both serial names are equal, the message
     * names the mode instead of the base class.
     */
    public static final void checkDiscriminatorConflict(JsonFormat json, KSerializer serializer, KSerializer serializer2, String discriminator) {
        SerialDescriptor descriptorA = serializer2.getDescriptor();
        descriptorA.getClass();
        json.getClass();
        JsonNaming.validate(json, descriptorA);
        List names = AssetLookup.elementNames(descriptorA);
        if (names.contains(discriminator)) {
            String baseClassName = serializer.getDescriptor().getSerialName();
            String className = serializer2.getDescriptor().getSerialName();
            String message;
            if (json.configuration.discriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && LocaleOps.areEqual(baseClassName, className)) {
                message = "in ALL_JSON_OBJECTS class discriminator mode";
            } else {
                message = Concatenator.wrap('\'', "as base class '", baseClassName);
            }
            String msg = HashUtils.finish(HashUtils.builder("Class '", className, "' cannot be serialized ", message, " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            String opt = "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.";
            throw new JsonSpecException(msg, opt);
        }
    }

    public static final void rejectPolymorphicSerializer(SharedHelpers kind) {
        kind.getClass();
        if (kind instanceof EnumSerialKind) {
            Logger2.reportIllegalArgument("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kind instanceof PrimitiveSerialKind) {
            Logger2.reportIllegalArgument("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (kind instanceof PolymorphicSerialKind) {
            Logger2.reportIllegalArgument("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * The first discriminator annotation on the descriptor overrides the configured default.
     */
    public static final String getClassDiscriminator(JsonFormat json, SerialDescriptor desc) {
        desc.getClass();
        json.getClass();
        Iterator iterator = ((List<Annotation>) desc.getAnnotations()).iterator();
        while (iterator.hasNext()) {
            Object annotation = iterator.next();
            if (annotation instanceof DiscriminatorAnnotation) {
                DiscriminatorAnnotation anno = (DiscriminatorAnnotation) annotation;
                return anno.discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    /**
     * Handler.createAsync exists from API 28. Below that, the hidden Handler(Looper, Callback,
     * boolean) constructor is called with async true. If reflection fails, a plain handler is
     * returned. Exceptions thrown by the constructor itself are rethrown unwrapped.
     */
    public static Handler createHandlerCompat(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.createAsyncHandlerCompat(looper);
        } else {
            // invoke Handler(Looper, Handler.Callback, boolean) via reflection
            try {
                Class[] paramTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                java.lang.reflect.Constructor ctor = Handler.class.getDeclaredConstructor(paramTypes);
                return (Handler) ctor.newInstance(looper, (Object)null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else if (cause instanceof Error) {
                    throw (Error) cause;
                } else {
                    IllegalStateThrower.rethrow(cause);
                    return null;
                }
            }
        }
    }

    /**
     * A detached node reports zero bounds. includeReservedWindowSpace is used only on the
     * non-window path.
     */
    public static final Bounds getNodeCoordinates(UiNode node, boolean toWindow, boolean includeReservedWindowSpace) {
        if (!node.self.attached) {
            return Bounds.ZERO;
        }
        if (!toWindow) {
            NodeCoordinator coordinator = NodeUtils.requireCoordinator(node, 8);
            return CoordinateUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, includeReservedWindowSpace);
        }
        return NodeUtils.requireCoordinator(node, 8).boundsInRoot();
    }

    /**
     * Returns defaultValue without searching when element is null, the list is empty, or the key
     * at defaultValue already equals element. Otherwise it searches and falls back to
     * defaultValue. For example, with keys [a, b, c] and default 1: b gives 1, c gives 2 and z
     * gives 1.
     */
    public static final int indexOfOrDefault(int defaultValue, IndexedKeys list, Object element) {
        if (element != null && list.count() != 0 && (defaultValue >= list.count() || !element.equals(list.keyAt(defaultValue)))) {
            int index = list.indexOf(element);
            if (index != -1) {
                return index;
            }
        }
        return defaultValue;
    }

    /**
     * Used only for ellipsized left-to-right lines whose left edge is negative; every other line
     * gets 0. The offset is the free width after the ellipsis glyph and the kept text, plus
     * |lineLeft|, and centered lines get half the free width. For example, width 100, lineLeft
     * -20, ellipsis starting at x 50 and glyph width 10 give 40, or 30 when centered.
     */
    public static final float computeLeftEllipsisOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = TextLayoutUtils.sharedState;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float fHorizontalOffset = paint.measureText("…") + (primaryHorizontal - lineLeft);
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                fHorizontalOffset = ((layout.getWidth() - fHorizontalOffset) / 2.0f) + Math.abs(lineLeft);
            } else {
                fHorizontalOffset = (layout.getWidth() - fHorizontalOffset) + Math.abs(lineLeft);
            }
            return fHorizontalOffset;
        }
        return 0.0f;
    }

    /**
     * Mirror case for right-to-left lines that extend past the layout width. The result is
     * negative. For example, width 100, lineRight 120, ellipsis at x 60 and glyph width 10 give
     * -50, or -35 when centered.
     */
    public static final float computeRightEllipsisOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = TextLayoutUtils.sharedState;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float fHorizontalOffset = paint.measureText("…") + (layout.getLineRight(i) - primaryHorizontal);
                if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                    fHorizontalOffset = (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - fHorizontalOffset) / 2.0f);
                } else {
                    fHorizontalOffset = (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - fHorizontalOffset);
                }
                return fHorizontalOffset;
            }
        }
        return 0.0f;
    }

    /**
     * wholeUnits is widened before the multiply, so large products don't overflow int. For
     * example, 3 whole units of size 4 plus fraction 0.5 give 12 + 2 = 14.
     */
    public static final long computeBufferSize(ImageBufferInfo imageBuffer) {
        long pixelCount = (long)imageBuffer.wholeUnits() * imageBuffer.unitSize();
        long bufferCount = AssetLookup.roundToLong(imageBuffer.fractionalUnits() * imageBuffer.unitSize());
        return bufferCount + pixelCount;
    }
    // Moved from AppUtils: the image loader builder's inlined components DSL (Coil internals: builder fields, gif decoder not served); no caller.
    public static final LoaderBuilder createImageLoader(Context context) {
        LoaderBuilder builder = new LoaderBuilder(Objects.requireNonNull(context));
        ComponentRegistry config = builder.components;
        ComponentList configOps = config.fetchers;
        NetworkFetcherFactory withNetwork = new NetworkFetcherFactory(configOps);
        configOps.add(withNetwork);
        ComponentList configOps2 = config.decoders;
        GifDecoderFactory withGifDecoder = new GifDecoderFactory();
        configOps2.add(withGifDecoder);
        ImageIoDecoderFactory withImageIO = new ImageIoDecoderFactory();
        configOps2.add(withImageIO);
        return builder;
    }

    // Moved from AppUtils: the layout node's measurement invalidation (Compose node internals: requireLayoutNode); its callers are modifier node copies.
    public static final void invalidateLayout(MeasuredNode node) {
        NodeUtils.requireLayoutNode(node).invalidateMeasurements();
    }

}
