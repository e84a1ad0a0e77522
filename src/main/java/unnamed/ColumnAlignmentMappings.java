package unnamed;

/** The when-mapping of ColumnAlignment (as Kotlin generates it): CENTER is case 1, END case 2. */
public final class ColumnAlignmentMappings {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[ColumnAlignment.values().length];
        map[ColumnAlignment.CENTER.ordinal()] = 1;
        map[ColumnAlignment.END.ordinal()] = 2;
        SWITCH_MAP = map;
    }

    private ColumnAlignmentMappings() {
    }
}
