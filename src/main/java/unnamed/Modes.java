package unnamed;

import androidx.navigation.NavType;

/** The nav argument types the routes' arguments take: ids are longs, flags booleans, the others text. */
public final class Modes {
    public static final NavType STANDARD = NavType.LongType;
    public static final NavType FLAG = NavType.BoolType;
    public static final NavType ALTERNATE = NavType.StringType;

    private Modes() {
    }
}
