package unnamed;

/** Another name for the composer; ComposerAdapter implements it. */
public interface GroupComposer extends Composer {
}
