/*
 * When invoked as a semantics block, it marks the receiving node a heading and returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A group heading's semantics: the text is a heading. */
public final class HeadingSemantics implements Callback {
    public final byte kind;

    public HeadingSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The argument must be a SemanticsPropertyReceiver, or the cast throws.
        SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
        return kotlin.Unit.INSTANCE;
    }
}
