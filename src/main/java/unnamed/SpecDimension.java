package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row child aligned by an alignment line (the real RowScope.alignBy), as the markdown list items align marker and text. */
public final class SpecDimension extends ModifierAdapter {
    public SpecDimension(SpecValue line) {
        super(RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, line.line));
    }
}
