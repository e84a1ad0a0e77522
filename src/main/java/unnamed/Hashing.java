package unnamed;

/** The data-class hash step for a boolean field, under the name ChatLiveState calls. */
public final class Hashing {

    private Hashing() {
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return Concatenator.mixBoolean(result, factor, value);
    }
}
