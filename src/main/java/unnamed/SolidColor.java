package unnamed;

/** Another name for the one-colour brush (ResourceValue). */
public class SolidColor extends ResourceValue {
    public SolidColor(long color) {
        super(color);
    }
}
