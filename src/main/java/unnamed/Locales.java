package unnamed;

/** The language in force (LocaleProvider) under the name the provider list reads it by. */
public final class Locales {
    private Locales() {
    }

    public static String currentTag() {
        return LocaleProvider.current();
    }
}
