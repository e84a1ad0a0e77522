package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The invalidation tracker's observer registry: the tracked tables and their ids, how many
 * observers watch each table, and one real Room observer over all tracked tables that hands every
 * change on, as the changed tables' ids, to onInvalidated. Room's own tracker (the
 * InvalidationTracker this registry belongs to) installs the triggers and finds the changes.
 */
public final class SessionStore {

    /** How many observers watch each table, by table id. */
    public static final class RefCounts {
        public final int[] counts;

        public RefCounts(int size) {
            this.counts = new int[size];
        }

        /** Counts one more observer on each table; true when one of them had none before. */
        public synchronized boolean onAdded(int[] tableIds) {
            boolean first = false;
            for (int id : tableIds) {
                if (counts[id]++ == 0) {
                    first = true;
                }
            }
            return first;
        }
    }

    public final DatabaseHandle database;
    public final String[] tableNames;
    /** Lower-case table name to table id; a table with a shadow table shares that table's id. */
    public final Map<String, Integer> tableIdLookup = new LinkedHashMap<>();
    /** Lower-case view name to the tables it reads. */
    public final Map<String, Set<String>> viewTables;
    /** Gets the set of changed table ids. */
    public final Function1 onInvalidated;
    public final RefCounts refCounts;
    /** True while no refresh can run (the database is closed or read-only). */
    public Function0 callback;
    private androidx.room.InvalidationTracker.Observer observer;

    /**
     * useTempTable is the database's own setting, which Room's tracker reads from the database
     * itself.
     */
    public SessionStore(DatabaseHandle database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String[] tableNames, boolean useTempTable, Function1 onInvalidated) {
        this.database = database;
        this.tableNames = tableNames;
        this.viewTables = new LinkedHashMap<>();
        for (Map.Entry<String, Set<String>> view : viewTables.entrySet()) {
            this.viewTables.put(view.getKey().toLowerCase(Locale.US), view.getValue());
        }
        this.onInvalidated = onInvalidated;
        this.refCounts = new RefCounts(tableNames.length);
        for (int i = 0; i < tableNames.length; i++) {
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        for (Map.Entry<String, String> shadow : shadowTables.entrySet()) {
            Integer id = tableIdLookup.get(shadow.getValue().toLowerCase(Locale.US));
            if (id != null) {
                tableIdLookup.put(shadow.getKey().toLowerCase(Locale.US), id);
            }
        }
    }

    /** The tables behind the given tables and views (first) with their ids (second); an unknown name throws. */
    public Pair2 resolveTables(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                tables.add(name);
            }
        }
        String[] resolved = tables.toArray(new String[0]);
        int[] ids = new int[resolved.length];
        for (int i = 0; i < resolved.length; i++) {
            Integer id = tableIdLookup.get(resolved[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + resolved[i]);
            }
            ids[i] = id;
        }
        return new Pair2(resolved, ids);
    }

    /** Starts tracking (sync) and then looks for changes (refresh), unless no refresh can run. */
    public void syncTriggers(Function0 refresh, Function0 sync) {
        if (callback != null && Boolean.TRUE.equals(callback.invoke())) {
            return;
        }
        sync.invoke();
        refresh.invoke();
    }

    /** Makes sure the tracking triggers are installed; it never suspends. */
    public Object awaitRefresh(Continuation<?> continuation) {
        startTracking();
        return Unit.INSTANCE;
    }

    /**
     * Registers the one Room observer over every tracked table, once; Room installs the tables'
     * triggers when it is added.
     */
    public void startTracking() {
        synchronized (this) {
            if (observer != null) {
                return;
            }
            observer = new androidx.room.InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    Set<Integer> ids = new HashSet<>();
                    for (String table : tables) {
                        ids.add(tableIdLookup.get(table.toLowerCase(Locale.US)));
                    }
                    onInvalidated.invoke(ids);
                }
            };
        }
        database.getInvalidationTracker().addObserver(observer);
    }
}
