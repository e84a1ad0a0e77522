package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The modifier a chat item (ChatMessageComposable) gets from its fade-in, placement and
 * fade-out springs (the lazy item's animateItem). The real item animation is the lazy list's
 * internal node, which only its own scope can make; this one keeps the springs and lays the item
 * out as the plain modifier does.
 */
public final class ItemAnimationSpecs extends ModifierAdapter {
    public final SpringConfig fadeInSpec;
    public final SpringConfig placementSpec;
    public final SpringConfig fadeOutSpec;

    public ItemAnimationSpecs(SpringConfig fadeInSpec, SpringConfig placementSpec, SpringConfig fadeOutSpec) {
        super(Modifier.Companion);
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }
}
