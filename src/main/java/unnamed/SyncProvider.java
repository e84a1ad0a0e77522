package unnamed;

/** A provider catalogue entry as the cloud settings screen names it: ProviderInfo implements it (title = displayName). */
public interface SyncProvider {

    String displayName(String localeTag);

    default String title(String localeTag) {
        return displayName(localeTag);
    }
}
