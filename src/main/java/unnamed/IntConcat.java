package unnamed;

/** A string template under the name the files call. */
public final class IntConcat {

    private IntConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
