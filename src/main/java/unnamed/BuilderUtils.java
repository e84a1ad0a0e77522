package unnamed;

/** String builder steps under the names the files call. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** head, then count, then end. */
    public static String appendCount(StringBuilder head, int count, String end) {
        return head.append(count).append(end).toString();
    }
}
