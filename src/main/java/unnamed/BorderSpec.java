package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name for the spaced arrangement (SpacedArrangement, the real Arrangement.spacedBy). */
public final class BorderSpec extends SpacedArrangement {
    public BorderSpec(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}
