package unnamed;

/** Another name for the Modifier (ComposeModifier). */
public interface GenericComposeModifier extends ComposeModifier {
}
