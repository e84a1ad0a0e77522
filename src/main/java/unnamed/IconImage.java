package unnamed;

/** Another name for the vector image (Arrangement2; su2 implements it). */
public interface IconImage extends Arrangement2 {
}
