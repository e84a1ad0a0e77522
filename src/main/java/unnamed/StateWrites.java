package unnamed;

/** A flag written to Compose state, under the name ScopedAction 9 calls: ComposeUtils.setFlag's write. */
public final class StateWrites {
    private StateWrites() {
    }

    public static void setFlag(WritableState state, boolean value) {
        state.setValue(value);
    }
}
