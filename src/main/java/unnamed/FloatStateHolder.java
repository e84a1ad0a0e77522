package unnamed;

/** Another name for a float Compose state (FloatHolder). */
public class FloatStateHolder extends FloatHolder {

    public FloatStateHolder(float value) {
        super(value);
    }
}
