package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/** Copies of library internals that were FamilyScreenLambda kinds 22 (a pager's fling target), 27 (an animated offset modifier) and its default (a span's typeface): nothing creates them under this name; FamilyScreenLambda hands them these kinds. */
public final class FamilyScreenLambdaCopies implements tf2 {
    public final byte kind;
    public final Object capturedA;
    public final Object capturedB;

    public FamilyScreenLambdaCopies(Object first, Object second, byte which) {
        kind = which;
        capturedA = first;
        capturedB = second;
    }

    // Chooses where a pager fling settles, from the fling velocity and the current page offset.
    private final Object resolveSwipeTarget(Object velocity, Object lower, Object upper) {
        ng1 pagerState = (ng1) capturedA;
        x53 direction = (x53) capturedB;
        float speed = (Float) velocity;
        float target = (Float) lower;
        float other = (Float) upper;
        boolean forward = s12.V(pagerState, speed);
        w34 orientation = pagerState.m().e;
        w34 vertical = w34.Vertical;
        int fling = 0;
        // For a non-vertical pager whose direction is not Ltr, the sense of forward is inverted.
        // Vertical pagers and Ltr keep the value from s12.V.
        if (orientation != vertical && direction != x53.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int size = pagerState.m().b;
        float pages;
        // A size of 0 leaves pages at 0 instead of dividing by zero. That makes fraction 0, so a
        // slow release goes to the threshold branch.
        if (size == 0) {
            pages = 0.0F;
        } else {
            pages = s12.H(pagerState) / size;
        }
        // The int cast truncates toward zero, so fraction keeps the sign of pages: 2.7 gives 0.7
        // and -1.3 gives -0.3. The Math.abs calls below treat both signs alike.
        float fraction = pages - (int) pages;
        gi1 density = pagerState.n;
        // A speed whose magnitude is at least density.B(400.0F) counts as a fling: positive picks
        // upper and negative keeps lower. Slower releases are decided by position.
        if (!(Math.abs(speed) < density.B(400.0F))) {
            if (speed > 0.0F) {
                fling = 1;
            } else {
                fling = 2;
            }
        }
        if (fling == 0) {
            // Past half a page, the result moves to upper only when forward is true; otherwise it
            // stays at lower.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    target = other;
                }
            } else {
                float abs = Math.abs(pages);
                gi1 density1 = pagerState.n;
                y64 defaults = z64.a;
                // The threshold is min(density.B(56.0F), o() / 2) divided by o(); for example, 150
                // and 1000 give 0.15. At or beyond it, upper is chosen when not moving forward.
                // Below it, the bound with the smaller magnitude wins, and a tie goes to upper.
                if (abs >= Math.abs(Math.min(density1.B(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? !forward : !(Math.abs(target) < Math.abs(other))) {
                    target = other;
                }
            }
        } else if (fling != 1) {
            if (fling != 2) {
                target = 0.0F;
            }
        } else {
            target = other;
        }
        return target;
    }

    /**
     * Builds a modifier through factory from a provider tied to offsetAnimation. Each slot read by
     * O() is filled with k0 only when it holds j01.a, or when its change check is true.
     */
    private final Object resolveAnimatedModifier(Object modifier, Object composer, Object flags) {
        cf2 offsetSource = (cf2) capturedA;
        ef2 factory = (ef2) capturedB;
        kq3 base = (kq3) modifier;
        ug2 composer1 = (ug2) composer;
        ((Integer) flags).getClass();
        composer1.a0(759876635);
        Object derived = composer1.O();
        Object empty = j01.a;
        // derived is made from offsetSource only while its slot is empty. A different offsetSource
        // passed on a later call does not replace it.
        if (derived == empty) {
            derived = dh5.b(offsetSource);
            composer1.k0(derived);
        }
        jj5 targetState = (jj5) derived;
        Object animatable = composer1.O();
        // The animatable starts from the target's value at the moment it is created, with d65.b
        // and a k04 wrapping d65.c as its other arguments.
        if (animatable == empty) {
            k04 value = (k04) targetState.getValue();
            long packed = value.a;
            j46 converter = d65.b;
            long threshold = d65.c;
            k04 visibility = new k04(threshold);
            animatable = new uj(value, converter, visibility, 8);
            composer1.k0(animatable);
        }
        uj offsetAnimation = (uj) animatable;
        boolean animationChanged = composer1.h(offsetAnimation);
        Object effect = composer1.O();
        // effect is rebuilt whenever h(offsetAnimation) is true, so i03.i receives the pair of
        // targetState and the current animatable.
        if (animationChanged || effect == empty) {
            effect = new zp3(targetState, offsetAnimation, null, (byte) 13);
            composer1.k0(effect);
        }
        i03.i((sf2) effect, composer1, o66.a);
        dl animationState = offsetAnimation.c;
        boolean stateChanged = composer1.f(animationState);
        Object provider = composer1.O();
        // provider is rebuilt when f(animationState) is true. factory then receives it on every
        // pass, not only when it changes.
        if (stateChanged || provider == empty) {
            provider = new bl3(animationState, (byte) 2);
            composer1.k0(provider);
        }
        kq3 result = (kq3) factory.l((cf2) provider);
        composer1.p(false);
        return result;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        byte which = kind;
        o66 unit = o66.a;
        Object valueB = capturedB;
        Object valueA = capturedA;
        int zero = 0;
        switch (which) {
            case 22: return resolveSwipeTarget(first, second, third);
            case 27: return resolveAnimatedModifier(first, second, third);
            default: {
                Spannable spannable = (Spannable) valueA;
                ug paragraph = (ug) valueB;
                ai5 spanStyle = (ai5) first;
                int start = (Integer) second;
                int end = (Integer) third;
                cs5 family = spanStyle.f;
                StandardFontWeight weight = spanStyle.c;
                // A null weight falls back to StandardFontWeight.X, a null font style to 0, and a null synthesis
                // to 65535.
                StandardFontWeight resolvedWeight = weight == null ? StandardFontWeight.X : weight;
                cc2 fontStyle = spanStyle.d;
                int styleValue = fontStyle != null ? fontStyle.a : zero;
                dc2 synthesis = spanStyle.e;
                int synthesisValue = synthesis != null ? synthesis.a : 65535;
                vg state = (vg) paragraph.V;
                x46 result = ((ib2) state.e).b(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof x46)) {
                    ar3 previous = state.j;
                    Object resolved = (state.j = new ar3(result, previous)).X;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = result.U;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take on the typeface.
                spannable.setSpan(new kb2(typeface, (byte) 1), start, end, 33);
                return unit;
            }
        }
    }
}
