package unnamed;

/** Written from its callers (DispatchFunction2 28 and its default): a named value, shown as name=value. */
public final class OopCallback {
    public final String name;
    public final String value;

    public OopCallback(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
