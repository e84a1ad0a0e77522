package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Styled text under its short name: the files' holder of the real AnnotatedString (Scene). */
public class ol extends Scene {
    public ol(AnnotatedString value) {
        super(value);
    }
}
