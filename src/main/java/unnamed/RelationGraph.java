/*
 * Indexes an AssetLibrary once, in the constructor, into maps that the query methods only read.
 * Assets are keyed by id, non-alias relations become directed edges grouped by source and by
 * target, and alias relations are grouped under both endpoints. Each id also gets a count of the
 * relations touching it. collectComponent walks the alias groups, and connectedNodes combines that
 * walk with the by-target groups to gather everything that reaches an id. neighborNodes and the
 * wrappers at the end answer one-hop questions from the same maps, whose LinkedHashMap groups keep
 * the library's relation order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RelationGraph {
    public final LinkedHashMap nodesById;
    public final ArrayList edges;
    public final LinkedHashMap edgesByFrom;
    public final LinkedHashMap edgesByTo;
    public final LinkedHashMap aliasEdgesByNode;
    public final LinkedHashMap degreeByNode;
    /** degreeByNode under the name the asset detail screen's delete dialog reads (an id missing from it has no links). */
    public final LinkedHashMap linkCounts;

    public RelationGraph(AssetLibrary data) {
        data.getClass();
        // The local names are swapped: assets holds the library's relations and assets2 holds its
        // assets.
        List assets = data.relations;
        Iterable assets2 = data.assets;

        // The map starts with at least 16 buckets, and for an iterable that is not a collection
        // the size estimate falls back to 10. A repeated asset id keeps the last asset.
        int capacity = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(assets2, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = assets2.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            linkedHashMap.put(((AccountEntry) next).id, next);
        }
        this.nodesById = linkedHashMap;

        // Alias relations are kept out of the directed edge list
        ArrayList arrayList = new ArrayList();
        Iterator iterator2 = assets.iterator();
        while (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            if (((AssetRelation) next2).type != CategoryType.alias) {
                arrayList.add(next2);
            }
        }
        this.edges = arrayList;

        // Only ids that are the source of at least one directed edge get a key. edgesFrom returns
        // xs1.U for the rest.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator iterator4 = arrayList.iterator();
        while (iterator4.hasNext()) {
            Object next = iterator4.next();
            Long l2 = ((AssetRelation) next).fromId;
            Object obj = linkedHashMap2.get(l2);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap2.put(l2, obj);
            }
            ((List) obj).add(next);
        }
        this.edgesByFrom = linkedHashMap2;

        // Same grouping, keyed by target id. edgesTo and connectedNodes read it.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator iterator5 = arrayList.iterator();
        while (iterator5.hasNext()) {
            Object next3 = iterator5.next();
            Long l4 = ((AssetRelation) next3).toId;
            Object obj2 = linkedHashMap3.get(l4);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap3.put(l4, obj2);
            }
            ((List) obj2).add(next3);
        }
        this.edgesByTo = linkedHashMap3;

        // A single pass over all relations, aliases included. Each relation counts once per
        // endpoint, and an alias is also listed under both endpoints. Example: relations 1→2 and
        // alias 1~3 give counts {1:2, 2:1, 3:1} and alias groups {1:[1~3], 3:[1~3]}. A relation
        // from an id to itself counts twice for that id.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        Iterator iterator6 = assets.iterator();
        while (true) {
            if (!iterator6.hasNext()) {
                // The fields are set only after the loop ends. linkCounts is the same map object
                // as degreeByNode.
                this.aliasEdgesByNode = linkedHashMap4;
                this.degreeByNode = linkedHashMap5;
                this.linkCounts = linkedHashMap5;
                return;
            }
            AssetRelation assetv52 = (AssetRelation) iterator6.next();
            long j = assetv52.fromId;
            long j2 = assetv52.toId;
            Long l6 = j;
            Integer num = (Integer) linkedHashMap5.get(Long.valueOf(j));
            linkedHashMap5.put(l6, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            Long l8 = j2;
            Integer num2 = (Integer) linkedHashMap5.get(Long.valueOf(j2));
            linkedHashMap5.put(l8, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
            if (assetv52.type == CategoryType.alias) {
                Long l10 = j;
                Object obj3 = linkedHashMap4.get(l10);
                if (obj3 == null) {
                    obj3 = new ArrayList();
                    linkedHashMap4.put(l10, obj3);
                }
                ((Collection) obj3).add(assetv52);
                Long l11 = j2;
                Object obj4 = linkedHashMap4.get(l11);
                if (obj4 == null) {
                    obj4 = new ArrayList();
                    linkedHashMap4.put(l11, obj4);
                }
                ((Collection) obj4).add(assetv52);
            }
        }
    }

    // Walks alias edges from the start node and records every newly reached node
    public static final void collectComponent(RelationGraph relationGraph, Set set, ArrayList arrayList, ArrayList arrayList2, long j) {
        long fromId;
        // The local visited set starts with j, so no id is pushed twice and cycles end. The stack
        // pops from its end, which makes the walk depth-first.
        Set<Long> OpenScopeWidget = SetFactory.setOf(new Long[] {Long.valueOf(j)});
        OpenScopeWidget StateHolder2 = new OpenScopeWidget(StatementInserter.singletonList(Long.valueOf(j)));
        while (!StateHolder2.isEmpty()) {
            long longValue = ((Number) StateHolder2.removeLast()).longValue();
            Iterable toolExecutor = (List) relationGraph.aliasEdgesByNode.get(Long.valueOf(longValue));
            if (toolExecutor == null) {
                // An id with no alias links yields xs1.U, so nothing is pushed from it.
                toolExecutor = xs1.U;
            }
            Iterable iterable = toolExecutor;
            for (AssetRelation assetv5 : (Iterable<AssetRelation>) iterable) {
                assetv5.getClass();
                // Each alias relation is stored under both endpoints, so the walk moves to
                // whichever end is not the current id.
                if (assetv5.fromId == longValue) {
                    fromId = assetv5.toId;
                } else {
                    fromId = assetv5.fromId;
                }
                if (OpenScopeWidget.add(Long.valueOf(fromId))) {
                    StateHolder2.addLast(Long.valueOf(fromId));
                }
            }
        }
        // Merges the result into the caller's state. Each reached id, j included, that is not yet
        // in set is appended to both lists, so repeated calls add each id only once.
        for (Number number : (List<Number>) CollectionUtils.toList(OpenScopeWidget)) {
            long longValue2 = number.longValue();
            if (set.add(Long.valueOf(longValue2))) {
                arrayList.add(Long.valueOf(longValue2));
                arrayList2.add(Long.valueOf(longValue2));
            }
        }
    }

    public final AccountEntry findNode(long j) {
        return (AccountEntry) this.nodesById.get(Long.valueOf(j));
    }

    public final List edgesFrom(long j) {
        List list = (List) this.edgesByFrom.get(Long.valueOf(j));
        return list == null ? xs1.U : list;
    }

    public final List edgesTo(long j) {
        List list = (List) this.edgesByTo.get(Long.valueOf(j));
        return list == null ? xs1.U : list;
    }

    public final ArrayList connectedNodes(long j) {
        // set starts with j, so j itself never enters the result. arrayList collects the ids to
        // return, and arrayList2 is a work queue seeded with j.
        Set OpenScopeWidget = SetFactory.setOf(new Long[] {Long.valueOf(j)});
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = StatementInserter.arrayListOf(new Long[] {Long.valueOf(j)});
        // Ids aliased to j are pulled in first, so they join both the result and the queue.
        RelationGraph.collectComponent(this, OpenScopeWidget, arrayList, arrayList2, j);
        // The queue grows while it is scanned, and the index loop runs until no new id appears.
        // Each queued id adds the sources of its incoming edges, then their alias groups. Example:
        // edges 2→1 and alias 2~3, query 1, give 2 from the edge and 3 from its alias, so the
        // nodes are 2 and 3.
        for (int i = 0; i < arrayList2.size(); i++) {
            long longValue = ((Number) arrayList2.get(i)).longValue();
            Iterable toolExecutor = (List) this.edgesByTo.get(Long.valueOf(longValue));
            if (toolExecutor == null) {
                toolExecutor = xs1.U;
            }
            for (AssetRelation assetv5 : (Iterable<AssetRelation>) toolExecutor) {
                long j3 = assetv5.fromId;
                if (OpenScopeWidget.add(Long.valueOf(j3))) {
                    arrayList.add(Long.valueOf(j3));
                    arrayList2.add(Long.valueOf(j3));
                    RelationGraph.collectComponent(this, OpenScopeWidget, arrayList, arrayList2, assetv5.fromId);
                }
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator6 = arrayList.iterator();
        while (iterator6.hasNext()) {
            long longValue2 = ((Number) iterator6.next()).longValue();
            // Ids with no matching asset are dropped here.
            Object value = this.nodesById.get(Long.valueOf(longValue2));
            if (value != null) {
                arrayList3.add(value);
            }
        }
        return arrayList3;
    }

    public final List neighborNodes(long j) {
        Iterable edgesFrom = edgesFrom(j);
        ArrayList arrayList = new ArrayList(IterableUtil.collectionSizeOrDefault(edgesFrom, 10));
        Iterator iterator = edgesFrom.iterator();
        while (iterator.hasNext()) {
            arrayList.add(Long.valueOf(((AssetRelation) iterator.next()).toId));
        }
        // Collects the targets of j's outgoing edges, then keeps incoming sources not among them.
        // Example: edges 1→5, 6→1 and 5→1, query 1: the targets are {5}, the sources are {6,5},
        // and only node 6 is returned.
        Set set = CollectionUtils.toSet(arrayList);
        Iterable edgesTo = edgesTo(j);
        ArrayList arrayList2 = new ArrayList(IterableUtil.collectionSizeOrDefault(edgesTo, 10));
        Iterator iterator3 = edgesTo.iterator();
        while (iterator3.hasNext()) {
            arrayList2.add(Long.valueOf(((AssetRelation) iterator3.next()).fromId));
        }
        Iterable toolExecutor = CollectionUtils.minus((Iterable) CollectionUtils.toSet(arrayList2), (Iterable) set);
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator5 = toolExecutor.iterator();
        while (iterator5.hasNext()) {
            long longValue = ((Number) iterator5.next()).longValue();
            Object value = this.nodesById.get(Long.valueOf(longValue));
            if (value != null) {
                arrayList3.add(value);
            }
        }
        // Ids without an asset are skipped before the sort with SortComparator variant 8.
        return CollectionUtils.sortedWith(arrayList3, new SortComparator((byte) 8));
    }

    /** The account (node) with this id, or null (findNode). */
    public final AccountEntry accountById(long j) {
        return findNode(j);
    }

    /**
     * The links of the accounts that depend on j (it is their login or recovery email, edgesTo): the
     * security report lists an account that others depend on and that has no filled one-time-code
     * field as missing a second factor (the assistant's report: "被其他账号依赖、但没记录 2FA").
     */
    public final List twoFactorOptions(long j) {
        return edgesTo(j);
    }

    /** The accounts linked to j as the same account (alias links, either end), for the report's similar pairs. */
    public final List similarEntries(long j) {
        List links = (List) this.aliasEdgesByNode.get(Long.valueOf(j));
        ArrayList result = new ArrayList();
        if (links != null) {
            for (Object link : links) {
                AssetRelation relation = (AssetRelation) link;
                // A self alias on j returns j itself. Missing assets are skipped, and each call
                // builds a new list, which is empty when j has no alias links.
                Object other = this.nodesById.get(Long.valueOf(relation.fromId == j ? relation.toId : relation.fromId));
                if (other != null) {
                    result.add(other);
                }
            }
        }
        return result;
    }

    /** The relations pointing at node j: the items linked to it (edgesTo). */
    public final List relationsOf(long j) {
        return edgesTo(j);
    }

    /** The assets that reach j (connectedNodes), as the asset detail screen lists them. */
    public final ArrayList fieldsFor(long j) {
        return connectedNodes(j);
    }

    /** The assets linked into j that j does not link to (neighborNodes), as the asset detail screen lists them. */
    public final List linksFor(long j) {
        return neighborNodes(j);
    }
}
