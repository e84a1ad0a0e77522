/*
 * Implements two composable content lambdas in one class, with lambdaId choosing the body. Id 0
 * renders a card whose content is a remembered id-1 instance built from the same view model and
 * callback. Id 1 emits a column tagged "source-import-bill" holding one list item, with two string
 * resources as title and subtitle. The click handler is kept in the composer's slot and rebuilt
 * when the view model or callback changes.
 */
package unnamed;

import kotlin.Unit;

public final class ImportBillContentLambda implements ComposableFunction3 {
   public final byte lambdaId;
   public final Callback onImported;
   public final ImportViewModel viewModel;

   public ImportBillContentLambda(ImportViewModel viewModel, Callback onImported, byte lambdaId) {
      this.lambdaId = lambdaId;
      this.viewModel = viewModel;
      this.onImported = onImported;
   }

   @Override
   public final Object apply(Object arg1, Object arg2, Object arg3) {
      if (this.lambdaId == 0) {
         i83 scope = (i83)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         scope.getClass();
         // Both branches run their body only when R allows it; the second argument is false for
         // changed values with bit 4 set and bit 0 clear, e.g. 16 or 18, and true for 17.
         if (composer.R(changed & 1, (changed & 17) != 16)) {
            // Passes the id-1 lambda, remembered under a fixed key, as the card's content.
            CoroutineLauncher.card(null, ComposableLambdas.rememberLambda(-1067482162, new ImportBillContentLambda(this.viewModel, this.onImported, (byte)1), composer), composer, 48, 1);
         } else {
            composer.U();
         }

         return Unit.INSTANCE;
      } else {
         fw0 scope = (fw0)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         scope.getClass();
         if (composer.R(changed & 1, (changed & 17) != 16)) {
            ComposeModifier modifier = LocaleResolver.tagged(ModifierCompanion.INSTANCE, "source-import-bill");
            ColumnLayout measurePolicy = ColumnLayouts.measurePolicy(ActivityLifecycleState.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.T());
            ComposeScope localMap = composer.l();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
            ComposeUiNode.companion.getClass();
            composer.e0();
            // When S() holds, the node is created from the node factory; otherwise n0 is called.
            if (composer.S()) {
               composer.k(ComposeNodeDefaults.nodeFactory);
            } else {
               composer.n0();
            }

            // Measure policy, local map, key hash and modifier are set on the node in this order,
            // with markUpdated between the key hash and the modifier.
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicy);
            ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerSetters.set(ActivityLifecycleState.setKeyHash, composer, boxedKeyHash);
            ComposerSetters.markUpdated(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, materialized);
            String title = ArgReader.getStringRes(2131691087, composer);
            String subtitle = ArgReader.getStringRes(2131691088, composer);
            ImportViewModel viewModel = this.viewModel;
            Callback onImported = this.onImported;
            // Uses | rather than || so that both h and f are always called.
            boolean inputsChanged = composer.h(viewModel) | composer.f(onImported);

            // Reuse the remembered click handler unless its captured values changed
            Object onClick = composer.O();
            // EMPTY marks a slot with nothing stored yet, so the first composition also builds the
            // handler.
            if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
               onClick = new Listener2(viewModel, onImported, (byte)7);
               composer.k0(onClick);
            }

            // The remembered handler is passed as the list item's click action.
            CoroutineLauncher.listItem(title, subtitle, null, null, null, true, (Continuable)onClick, null, null, null, composer, 196608, 924);
            composer.p(true);
         } else {
            composer.U();
         }

         return Unit.INSTANCE;
      }
   }
}
