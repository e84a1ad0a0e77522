/*
 * Brush that builds a sweep gradient shader centred in the draw area from a list of colours, with
 * no stops. createShader finds the centre of the given size and checks the colours. From API 29 on
 * it passes long colours to SweepShaderApi29; earlier, it builds an Android SweepGradient from int
 * colours at the same centre. Equality and hashing vary only with the colour list.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.List;

public final class SweepGradientBrush extends ShaderBrushBase {
    public final List colors;

    public SweepGradientBrush(
            List colors) {
        this.colors = colors;
    }

    @Override // unnamed.ShaderBrushBase
    public Shader createShader(
            long j) {
        long center =
                ComposeUtils.center(j);
        List colors =
                this.colors;
        CompositingStrategyNames.checkStops(colors, null);
        // Below API 29, the centre long is split into two floats taken from its high and low 32
        // bits.
        if (Build.VERSION.SDK_INT >= 29) {
            return SweepShaderApi29.INSTANCE.create(
                    center,
                    CompositingStrategyNames.toLongColors(colors),
                    null);
        }
        return new SweepGradient(
                Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), CompositingStrategyNames.toIntColors(colors), null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SweepGradientBrush) {
                SweepGradientBrush sweepGradientBrush =
                        (SweepGradientBrush)
                                obj;
                // The first condition has the same literal on both sides and depends on neither
                // brush, so colors alone decides equality.
                if (k04.c(
                        9205357640488583168L,
                        9205357640488583168L) &&
                        this.colors.equals(
                                sweepGradientBrush.colors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constant term is the same for every instance, so the hash varies only with colors,
        // which matches equals.
        int i = Long.hashCode(9205357640488583168L) * 31;
        return Concatenator.hashObject(
                this.colors,
                i,
                31);
    }

    public String toString() {
        return "SweepGradient(colors=" +
                this.colors +
                ", stops=" +
                "null" +
                ')';
    }
}
