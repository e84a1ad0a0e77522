package unnamed;

/**
 * value and VALUE are the composer's empty-slot marker (the real Composer.Empty).
 */
public final class EmptyMarker {
    public static final Object value = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object VALUE = value;

}
