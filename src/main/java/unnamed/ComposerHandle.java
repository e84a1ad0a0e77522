package unnamed;

/** Another name for the composer; ComposerAdapter implements it. */
public interface ComposerHandle extends Composer {
}
