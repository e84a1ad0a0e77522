package unnamed;

/** Another name for the one-colour brush (ResourceValue). */
public class sh5 extends ResourceValue {
    public sh5(long color) {
        super(color);
    }
}
