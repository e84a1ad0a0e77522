package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** A horizontal alignment line (the real HorizontalAlignmentLine, a final class) under the markdown renderer's name. */
public final class SpecValue {
    public final HorizontalAlignmentLine line;

    public SpecValue(HorizontalAlignmentLine line) {
        this.line = line;
    }
}
