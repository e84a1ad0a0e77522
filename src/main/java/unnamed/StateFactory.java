package unnamed;

/** New Compose state (mutableStateOf, compared by equality) under the names the files call here. */
public final class StateFactory {

    private StateFactory() {
    }

    public static MutableState2 create(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 mutableOf(Object value) {
        return new MutableState2(value);
    }
}
