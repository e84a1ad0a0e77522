package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** The real materializeModifier (q), border (e) and composed (g) under the obfuscated names the files call. */
public final class h03 {
    private h03() {
    }

    /** The real bringIntoViewRequester modifier with the runner's requester. */
    public static ModifierAdapter f(Modifier modifier, y80 runner) {
        return ModifierAdapter.of(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(ModifierAdapter.real(modifier), runner.real));
    }

    /** The modifier with its composed parts made for this composition (materializeModifier). */
    public static ModifierAdapter q(Composer composer, Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier(composer, ModifierAdapter.real(modifier)));
    }

    /** border(width in dp, colour as its raw Color.value, shape). */
    public static ModifierAdapter e(Modifier modifier, float width, long color, Shape shape) {
        return ModifierAdapter.of(ModifierJoins.border(modifier, width, color, shape));
    }

    /** composed(factory): the factory makes the modifier in each composition that uses it. */
    public static ModifierAdapter g(Modifier modifier, Function3<? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, ? extends androidx.compose.ui.Modifier> factory) {
        return ModifierAdapter.of(ComposedModifierKt.composed(ModifierAdapter.real(modifier), InspectableValueKt.getNoInspectorInfo(), factory));
    }

    /** Work input as the bytes WorkManager stores, which fails when it is over the size limit (Data.toByteArrayInternalV1). */
    public static byte[] H(WorkInput data) {
        return androidx.work.Data.toByteArrayInternalV1(data.real);
    }
}
