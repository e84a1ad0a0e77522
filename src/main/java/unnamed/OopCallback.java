package unnamed;

/** A named value, shown as name=value (DispatchFunction2 28 and its default). */
public final class OopCallback {
    public final String name;
    public final String value;

    public OopCallback(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
