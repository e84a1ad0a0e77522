package unnamed;

/** Another name for the Modifier (ComposeModifier). */
public interface Modifier extends ComposeModifier {
}
