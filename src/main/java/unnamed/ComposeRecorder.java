package unnamed;

/** The composer under the names of the files that record into it; each calls the real member. */
public interface ComposeRecorder extends Composer {

    default long compoundKey() {
        return getCompositeKeyHashCode();
    }
}
