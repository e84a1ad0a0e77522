package unnamed;

/** A query's column index by name (AppUiUtils.getColumnIndexOrThrow), under the name the note queries call. */
public final class StatementUtil {
    private StatementUtil() {
    }

    public static int columnIndexOrThrow(DbStatement statement, String columnName) {
        return AppUiUtils.getColumnIndexOrThrow(statement, columnName);
    }
}
