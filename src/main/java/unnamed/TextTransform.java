package unnamed;

/** A text field's visual transformation (the real VisualTransformation) under the name VaultItemForms reads. */
public interface TextTransform extends androidx.compose.ui.text.input.VisualTransformation {
}
