package unnamed;

import java.util.Locale;


/**
 * The region the app works for. U is the id stored under the profile entry app_region; W answers
 * the region in force: the stored one (region, which RegionPrefsUpdater keeps), or, while none is
 * stored, the one factory detects from the device (the Application installs it).
 */
public enum AppScope {
    CN("cn"),
    US("us"),
    OTHER("other");

    public static final EnumEntryList<AppScope> b0 = new EnumEntryList<>(values());

    public static volatile String region = "";

    public static volatile Function0 factory;

    public static final Function0<String> W = new Function0<String>() {
        @Override
        public String invoke() {
            String stored = region;
            return stored != null && !stored.isBlank() ? stored : (String) factory.invoke();
        }
    };

    public final String U;

    AppScope(String id) {
        this.U = id;
    }

    /** The region of a country code (ISO 3166 alpha-2, any case). */
    public static AppScope ofCountry(String country) {
        String code = country.toUpperCase(Locale.ROOT);
        return code.equals("CN") ? CN : code.equals("US") ? US : OTHER;
    }
}
