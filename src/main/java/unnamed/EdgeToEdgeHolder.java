package unnamed;

/** The edge-to-edge set-up picked for this API level, kept once per process. */
public final class EdgeToEdgeHolder {
    public static StatusBarStyle style;

    private EdgeToEdgeHolder() {
    }
}
