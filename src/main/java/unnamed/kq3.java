package unnamed;

/** Another name for the Modifier (ComposeModifier). */
public interface kq3 extends ComposeModifier {
}
