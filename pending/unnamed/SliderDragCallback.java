/*
 * Reacts to scroll and fling callbacks with the sheet state held in SheetStateHolder. Q and v0
 * take a float from the low 32 bits of a packed long and run it through state.d.e. They store the
 * result in the v74 holder and report the change from the previous value, packed by packFloat. j0
 * and l0 forward a velocity to onChange. Q acts only for source 1. v0 also needs a negative value.
 * j0 also needs the current value above the bound from d().c().
 */
package unnamed;

public final class SliderDragCallback implements uw3 {
    public final SheetStateHolder state;
    public final ef2 onChange;

    public SliderDragCallback(final SheetStateHolder dd, final ef2 ef) {
        this.state = dd;
        this.onChange = ef;
    }

    @Override
    public final long Q(final int n, final long n2, final long l) {
        // Any source other than 1 consumes nothing and returns 0.
        if (n == 1) {
            final xb d = this.state.d;
            // The low 32 bits of l hold the float. d.e turns it into the new holder value. A NaN
            // previous value counts as 0.
            final float e = d.e(Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)));
            final v74 holder = (v74)d.k;
            float n3;
            if (Float.isNaN(holder.g())) {
                n3 = 0.0f;
            }
            else {
                n3 = holder.g();
            }
            holder.h(e);
            // Returns the new value minus the previous one. For example, a previous value of 10
            // and a d.e result of 4 give packFloat(-6).
            return this.packFloat(e - n3);
        }
        return 0L;
    }

    // Packs the value into the low 32 bits, with 0.0f in the high 32 bits.
    public final long packFloat(final float n) {
        return (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }

    @Override
    public final Object j0(final long l, final t41 t41) {
        final float c = mb6.c(l);
        final SheetStateHolder state = this.state;
        final float f = state.d.f();
        final float c2 = state.d.d().c();
        long n2;
        // Only a negative velocity while f is above c2 goes to onChange and is returned as
        // consumed. Otherwise 0 is returned, so nothing is consumed.
        if (c < 0.0f && f > c2) {
            final Object d = new Float(c);
            this.onChange.l(d);
            n2 = l;
        }
        else {
            n2 = 0L;
        }
        return new mb6(n2);
    }

    @Override
    public final Object l0(final long n, final long n2, final t41 t41) {
        // Every call forwards the velocity to onChange and reports all of n2 as consumed.
        final float c = mb6.c(n2);
        final Float f = new Float(c);
        this.onChange.l(f);
        return new mb6(n2);
    }

    @Override
    public final long v0(final int n, final long l) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        // Only negative deltas from source 1 are applied. A positive delta or another source
        // returns 0.
        if (intBitsToFloat < 0.0f && n == 1) {
            final xb d = this.state.d;
            final float e = d.e(intBitsToFloat);
            final v74 holder = (v74)d.k;
            float n3;
            if (Float.isNaN(holder.g())) {
                n3 = 0.0f;
            }
            else {
                n3 = holder.g();
            }
            holder.h(e);
            return this.packFloat(e - n3);
        }
        return 0L;
    }
}
