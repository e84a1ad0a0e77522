package unnamed;

/** Another name for a horizontal alignment (the real Alignment.Horizontal). */
public interface v40 extends HorizontalAlignment {
}
