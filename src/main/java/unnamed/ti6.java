package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The real testTag and window-insets padding modifiers under the obfuscated names the files call:
 * T pads a modifier by the insets of u (the status bars), v (the navigation bars) or w (the IME).
 */
public final class ti6 {
    private ti6() {
    }

    public static ModifierAdapter Q(Modifier modifier, String tag) {
        return ModifierAdapter.of(ModifierJoins.testTag(modifier, tag));
    }

    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> u =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::statusBarsPadding;
    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> v =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::navigationBarsPadding;
    public static final kotlin.jvm.functions.Function1<Modifier, Modifier> w =
            androidx.compose.foundation.layout.WindowInsetsPadding_androidKt::imePadding;

    public static ModifierAdapter T(Modifier modifier, kotlin.jvm.functions.Function1<Modifier, Modifier> insetsPadding) {
        return ModifierAdapter.of(insetsPadding.invoke(ModifierAdapter.real(modifier)));
    }


    /** The item's size along the list's main axis, spacing included. */
    public static int C(MeasuredLazyItem item, boolean isVertical) {
        return item.getMainAxisSizeWithSpacings();
    }

    /** The modifier reporting the measured size (an IntSize) to onSizeChanged (the real onSizeChanged). */
    public static ModifierAdapter D(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return ModifierAdapter.of(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(ModifierAdapter.real(modifier), onSizeChanged));
    }
}
