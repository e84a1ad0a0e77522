package unnamed;

/** Another name for the one-colour brush (ResourceValue). */
public class SolidColorBrush extends ResourceValue {
    public SolidColorBrush(long color) {
        super(color);
    }
}
