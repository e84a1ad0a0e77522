package unnamed;

import java.util.Set;

/**
 * The labels that mark a vault field as the web address (DispatchFunction2 21), the two that
 * PlatformRegistry.getUrlLabel gives.
 */
public final class FieldLabels {
    public static final Set URL_LABELS = Set.of("URL", "网址");

    private FieldLabels() {
    }
}
