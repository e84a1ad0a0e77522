package unnamed;

/**
 * The companion of OkHttp's Platform under its short name; its helpers are t43's.
 */
public final class jg4 {
    public static final jg4 a = new jg4();

    private jg4() {
    }
}
