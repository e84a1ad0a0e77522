package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.core.content.ContextCompat;

/**
 * The real padding, clip and background modifiers (dp, raw colour longs), the composite key hash
 * and the permission check, under the obfuscated names the files call. The masks are the real
 * functions' default masks: a set bit leaves that padding at 0.
 */
public final class ks {
    private ks() {
    }

    /** padding(start, top, end, bottom) with the mask bits 1, 2, 4, 8. */
    public static ModifierAdapter I(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static ModifierAdapter padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierAdapter.of(ModifierJoins.padding(modifier, start, top, end, bottom));
    }

    /** padding(horizontal, vertical) with the mask bits 1, 2. */
    public static ModifierAdapter G(Modifier modifier, float horizontal, float vertical, int defaults) {
        return F(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static ModifierAdapter F(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(all). */
    public static ModifierAdapter E(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static ModifierAdapter D(Modifier modifier, PaddingValues padding) {
        return ModifierAdapter.of(ModifierJoins.padding(modifier, padding));
    }

    /** clip(shape). */
    public static ModifierAdapter o(Modifier modifier, Shape shape) {
        return ModifierAdapter.of(ModifierJoins.clip(modifier, shape));
    }

    /** background(color, shape); the colour is the raw Color.value. */
    public static ModifierAdapter k(Modifier modifier, long color, Shape shape) {
        return ModifierAdapter.of(ModifierJoins.background(modifier, color, shape));
    }

    /** background(brush). */
    public static ModifierAdapter j(Modifier modifier, Brush brush) {
        return ModifierAdapter.of(ModifierJoins.background(modifier, brush, null, 1f));
    }

    /** The composite key hash of the current composition position. */
    public static int x(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** A copy of the bytes, null staying null (bouncycastle's Arrays.clone). */
    public static byte[] q(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
