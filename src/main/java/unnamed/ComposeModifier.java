package unnamed;

/**
 * The files' name for androidx.compose.ui.Modifier. Every modifier the joins hand out implements it;
 * then and d chain as the real Modifier.then does.
 */
public interface ComposeModifier extends androidx.compose.ui.Modifier {

    @Override
    default ModifierAdapter then(androidx.compose.ui.Modifier other) {
        androidx.compose.ui.Modifier self = ModifierAdapter.real(this);
        androidx.compose.ui.Modifier next = ModifierAdapter.real(other);
        return ModifierAdapter.of(self == this ? androidx.compose.ui.Modifier.super.then(next) : self.then(next));
    }

    default ModifierAdapter d(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
