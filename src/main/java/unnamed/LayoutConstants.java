package unnamed;

/** Layout constants under the files' holder name: TOP_START (topStart) is the real Alignment.TopStart (LayoutEdge.START). */
public final class LayoutConstants {
    public static final LayoutEdge TOP_START = LayoutEdge.START;
    public static final LayoutEdge topStart = TOP_START;

    private LayoutConstants() {
    }
}
