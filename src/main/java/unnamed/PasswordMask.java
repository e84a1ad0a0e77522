package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;

/** A secret field's mask while it is hidden: the real PasswordVisualTransformation (a dot per character). */
public final class PasswordMask implements TextTransform {
    private static final PasswordVisualTransformation MASK = new PasswordVisualTransformation('\u2022');

    @Override
    public TransformedText filter(AnnotatedString text) {
        return MASK.filter(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PasswordMask;
    }

    @Override
    public int hashCode() {
        return MASK.hashCode();
    }
}
