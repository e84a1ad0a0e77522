/*
 * Two constants, EditableText and StaticText, tag which kind of text is meant.
 */
package unnamed;

public enum TextKind {
    EditableText,
    StaticText
}
