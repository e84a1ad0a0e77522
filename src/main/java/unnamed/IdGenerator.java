package unnamed;

/** Ids of new sync ops: random, 32 hex digits. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return KeyDeriver.newUid();
    }
}
