package unnamed;

/** Another name for the one-colour brush (ResourceValue). */
public class SolidBrush extends ResourceValue {
    public SolidBrush(long color) {
        super(color);
    }
}
