package unnamed;

/** An animation's value and velocity, each a float state (FloatHolder), as AnimatedValues moves them. */
public final class Dimension {
    public final Object value;
    public final Object velocity;

    public Dimension(Object value, Object velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
