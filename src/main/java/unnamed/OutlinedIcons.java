package unnamed;

/** Outlined icons that the files build from their paths once and keep here (the explore tab's). */
public final class OutlinedIcons {
    public static Arrangement2 explore;

    private OutlinedIcons() {
    }
}
