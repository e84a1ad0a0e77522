package unnamed;

/** Another name for the composer; ComposerAdapter implements it. */
public interface ComposerRef extends Composer {
}
