package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The app's chip (AppKit's AppChip) under the holder name the files call. */
public final class Chips {
    private Chips() {
    }

    /** label (a composable: the chip's text) and onClick; the callers leave the seven parameters after them at their defaults (mask 508). */
    public static void chip(ComposableContent label, Function0 onClick, Object p2, Object p3, boolean p4, Object p5, Object p6, Composer composer,
                            int changed, int defaults) {
        AppKitKt.AppChip((kotlin.jvm.functions.Function2) label.lambda, onClick, composer, changed & 0x7F);
    }
}
