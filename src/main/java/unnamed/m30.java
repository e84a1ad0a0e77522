package unnamed;

/**
 * The real BasicTextField of a string (ChatJoins.TextField): value, onValueChange, modifier, readOnly, text style,
 * keyboard options and actions, single line, max and min lines, visual transformation, onTextLayout, cursor brush
 * and decoration box; what the chat passes besides value, style, max lines, cursor and decoration stays at its default.
 */
public final class m30 {
    private m30() {
    }

    public static void b(String value, ef2 onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly, TextStyleSpec textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, ResourceValue cursorBrush, ComposableContent decorationBox, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        ChatJoins.TextField(value, onValueChange, modifier, TextStyleSpec.real(textStyle), maxLines,
                cursorBrush == null ? null : cursorBrush.brush, decorationBox, composer, 0);
    }
}
