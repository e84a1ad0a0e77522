package unnamed;

/**
 * The companion of OkHttp's Platform under its short name; its helpers are t43's.
 */
public final class OkHttpPlatformCompanion {
    public static final OkHttpPlatformCompanion a = new OkHttpPlatformCompanion();

    private OkHttpPlatformCompanion() {
    }
}
