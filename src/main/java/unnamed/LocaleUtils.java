package unnamed;

import java.util.Objects;

/** Holds the locale comparison LocalizedContextHolder makes; ConfigState builds on it. */
public class LocaleUtils {

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
