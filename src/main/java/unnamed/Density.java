package unnamed;

/** A density (the real Density, as gi1) with toPx of a text unit, as the markdown renderer sizes its checkbox to the body text. */
public interface Density extends gi1 {

    /** A text unit (packed as TextUnit) in pixels. */
    default float toPx(long textUnit) {
        return SpanStyles.toPx(this, textUnit);
    }

    /** The density a composition local holds (the real Density) as one. */
    static Density of(Object density) {
        if (density instanceof Density) {
            return (Density) density;
        }
        gi1 real = gi1.of(density);
        return new Density() {
            @Override
            public float getDensity() {
                return real.getDensity();
            }

            @Override
            public float getFontScale() {
                return real.getFontScale();
            }
        };
    }
}
