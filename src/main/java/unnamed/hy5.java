package unnamed;

/** Another name for the text style (TextStyleSpec, Style2). */
public interface hy5 extends TextStyleSpec {
}
