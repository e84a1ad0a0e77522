package unnamed;

/** The real arrangements under the obfuscated names the files read: a start, c top, d center. */
public final class tr {
    public static final LayoutEdge a = LayoutEdge.START;
    public static final LayoutEdge c = LayoutEdge.START;
    public static final LayoutEdge d = LayoutEdge.CENTER;

    private tr() {
    }
}
