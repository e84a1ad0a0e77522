package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The files' name for the real MutableInteractionSource; b is tryEmit. */
public interface ModifierSpec extends MutableInteractionSource {

    default boolean b(Interaction interaction) {
        return tryEmit(interaction);
    }
}
