package unnamed;

/** The when-mapping of a Markdown table column's TableAlignment (as Kotlin generates it): CENTER is case 1, END case 2. */
public final class ColumnAlignmentMappings {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[TableAlignment.values().length];
        map[TableAlignment.CENTER.ordinal()] = 1;
        map[TableAlignment.END.ordinal()] = 2;
        SWITCH_MAP = map;
    }

    private ColumnAlignmentMappings() {
    }
}
