package unnamed;

/** Another name for the text style (TextStyleSpec, Style2). */
public interface TypographyStyle extends TextStyleSpec {
}
