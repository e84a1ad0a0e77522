/*
 * Keeps clock-dial hand angles in radians alongside a wrapped f06 state, which owns the hour, the
 * minute and the selected hand. Every f06 call is forwarded to that delegate. The hour and minute
 * setters first recompute their angle and forward the value. They then read the delegate's
 * selection through b(): when it is 0 for hours or 1 for minutes, angleAnimation is retargeted at
 * the new angle. closestAngle measures against that animation's current value.
 */
package unnamed;

public final class ClockDialState implements f06 {
    public final f06 state;
    public final vs4 config;
    public final z74 currentAngle;
    public float hourAngle;
    public float minuteAngle;
    public Listener angleAnimation;
    public final cu3 mutex;

    public ClockDialState(f06 referenceState, vs4 config) {
        this.state = referenceState;
        this.config = config;
        sm1 initialValue = new sm1(0.0f);
        this.currentAngle = AppUiUtils.stateOf(initialValue);
        // Each hour step is 30 degrees, shifted back by π/2. Hour 3 gives 3·π/6 − π/2 = 0, and
        // hour 12 (or 0) gives −π/2. Hour 15 wraps through % 12 to the same angle as hour 3.
        this.hourAngle = ((referenceState.e() % 12) * ((float) Math.toRadians(30.0d))) - 1.5707964f;
        // Each minute is 6 degrees with the same −π/2 shift, so minute 15 gives 0 and minute 30
        // gives π/2.
        this.minuteAngle = ((float) referenceState.f()) * ((float) Math.toRadians(6.0d)) - 1.5707964f;
        this.angleAnimation = StatementInserter.floatSpec(this.hourAngle);
        this.mutex = new cu3();
    }

    // Wraps an angle into [0, 2π).
    public static float normalizeAngle(float angle) {
        double twoPi = 6.283185307179586d;
        double dRemainder = ((double) angle) % twoPi;
        // Java's % keeps the dividend's sign, so −1.0 stays −1.0 and is lifted by 2π to about
        // 5.283.
        return (float) (dRemainder < 0.0d ? dRemainder + twoPi : dRemainder);
    }

    @Override // unnamed.f06
    public final void a(int newHour) {
        this.hourAngle = ((newHour % 12) * ((float) Math.toRadians(30.0d))) - 1.5707964f;
        this.state.a(newHour);
        if (this.state.b() == 0) {
            this.angleAnimation = StatementInserter.floatSpec(this.hourAngle);
        }
    }

    @Override // unnamed.f06
    public final int b() {
        return this.state.b();
    }

    @Override // unnamed.f06
    public final boolean c() {
        return this.state.c();
    }

    @Override // unnamed.f06
    public final void d(int newMinute) {
        this.minuteAngle = newMinute * ((float) Math.toRadians(6.0d)) - 1.5707964f;
        this.state.d(newMinute);
        if (this.state.b() == 1) {
            this.angleAnimation = StatementInserter.floatSpec(this.minuteAngle);
        }
        // Re-apply the minute without recording state reads
        og5 snapshot = u22.R();
        ef2 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        og5 previous = u22.k0(snapshot);
        try {
            this.state.d(this.state.f());
        } finally {
            u22.J0(snapshot, previous, readObserver);
        }
    }

    @Override // unnamed.f06
    public final int e() {
        return this.state.e();
    }

    @Override // unnamed.f06
    public final int f() {
        return this.state.f();
    }

    @Override // unnamed.f06
    public final void g(int selectedHand) {
        // This only forwards the selection, so angleAnimation keeps whatever target the last a or
        // d call gave it.
        this.state.g(selectedHand);
    }

    // Shifts the target so the dial turns the shorter way from its current angle.
    public final float closestAngle(float rawAngle) {
        // With a current value of 0.1 and a raw angle of 6.2, the difference −6.1 wraps to about
        // 0.183. The method then returns about −0.083, which is the raw angle minus 2π.
        float fFloatValue = ((Number) this.angleAnimation.d()).floatValue() - rawAngle;
        while (fFloatValue > 3.1415927f) {
            fFloatValue -= 6.2831855f;
        }
        while (fFloatValue <= -3.1415927f) {
            fFloatValue += 6.2831855f;
        }
        return ((Number) this.angleAnimation.d()).floatValue() - fFloatValue;
    }

    public final float getCurrentAngle() {
        return ((sm1) this.currentAngle.getValue()).U;
    }
}
