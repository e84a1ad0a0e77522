package unnamed;

/** Static helpers the files call under this name. */
public final class SharedHelpers {
    /** Where the files keep the outlined PeopleOutline icon they build once. */
    public static Arrangement2 peopleOutline;

    /** Where the files keep the outlined MedicalServices icon they build once. */
    public static Arrangement2 cachedIconZ;

    private SharedHelpers() {
    }

    /** The material filled MoreHoriz icon. */
    public static su2 getMoreHorizIcon() {
        return new su2(androidx.compose.material.icons.filled.MoreHorizKt.getMoreHoriz(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
