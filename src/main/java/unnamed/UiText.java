package unnamed;

/**
 * A message from the app's string resources, as the account and retry jobs post it to a screen's messenger
 * (UiText.resource(id, formatArgs) handed to a Callback): the string in the app's language.
 */
public final class UiText {
    private UiText() {
    }

    public static String resource(int resId, Object... formatArgs) {
        return LocalizedContextHolder.getString2(resId, formatArgs);
    }
}
