package unnamed;

/** Kotlin's empty list under the short name the files use as a type: U is its instance. */
public final class xs1 extends EmptyList {
    public static final xs1 U = new xs1();

    private xs1() {
    }
}
