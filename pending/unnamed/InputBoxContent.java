/*
 * Composable body that draws a box. It derives a color from color and tonalElevation and converts
 * shadowElevation to pixels. It then chains the uo5.c, semantics and pointer-input modifiers. Next
 * it emits a layout node with a box measure policy and composes content inside it. When composer.R
 * returns false, composer.U runs instead and no node is emitted.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class InputBoxContent implements sf2 {
    public final kq3 modifier;
    public final zb5 shape;
    public final long color;
    public final float tonalElevation;
    public final r70 contentAlignment;
    public final float shadowElevation;
    public final qy0 content;

    public InputBoxContent(kq3 modifier, zb5 shape, long color, float tonalElevation, r70 contentAlignment, float shadowElevation, qy0 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.contentAlignment = contentAlignment;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int n = ((Number) obj2).intValue();
        // The low bits of n feed the skip check. For example, n = 2 gives 0 as the first argument,
        // and (n & 3) == 2 makes the second argument false.
        boolean shouldCompose = composer.R(n & 1, (n & 3) != 2);
        o66 unit = o66.a;
        if (shouldCompose) {
            long value = uo5.d(this.color, this.tonalElevation, composer);
            Object density = composer.j(PlatformDensityLocals.h);
            float p1 = this.shadowElevation;
            // The density comes from the PlatformDensityLocals.h local, and gi1.B uses it to turn
            // the elevation into pixels.
            float shadowElevationPx = ((gi1) density).B(p1);

            kq3 composed = uo5.c(this.modifier, this.shape, value, this.contentAlignment, shadowElevationPx);

            // A new j15 is created and stored with k0 only when the slot read by O still holds the
            // j01.a sentinel; otherwise the stored instance is reused. The pointer handler below
            // follows the same pattern.
            Object it = composer.O();
            Object empty = j01.a;
            if (it == empty) {
                it = new j15((byte) 28);
                composer.k0(it);
            }

            kq3 semanticsModifier = SemanticsModifierCalls.b(composed, false, (ef2) it);

            Object handler = composer.O();
            if (handler == empty) {
                handler = qo5.a;
                composer.k0(handler);
            }

            kq3 pointerModifier = np5.b(semanticsModifier, unit, (PointerInputEventHandler) handler);

            nl3 measurePolicy = BoxLayoutCalls.c(u6.W, true);

            int compositeKeyHash = ks.x(composer);
            xa4 localMap = composer.l();

            kq3 materialized = h03.q(composer, pointerModifier);

            // The order of these steps matters. The node is started here, then created with o63.M0
            // while inserting or reused otherwise. Next its measure policy, locals, key hash and
            // modifier are set, content runs with flags 0, and p(true) closes the node.
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            sj3.S(u6.D0, composer, measurePolicy);
            sj3.S(u6.C0, composer, localMap);
            ty0 setCompositeKeyHash = u6.E0;

            // The key hash is written only while inserting or when the stored value differs from
            // it.
            if (composer.S() || !i03.s(composer.O(), compositeKeyHash)) {
                q51.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            sj3.S(u6.B0, composer, materialized);
            Integer num = 0;
            this.content.h(composer, num);

            composer.p(true);
            return unit;
        }
        composer.U();
        return unit;
    }
}
