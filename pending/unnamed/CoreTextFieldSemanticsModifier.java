/*
 * Describes a text field's semantics inputs as one immutable element and copies them onto a
 * TextFieldSemanticsNode. create builds a fresh node from the nine fields and registers a
 * SemanticsCallback as the selection manager's listener. update overwrites an existing node's
 * fields and invalidates its semantics when certain values change. It re-registers the callback
 * only when the manager instance differs. equals, hashCode and toString describe the element
 * through the same field values.
 */
package unnamed;

/**
 * equals and hashCode cover the same nine fields. state and manager compare by identity, the rest
 * by equals.
 */
public final class CoreTextFieldSemanticsModifier extends ModifierNodeElement2 {
   public final VisualTransformation transformedText;
   public final TextFieldValue value;
   public final Document state;
   public final boolean enabled;
   public final boolean isPassword;
   public final IntMapper offsetMapping;
   /**
    * This object's listener field is written by both create and update, so the element decides
    * which node the manager calls back into.
    */
   public final SelectionViewModel manager;
   public final ImeOptions imeOptions;
   public final FocusRequester focusRequester;

   /**
    * No argument is checked, but hashCode calls hashCode on all seven object fields, so any null
    * among them makes hashCode throw.
    */
   public CoreTextFieldSemanticsModifier(VisualTransformation transformedText, TextFieldValue value, Document state, boolean enabled, boolean isPassword, IntMapper offsetMapping, SelectionViewModel manager, ImeOptions imeOptions, FocusRequester focusRequester) {
      this.transformedText = transformedText;
      this.value = value;
      this.state = state;
      this.enabled = enabled;
      this.isPassword = isPassword;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoreTextFieldSemanticsModifier)) {
         return false;
      } else {
         CoreTextFieldSemanticsModifier that = (CoreTextFieldSemanticsModifier) other;
         // Checks run in field order and stop at the first mismatch, so cheap boolean checks still
         // run after the transformedText comparison.
         if (!this.transformedText.equals(that.transformedText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (this.state != that.state) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else if (this.isPassword != that.isPassword) {
            return false;
         } else if (!this.offsetMapping.equals(that.offsetMapping)) {
            return false;
         } else if (this.manager != that.manager) {
            return false;
         } else if (!Intrinsics.areEqual(this.imeOptions, that.imeOptions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.focusRequester, that.focusRequester);
         }
      }
   }

   @Override
   public final ElementNode create() {
      TextFieldSemanticsNode node = new TextFieldSemanticsNode();
      node.transformedText = this.transformedText;
      node.value = this.value;
      node.state = this.state;
      node.enabled = this.enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      // The manager is kept in a local so its listener can be set after every node field is
      // filled, giving the callback a fully populated node.
      SelectionViewModel manager = node.manager = this.manager;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // The manager's listener is replaced, not added to, so it always points at the latest node.
      manager.listener = new SemanticsCallback(node, (byte) 4);
      return node;
   }

   @Override
   public final void update(ElementNode elementNode) {
      // The cast assumes the node came from create, since no other node type carries these fields.
      TextFieldSemanticsNode node = (TextFieldSemanticsNode) elementNode;
      // Old values are captured before the fields are overwritten so the change test can compare
      // against them.
      boolean previousEnabled = node.enabled;
      boolean previousPassword = node.isPassword;
      ImeOptions previousImeOptions = node.imeOptions;
      SelectionViewModel previousManager = node.manager;
      node.transformedText = this.transformedText;
      // The new value is kept locally because its selection feeds the invalidation test below.
      TextFieldValue value = node.value = this.value;
      node.state = this.state;
      boolean enabled = this.enabled;
      node.enabled = enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      SelectionViewModel manager = this.manager;
      node.manager = manager;
      ImeOptions imeOptions = node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // Semantics are invalidated when enabled, imeOptions or isPassword change, or whenever the
      // selection is not collapsed, even if nothing else changed.
      if (enabled != previousEnabled || enabled != previousEnabled || !Intrinsics.areEqual(imeOptions, previousImeOptions) || this.isPassword != previousPassword || !TextRanges.isCollapsed(value.selection)) {
         // For example, if only the text changes while the selection stays collapsed and the flags
         // and IME options match, this call is skipped.
         SemanticsUpdates.invalidate(node);
      }
      // The listener is rebuilt only when the manager instance itself changes.
      if (manager != previousManager) {
         manager.listener = new SemanticsCallback(node, (byte) 4);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.transformedText.hashCode();
      result = 31 * result + this.value.hashCode();
      result = 31 * result + this.state.hashCode();
      // A constant false is hashed between state and enabled, matching the fixed readOnly=false
      // printed by toString.
      result = Concatenator.hashBoolean(Concatenator.hashBoolean(Concatenator.hashBoolean(31 * result, 31, false), 31, this.enabled), 31, this.isPassword);
      // Here 31 is multiplied in after each hash is added, so the focusRequester hash on the last
      // line is added with no trailing multiply.
      result = (result + this.offsetMapping.hashCode()) * 31;
      result = (result + this.manager.hashCode()) * 31;
      result = (result + this.imeOptions.hashCode()) * 31;
      return result + this.focusRequester.hashCode();
   }

   @Override
   public final String toString() {
      return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
   }
}
