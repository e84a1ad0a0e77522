/*
 * Measure scope that forwards every density and unit conversion to the wrapped
 * IntrinsicMeasureScope but reports the layout direction given at construction. S builds a
 * fixed-size measure result after clamping the size and checking its range.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope, IntrinsicMeasureScope {
    public final IntrinsicMeasureScope delegate;
    public final LayoutDirection direction;

    /**
     * delegate supplies all conversions, and direction replaces whatever direction the delegate
     * would report.
     */
    public DelegatingMeasureScope(IntrinsicMeasureScope measurable, LayoutDirection layoutDirection) {
        this.delegate = measurable;
        this.direction = layoutDirection;
    }

    @Override
    public final boolean t() {
        return this.delegate.t();
    }

    @Override
    public final float n() {
        return this.delegate.n();
    }

    @Override
    public final int T(float f) {
        return this.delegate.T(f);
    }

    @Override
    public final float B(float f) {
        return this.delegate.B(f);
    }

    @Override
    public final float k0(long j) {
        return this.delegate.k0(j);
    }

    @Override
    public final float D0(float f) {
        return this.delegate.D0(f);
    }

    @Override
    public final float b() {
        return this.delegate.b();
    }

    @Override
    public final float A0(int i) {
        return this.delegate.A0(i);
    }

    @Override
    public final long y(float f) {
        return this.delegate.y(f);
    }

    @Override
    public final float N(long j) {
        return this.delegate.N(j);
    }

    @Override
    public final long z(long j) {
        return this.delegate.z(j);
    }

    @Override
    public final long u0(float f) {
        return this.delegate.u0(f);
    }

    @Override
    public final long f0(long j) {
        return this.delegate.f0(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.direction;
    }

    @Override
    public final MeasureResult S(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero first, so -5 by 10 becomes 0 by 10 before the range
        // check.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Each dimension has to fit into 24 bits.
        if ((i & ~0xffffff) != 0 || (~0xffffff & i2) != 0) {
            // 16777216 (0x1000000) has a bit set above the low 24, so it is reported, while
            // 16777215 passes. One message names both dimensions.
            LayoutErrors.b("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new FixedMeasureResult(i, i2, map, function1);
    }
}
