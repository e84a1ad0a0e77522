package unnamed;

/** DefaultValueProvider's kinds 8 and 22 (Compose composition-local defaults: copies of library internals no caller makes); they wait here so that DefaultValueProvider compiles. */
public final class DefaultValueProviderCopies {
    public final byte type;

    public DefaultValueProviderCopies(byte type) {
        this.type = type;
    }

    public final Object a() {
        switch (this.type) {
            case 22:
                return u6.n0;
            case 8:
                PaddingDp ignored = ta.a;
                return tf1.a;
            default:
                return o66.a;
        }
    }
}
