package unnamed;

/** The table's GridSpec under the name the markdown renderer creates it by. */
public final class ColumnWidths extends GridSpec {
}
