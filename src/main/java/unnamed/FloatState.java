package unnamed;

/** Another name for a float Compose state (FloatHolder). */
public class FloatState extends FloatHolder {

    public FloatState(float value) {
        super(value);
    }
}
