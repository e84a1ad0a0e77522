package unnamed;

/** Job under another name (Cancelable). */
public interface CancelableTask extends Cancelable {
}
