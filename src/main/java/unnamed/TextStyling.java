package unnamed;

/** Another name for the text style (TextStyleSpec, Style2). */
public interface TextStyling extends TextStyleSpec {
}
