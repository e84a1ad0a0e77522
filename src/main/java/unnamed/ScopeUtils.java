package unnamed;

/** Slot removal checks of the change-list operations. */
public final class ScopeUtils {

    private ScopeUtils() {
    }

    /** Clears the slot at index, which must hold value. */
    public static void clearAt(OpStack slots, int index, Object value) {
        Object result = slots.clear(index);
        if (result != value) {
            Check.fail("Slot table is out of sync (expected " + value + ", got " + result + ")");
        }
    }
}
