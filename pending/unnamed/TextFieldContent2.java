/*
 * Holds a full argument set for AppHelpers2.decorationBox and, each time it is invoked with a
 * composer, replays that call with the stored values; the incoming changed argument is read but
 * not used.
 */
package unnamed;

/**
 * Captures every argument of AppHelpers2.decorationBox so the same call can be repeated with
 * identical inputs.
 */
public final class TextFieldContent2 implements SuspendFunction2 {
   public final CharSequence value;
   public final SuspendFunction2 leadingIcon;
   public final Attached visualTransformation;
   public final TriFunction trailingIcon;
   public final SuspendFunction2 prefix;
   public final SuspendFunction2 suffix;
   public final boolean singleLine;
   public final boolean enabled;
   public final boolean readOnly;
   public final ModifierSpec keyboardOptions;
   public final PaddingDp interactionSource;
   public final qv5 colors;
   public final ComposableContent contentPadding;
   /**
    * Despite their names, widthModifier and heightModifier are not sizes: invoke turns them into
    * the two changed-flag words passed last to decorationBox.
    */
   public final int widthModifier;
   public final int heightModifier;

   public TextFieldContent2(CharSequence value, SuspendFunction2 leadingIcon, Attached visualTransformation, TriFunction trailingIcon, SuspendFunction2 prefix, SuspendFunction2 suffix, boolean singleLine, boolean enabled, boolean readOnly, ModifierSpec keyboardOptions, PaddingDp interactionSource, qv5 colors, ComposableContent contentPadding, int widthModifier, int heightModifier) {
      this.value = value;
      this.leadingIcon = leadingIcon;
      this.visualTransformation = visualTransformation;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.singleLine = singleLine;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.keyboardOptions = keyboardOptions;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.contentPadding = contentPadding;
      this.widthModifier = widthModifier;
      this.heightModifier = heightModifier;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is forced on for the first word before updateChangedFlags, so a widthModifier of 0
      // goes in as 1 and 6 as 7; the second word goes through updateChangedFlags without that bit.
      int changedFlags = uy1.updateChangedFlags(this.widthModifier | 1);
      int changedFlags1 = uy1.updateChangedFlags(this.heightModifier);
      // The composer from this call is inserted between the stored arguments and the two flag
      // words.
      AppHelpers2.decorationBox(
         this.value,
         this.leadingIcon,
         this.visualTransformation,
         this.trailingIcon,
         this.prefix,
         this.suffix,
         this.singleLine,
         this.enabled,
         this.readOnly,
         this.keyboardOptions,
         this.interactionSource,
         this.colors,
         this.contentPadding,
         composer,
         changedFlags,
         changedFlags1
      );
      return Unit2.INSTANCE;
   }
}
