package unnamed;

/** The real Modifier under the name ScreenContent2 gives a padded or materialized modifier (ModifierAdapter is one). */
public interface ModifierChain extends androidx.compose.ui.Modifier {
}
