package unnamed;

import android.content.Context;

/** The application context in the app's language (LocalizedContextHolder), null until the Application has set it. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return LocalizedContextHolder.getLocalizedContext();
    }

    public static String getString(int id, Object... args) {
        return get().getString(id, args);
    }
}
