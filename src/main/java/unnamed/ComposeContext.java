package unnamed;

/** The composer under the names of the files that call it a context; each calls the real member. */
public interface ComposeContext extends Composer {

    default void skipRemaining() {
        skipToGroupEnd();
    }

    default LocalMapAdapter getLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default LocalMapAdapter getCurrentLocals() {
        return getCurrentCompositionLocalMap();
    }
}
