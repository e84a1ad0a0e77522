package unnamed;

/** The language code in force (LocaleProvider.current) under the name the loan screen formats its dates with. */
public final class ProviderSettings {
    private ProviderSettings() {
    }

    public static String localeTag() {
        return LocaleProvider.current();
    }
}
