package unnamed;

/** Data-class hash steps (HashUtils) for SyncStatus's boolean, int and object fields. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return HashUtils.combine(result, factor, value);
    }

    public static int addInt(int value, int result, int factor) {
        return HashUtils.combine((Object) value, result, factor);
    }

    public static int addObject(Object value, int result, int factor) {
        return HashUtils.combine(value, result, factor);
    }
}
