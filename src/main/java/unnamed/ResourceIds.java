package unnamed;

/** The vector path's default fill type (PathDefaults) under the name the sync card's icons read. */
public final class ResourceIds {
    public static final int DEFAULT_FILL = PathDefaults.defaultFillType;

    private ResourceIds() {
    }
}
