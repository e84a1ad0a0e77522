package unnamed;

/** Another name for a vertical alignment (the real Alignment.Vertical). */
public interface w40 extends VerticalAlignment {
}
