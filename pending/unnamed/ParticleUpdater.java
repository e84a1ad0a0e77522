/*
 * Callback with two behaviors that share one particle and one position state. Kind 0 copies the
 * particle's size into a DrawTarget's scale and the stored packed position into its offset. Every
 * other kind toggles the particle's size and resets the position when shrinking.
 */
package unnamed;

public final class ParticleUpdater implements ef2 {
    // Selects which behavior this instance implements.
    public final byte kind;
    public final Particle $particle;
    public final MutableState2 $position$delegate;

    public ParticleUpdater(Particle particle, MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.$particle = particle;
        this.$position$delegate = mutableState2;
    }

    @Override
    public final Object l(Object scope) {
        o66 unit = o66.a;
        MutableState2 mutableState = this.$position$delegate;
        Particle particle = this.$particle;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a DrawTarget and writes the same size to both scales, so the
                // scaling is always uniform.
                DrawTarget drawTarget = (DrawTarget) scope;
                drawTarget.getClass();
                drawTarget.setScaleX(particle.getSize());
                drawTarget.setScaleY(particle.getSize());
                // The packed long holds X's float bits in its high 32 bits and Y's in its low 32
                // bits; intBitsToFloat turns each half back into a float.
                drawTarget.setOffsetX(Float.intBitsToFloat((int) (((k04) mutableState.getValue()).packed >> 32)));
                drawTarget.setOffsetY(Float.intBitsToFloat((int) (((k04) mutableState.getValue()).packed & 4294967295L)));
                return unit;
            default:
                k04 offset = (k04) scope;
                // The size toggles: 2.5 drops to 1.0 and zeroes the position (packed 0 decodes to
                // 0.0f in both halves), while any size up to 1.0 jumps to 2.5.
                if (particle.getSize() > 1.0f) {
                    particle.setSize(1.0f);
                    mutableState.setValue(new k04(0L));
                } else {
                    particle.setSize(2.5f);
                }
                return unit;
        }
    }
}
