package unnamed;

/** A message for the user from a string resource (AppStrings), as the chat screen hands it on. */
public final class UiMessages {
    private UiMessages() {
    }

    public static String of(int id, Object... args) {
        return AppStrings.get(id, args);
    }
}
