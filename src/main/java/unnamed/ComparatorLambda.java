package unnamed;

import java.util.Comparator;

/**
 * The order records are applied in (kinds 19 and 20: touched and pending (entity, uid) pairs):
 * by the entity's place in the sync schema, parents before the tables that refer to them, entities
 * without a table last, then by uid.
 */
public final class ComparatorLambda implements Comparator<kotlin.Pair<String, String>> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(kotlin.Pair<String, String> a, kotlin.Pair<String, String> b) {
        int byTable = Integer.compare(position(a.getFirst()), position(b.getFirst()));
        return byTable != 0 ? byTable : a.getSecond().compareTo(b.getSecond());
    }

    private static int position(String entity) {
        Integer index = (Integer) SyncSchema.namesByTable.get(entity);
        return index != null ? index : Integer.MAX_VALUE;
    }
}
