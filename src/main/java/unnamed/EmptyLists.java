package unnamed;

/** Kotlin's empty list under the names the files read. */
public final class EmptyLists {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
    public static final EmptyList empty = EmptyList.INSTANCE;

    /** The meal types (MealTypes.entries: each type with its Chinese name) under the name the meal form (ProfileFormScreen) reads. */
    public static final java.util.List ENTRIES = MealTypes.entries;

    /** A meal type's name in the locale's language (MealTypes.label), as the meal form's type list shows it. */
    public static String translate(String type, String locale) {
        return MealTypes.label(type, java.util.Locale.forLanguageTag(locale).getLanguage());
    }

    private EmptyLists() {
    }
}
