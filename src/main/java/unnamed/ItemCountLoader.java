/*
 * Implements a two-argument block (arity 2 passed to lp5) over a SyncManager. h makes a fresh copy
 * through s, which stores the d61 in result, and then runs its body u. Variant 0 builds a
 * ContactList from two label-grouped count lists, the row count of the pending table and the
 * number of blob hashes with no file on disk. Variant 1 decides whether dirty data calls for
 * scheduleDelayedAnnounce. In both bodies, a Throwable inside the try block becomes an ow4 and is
 * swapped for a fallback value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Variant 0 loads the pending and stored counts; variant 1 schedules a delayed announce when there is dirty data.
public final class ItemCountLoader extends lp5 implements sf2 {
    public final byte variant;
    public Object result;
    public final SyncManager repository;

    public ItemCountLoader(SyncManager syncManager, t41 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = syncManager;
    }

    // Sums the per-table counts under their category label and sorts the totals.
    public static final ArrayList groupByCategory(HashMap counts) {
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object obj : counts.entrySet()) {
            String key = (String) ((Map.Entry) obj).getKey();
            int resId;
            // Each table key maps to a string resource, and several keys share one. For example,
            // assets, assetRelations, assetFields and assetVault all count under one label, and
            // unlisted keys use the default resource.
            switch (key) {
                case "expenses":
                    resId = 2131691147;
                    break;
                case "assets":
                    resId = 2131691142;
                    break;
                case "family":
                    resId = 2131691148;
                    break;
                case "health":
                    resId = 2131691150;
                    break;
                case "people":
                    resId = 2131691156;
                    break;
                case "memories":
                    resId = 2131691152;
                    break;
                case "messages":
                    resId = 2131691144;
                    break;
                case "profile":
                    resId = 2131691158;
                    break;
                case "familyDevices":
                    resId = 2131691148;
                    break;
                case "cards":
                    resId = 2131691143;
                    break;
                case "goals":
                    resId = 2131691149;
                    break;
                case "meals":
                    resId = 2131691151;
                    break;
                case "moods":
                    resId = 2131691153;
                    break;
                case "notes":
                    resId = 2131691154;
                    break;
                case "plans":
                    resId = 2131691157;
                    break;
                case "planEntries":
                    resId = 2131691157;
                    break;
                case "assetRelations":
                    resId = 2131691142;
                    break;
                case "assetFields":
                    resId = 2131691142;
                    break;
                case "documents":
                    resId = 2131691146;
                    break;
                case "members":
                    resId = 2131691148;
                    break;
                case "reminders":
                    resId = 2131691159;
                    break;
                case "conversations":
                    resId = 2131691144;
                    break;
                case "devices":
                    resId = 2131691145;
                    break;
                case "goalSteps":
                    resId = 2131691149;
                    break;
                case "assetVault":
                    resId = 2131691142;
                    break;
                default:
                    resId = 2131691155;
                    break;
            }
            String label = AppStrings.get(resId);
            // Grouping is by the resolved label text, and the LinkedHashMap keeps labels in the
            // order they are first met.
            Object bucket = grouped.get(label);
            if (bucket == null) {
                bucket = new ArrayList();
                grouped.put(label, bucket);
            }
            ((List) bucket).add(obj);
        }
        LinkedHashMap totals = new LinkedHashMap(sj3.A(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            int total = 0;
            // Values are read as Number and summed as int. For example, {assets=2, assetFields=3,
            // notes=1} gives 5 under the assets label and 1 under the notes label.
            for (Map.Entry item : (Iterable<Map.Entry>) entry.getValue()) {
                total += ((Number) item.getValue()).intValue();
            }
            totals.put(key, total);
        }
        // The totals are ordered with EntryComparator variant 21, and each becomes a g74 of label
        // and total.
        Iterable sorted = fv0.W0((Iterable) totals.entrySet(), new EntryComparator((byte) 21));
        ArrayList list = new ArrayList(CollectionFunctions.h0(sorted, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            list.add(new g74(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        o66 unit = o66.a;
        d61 scope = (d61) obj;
        t41 t = (t41) obj2;
        switch (this.variant) {
            case 0 -> {
                // Variant 0 returns the body's ContactList, while variant 1 runs its body only for
                // the side effect and returns o66.a.
                return ((ItemCountLoader) s(t, scope)).u(unit);
            }
            default -> {
                ((ItemCountLoader) s(t, scope)).u(unit);
                return unit;
            }
        }
    }


    @Override
    public final t41 s(t41 continuation, Object obj) {
        switch (this.variant) {
            case 0 -> {
                ItemCountLoader loader = new ItemCountLoader(this.repository, continuation, (byte) 0);
                // Each call returns a new instance with the same variant and repository, holding
                // the scope argument in result.
                loader.result = obj;
                return loader;
            }
            default -> {
                ItemCountLoader loader = new ItemCountLoader(this.repository, continuation, (byte) 1);
                loader.result = obj;
                return loader;
            }
        }
    }


    @Override
    public final Object u(Object obj) {

        int missing = 0;
        SyncManager repo = this.repository;
        d61 scope = (d61) this.result;
        switch (this.variant) {
            case 0 -> {
                uy1.P(obj);
                Object fail;
                try {
                    SyncEngine engine = repo.store;
                    // l groups the engine's outbox kinds and l2 the repository's counts, both
                    // through groupByCategory.
                    ArrayList l = groupByCategory(engine.countOutboxKinds());
                    ArrayList l2 = groupByCategory(repo.getCounts());
                    // The row count is taken for the table that engine.tables.a resolves from
                    // "pending".
                    int countRows = engine.countRows(engine.tables.a("pending"));
                    RowList hashes = engine.listBlobHashes();
                    // The scan runs only when the hash list has entries, and each hash whose
                    // fileForHash file does not exist adds one to missing.
                    if (hashes == null || !hashes.isEmpty()) {
                        ListIterator iterator = hashes.listIterator(0);
                        while (true) {
                            lp2 hashIterator = (lp2) iterator;
                            if (!hashIterator.hasNext()) {
                                break;
                            }
                            String hash = (String) hashIterator.next();
                            if (!engine.fileForHash(hash).exists()) {
                                int next = missing;
                                // The increment is checked for int overflow, in which case
                                // ti3.a0() is called and then throw null.
                                if (++next < 0) {
                                    ti3.a0();
                                    throw null;
                                }
                                missing = next;
                            }
                        }
                    }
                    // Argument order is pending rows, missing files, outbox groups, then stored
                    // groups.
                    fail = new ContactList(countRows, missing, l, l2);
                } catch (Throwable e) {
                    fail = new ow4(e);
                }
                // An ow4 holding the caught Throwable is replaced by an empty ContactList, so this
                // branch returns a ContactList in either case.
                ContactList fallback = new ContactList();
                if (fail instanceof ow4) {
                    fail = fallback;
                }
                return fail;
            }
            default -> {
                uy1.P(obj);
                boolean hasKey2 = true;
                Object fail2;
                try {
                    // An announce is due when a key exists and the store has dirty data, or when
                    // the family is joined and its sync repository has dirty data.
                    if (repo.hasKey() && repo.store.hasDirty()) {
                        hasKey2 = true;
                    } else {
                        FamilySync family = repo.family;
                        hasKey2 = false;
                        if (family != null && family.isJoined() && family.syncRepository.hasDirty()) {
                            hasKey2 = true;
                        }
                    }
                    fail2 = hasKey2;
                } catch (Throwable t2) {
                    fail2 = new ow4(t2);
                }
                // A failed check counts as false, so no announce is scheduled when reading the
                // state throws.
                Object fallback2 = Boolean.FALSE;
                if (fail2 instanceof ow4) {
                    fail2 = fallback2;
                }
                if (((Boolean) fail2).booleanValue()) {
                    // Called with 3L only when the check came out true, and the branch then
                    // returns o66.a either way.
                    repo.scheduleDelayedAnnounce(3L);
                }
                return o66.a;
            }
        }
    }

}
