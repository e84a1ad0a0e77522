/*
 * Orders semantic nodes for traversal. collectNodes walks a subtree depth-first and collects nodes
 * that pass two predicate functions. Each traversal group is ordered on its own by a recursive
 * buildOrderedNodes call and stored in an id-keyed map. buildOrderedNodes groups the collected
 * nodes into rows of overlapping vertical extent, sorts the rows top to bottom and each row by a
 * direction-dependent comparator, and re-sorts the flat list. It then splices each group's ordered
 * nodes in at the group node's position.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class NodeLayout {

    // Index 0 is used for right-to-left layouts, index 1 for left-to-right ones
    public static final Comparator[] COMPARATORS;

    public static final TraversalPolicy DEFAULT_POLICY;

    static {
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparatorCopies base = i == 0 ? SortComparatorCopies.BY_BOUNDS_RTL : SortComparatorCopies.BY_BOUNDS;
            ComparatorWrapper inner = new ComparatorWrapper(base, (byte) 4);
            comparators[i] = new ComparatorWrapper(inner, (byte) 5);
        }
        COMPARATORS = comparators;
        DEFAULT_POLICY = new TraversalPolicy((byte) 1);
    }

    /**
     * Appends qualifying nodes of this subtree to arrayList in depth-first pre-order. The
     * predicates and groupMap pass through the recursion unchanged, so every group met below lands
     * in the same map.
     */
    public static final void collectNodes(SemanticNode node, ArrayList arrayList, SwitchFunction switchFunction, SwitchFunction switchFunction2, IntKeyMap groupMap) {
        SemanticConfig config;
        config = node.config;
        Boolean bool = (Boolean) config.values.get(SemanticProps.TRAVERSAL_GROUP);

        boolean isGroup = bool != null ? bool.booleanValue() : false;
        // A node is listed only when it is a group or switchFunction2 accepts it, and
        // switchFunction also accepts it; a group that switchFunction rejects still gets its map
        // entry below.
        if (isGroup || ((Boolean) switchFunction2.invoke(node)).booleanValue()) {
            if (((Boolean) switchFunction.invoke(node)).booleanValue()) {
                arrayList.add(node);
            }
        }
        // A group's descendants never go into arrayList; they are ordered separately from its
        // children and spliced in later by the caller through groupMap.
        if (isGroup) {
            groupMap.set(node.id, buildOrderedNodes(node, switchFunction, switchFunction2, SemanticNode.children(7, node)));
        } else {
            List children = SemanticNode.children(7, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                collectNodes((SemanticNode) children.get(i), arrayList, switchFunction, switchFunction2, groupMap);
            }
        }
    }

    /**
     * Returns the traversal order for the nodes in list (collectNodes passes node's children);
     * node itself only supplies the layout direction.
     */
    public static final ArrayList buildOrderedNodes(
            SemanticNode node,
            SwitchFunction switchFunction,
            SwitchFunction switchFunction2,
            List list) {

        IntKeyMap emptyMap = IntKeyMaps.EMPTY;
        IntKeyMap orderMap = new IntKeyMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectNodes((SemanticNode) list.get(i), arrayList, switchFunction, switchFunction2, orderMap);
        }
        int rtl = node.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                SemanticNode current = (SemanticNode) arrayList.get(i2);
                placed:
                {
                    // Join the first row whose vertical extent overlaps this node
                    if (i2 != 0) {
                        float top = current.bounds().top;
                        float bottom = current.bounds().bottom;
                        // A node with zero or negative height never joins an existing row and
                        // always starts its own.
                        boolean isEmpty = top >= bottom;
                        int lastGroup = arrayList2.size() - 1;
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                Bounds groupBounds = (Bounds) ((Pair) arrayList2.get(groupIndex)).first;
                                float groupTop = groupBounds.top;
                                float groupBottom = groupBounds.bottom;
                                // Overlap uses half-open ranges: a row spanning 0 to 50 accepts a
                                // node spanning 40 to 80, but not one that starts exactly at 50.
                                if (!isEmpty && !(groupTop >= groupBottom) && Math.max(top, groupTop) < Math.min(bottom, groupBottom)) {
                                    // The row keeps only the shared vertical band, so the example
                                    // row becomes 40 to 50 and later nodes must overlap that
                                    // narrower band; left is clamped to at least zero and right is
                                    // unchanged.
                                    Bounds merged = new Bounds(Math.max(groupBounds.left, 0.0f), Math.max(groupBounds.top, top),
                                            Math.min(groupBounds.right, Float.POSITIVE_INFINITY), Math.min(groupBottom, bottom));
                                    arrayList2.set(groupIndex, new Pair(merged, ((Pair) arrayList2.get(groupIndex)).second));
                                    ((List) ((Pair) arrayList2.get(groupIndex)).second).add(current);
                                    break placed;
                                }
                                if (groupIndex == lastGroup) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                    Bounds currentBounds = current.bounds();
                    arrayList2.add(new Pair(currentBounds, ListFactory.mutableListOf(new SemanticNode[]{current})));
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        CollectionSort.sortWith(arrayList2, SortComparatorCopies.BY_TOP);
        ArrayList arrayList4 = new ArrayList();
        // An rtl value of 1 picks COMPARATORS[0], the right-to-left entry; rows are concatenated
        // in top order, each sorted internally.
        Comparator comparator = COMPARATORS[rtl ^ 1];
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Pair pair3 = (Pair) it.next();
            CollectionSort.sortWith((List) pair3.second, comparator);
            arrayList4.addAll((Collection) pair3.second);
        }

        CollectionSort.sortWith(arrayList4, new NodeOrderComparator((byte) 9));
        int i4 = 0;
        while (i4 <= arrayList4.size() - 1) {
            // Group expansion: the group node stays only if switchFunction2 accepts it, and its
            // ordered members are inserted right after it, or in its place when it was removed.
            List list2 = (List) orderMap.get(((SemanticNode) arrayList4.get(i4)).id);
            if (list2 != null) {
                if (!((Boolean) switchFunction2.invoke(arrayList4.get(i4))).booleanValue()) {
                    arrayList4.remove(i4);
                } else {
                    i4++;
                }
                arrayList4.addAll(i4, list2);
                // Skipping the inserted nodes keeps them from being examined again; nested groups
                // inside them were already expanded by the recursive call.
                i4 += list2.size();
            } else {
                i4++;
            }
        }
        return arrayList4;
    }
}
