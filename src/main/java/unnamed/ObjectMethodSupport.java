package unnamed;

/** The data-class hashCode and toString steps that Kotlin compiles inline, under the names the entities call; they are Concatenator's steps. */
public final class ObjectMethodSupport {

    private ObjectMethodSupport() {
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return Concatenator.hashBoolean(result, factor, value);
    }

    /** first, id, second, value. */
    public static StringBuilder startBuilder(long id, String first, String second, Object value) {
        return Concatenator.startBuilder(id, first, second, value);
    }

    public static StringBuilder appendStrings(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        return Concatenator.appendFields(sb, label1, value1, label2, value2);
    }
}
