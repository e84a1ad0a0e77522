package unnamed;

/** A float Compose state (FloatHolder) under its short name; g reads it, h writes it. */
public class v74 extends FloatHolder {

    public v74(float value) {
        super(value);
    }

    public float g() {
        return get();
    }

    public void h(float value) {
        set(value);
    }
}
