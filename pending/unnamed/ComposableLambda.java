/*
 * Builds one column-layout node per call, with the modifier and alignment chosen by kind, and then
 * emits the stored content inside that node. Every branch follows the same sequence. It checks the
 * changed bits to decide whether to run, then computes the modifier and measure policy and creates
 * or reuses the node. Next it writes the measure policy, locals, key hash and modifier, and
 * finally emits the content. When the check fails, the composer skips to the group end instead.
 * The kind is fixed at construction, so one instance always renders the same variant.
 */
package unnamed;

// Wraps the given content in a single layout node; kind selects the modifier and alignment.
public final class ComposableLambda implements SuspendFunction2 {
   public final byte kind;
   public final SuspendFunction2 block;

   public ComposableLambda(SuspendFunction2 block, byte kind) {
      this.kind = kind;
      this.block = block;
   }

   /**
    * In every branch, arg must be a Composer and changedArg a Number holding the change bits; any
    * other types throw ClassCastException. Every branch returns the Unit instance.
    */
   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte kind = this.kind;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Unit2 unit = Unit2.INSTANCE;
      NodeFactory nodeFactory = ComposeNodeDefaults.NODE_FACTORY;
      SuspendFunction2 content = this.block;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         // The first argument is bit 0 of changed, and the second is true unless the low two bits
         // equal 2. For example, changed 2 gives (0, false), changed 3 gives (1, true) and changed
         // 0 gives (0, true).
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Variant 0 starts from the bare companion modifier and applies the primary text
            // style. The highlight style element is appended after that, so the style comes first
            // in the chain.
            ComposeModifier styled = Hashes.applyStyle(modifierCompanion, TextStyle.PRIMARY);
            ColorSpec highlight = ImageUtils.HIGHLIGHT;
            ComposeModifier modifier = styled.then(new StyleElement(highlight));
            // All five branches pass false here; only variant 3 uses center alignment instead of
            // top-start.
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ImageUtils.TOP_START, false);
            // The key hash and the current locals are read before the node is started, so they
            // reflect the composer position of this call.
            int keyHash = Hashes.currentKeyHash(composer);
            CompositionContext locals = composer.currentLocals();
            // The modifier is resolved against the composer before the node exists; the result is
            // the last property written to the node.
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            // Between starting the reusable node and emitting content, the node must be either
            // created or reused exactly once.
            composer.startReusableNode();
            // On first composition a new node comes from the shared node factory; on recomposition
            // the existing node is reused and the setters below update it.
            if (composer.inserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // Measure policy and locals go to their setters on every execution, unlike the key
            // hash, which is written only under a condition.
            ComposerSetters.set(ImageUtils.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ImageUtils.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ImageUtils.SET_KEY_HASH;
            // The key hash is written on insertion or when the remembered one differs
            if (composer.inserting() || !LocaleOps.areEqual(composer.rememberedValue(), keyHash)) {
               HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            // The modifier is set after the key hash, as the final node property before the
            // content.
            ComposerSetters.set(ImageUtils.SET_MODIFIER, composer, materialized);
            // Content is emitted only after all setters have run, with the same arguments in all
            // five variants.
            MessageBuilder.emitContent(0, content, composer, true);
         } else {
            // When skipped, no node is created or updated and the existing group is left as it
            // was.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Variant 1 replaces the bare companion with a spacing modifier built from 1.0 and
            // false. It styles that modifier with the secondary text style and then adds the same
            // highlight as variant 0.
            ComposeModifier styled = Hashes.applyStyle(new SpacingModifier(1.0F, false), TextStyle.SECONDARY);
            ColorSpec highlight = ImageUtils.HIGHLIGHT;
            ComposeModifier modifier = styled.then(new StyleElement(highlight));
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ImageUtils.TOP_START, false);
            int keyHash = Hashes.currentKeyHash(composer);
            CompositionContext locals = composer.currentLocals();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(ImageUtils.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ImageUtils.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ImageUtils.SET_KEY_HASH;
            if (composer.inserting() || !LocaleOps.areEqual(composer.rememberedValue(), keyHash)) {
               HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetters.set(ImageUtils.SET_MODIFIER, composer, materialized);
            MessageBuilder.emitContent(0, content, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Variant 2 passes the spacing modifier built from 1.0 and true straight to
            // materialize, with no text style or highlight.
            SpacingModifier spacing = new SpacingModifier(1.0F, true);
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ImageUtils.TOP_START, false);
            int keyHash = Hashes.currentKeyHash(composer);
            CompositionContext locals = composer.currentLocals();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, spacing);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(ImageUtils.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ImageUtils.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ImageUtils.SET_KEY_HASH;
            if (composer.inserting() || !LocaleOps.areEqual(composer.rememberedValue(), keyHash)) {
               HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetters.set(ImageUtils.SET_MODIFIER, composer, materialized);
            MessageBuilder.emitContent(0, content, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Variant 3 is the only variant aligned to center, and it materializes the bare
            // companion modifier with nothing added.
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ImageUtils.CENTER, false);
            int keyHash = Hashes.currentKeyHash(composer);
            CompositionContext locals = composer.currentLocals();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifierCompanion);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(ImageUtils.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ImageUtils.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ImageUtils.SET_KEY_HASH;
            if (composer.inserting() || !LocaleOps.areEqual(composer.rememberedValue(), keyHash)) {
               HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetters.set(ImageUtils.SET_MODIFIER, composer, materialized);
            MessageBuilder.emitContent(0, content, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)arg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The default branch covers every kind other than 0 to 3. It starts from the root
            // modifier and applies the fill-width helper with 0.0 and 2.
            ComposeModifier modifier = SizeModifiers.fillWidth(Hashes.ROOT_MODIFIER, 0.0F, 2);
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ImageUtils.TOP_START, false);
            int keyHash = Hashes.currentKeyHash(composer);
            CompositionContext locals = composer.currentLocals();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerSetters.set(ImageUtils.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ImageUtils.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ImageUtils.SET_KEY_HASH;
            if (composer.inserting() || !LocaleOps.areEqual(composer.rememberedValue(), keyHash)) {
               HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetters.set(ImageUtils.SET_MODIFIER, composer, materialized);
            MessageBuilder.emitContent(0, content, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
