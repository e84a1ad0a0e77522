package unnamed;

/** The data-class hashCode and toString steps that Kotlin compiles inline, under the names the entities call; they are HashUtils' steps. */
public final class DataClassSupport {

    private DataClassSupport() {
    }

    public static int mixString(int result, int factor, Object value) {
        return HashUtils.hashString(result, factor, value);
    }

    public static int mixLong(int result, int factor, long value) {
        return HashUtils.hashLong(result, factor, value);
    }

    public static StringBuilder appendLong(StringBuilder sb, String label, long value, String end) {
        return HashUtils.appendLong(sb, label, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return HashUtils.finish(sb, value, end);
    }
}
