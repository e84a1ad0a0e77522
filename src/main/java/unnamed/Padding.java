package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name for the spaced arrangement (SpacedArrangement, the real Arrangement.spacedBy). */
public final class Padding extends SpacedArrangement {
    public Padding(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}
