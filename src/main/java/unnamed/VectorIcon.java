package unnamed;

/** Another name for the vector image (Arrangement2, held by su2). */
public interface VectorIcon extends Arrangement2 {
}
