/*
 * Builds a settings section as composable content in two layers selected by kind. Kind 0 wraps a
 * Surface around a kind 1 copy of itself that carries every field. Kind 1 shows one settings item
 * when the list in permissions is empty, and otherwise a set of items plus an optional
 * quick-access item gated on a biometric status check, each with a remembered click action. All
 * fields are final, so both layers see the same state and services.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ComposeContent implements TriFunction {
   public final byte kind;

   public final StateHolder3 state;
   public final AppServices callbacks;
   public final Context context;
   public final SealedAssetStore preferences;
   public final LazyHolder permissions;
   public final MutableState2 launcher;
   public final d61 navigator;
   public final String token;
   public final MutableState2 provider;

   /**
    * kind is passed in; 0 selects the Surface wrapper and any other value selects the settings
    * body.
    */
   public ComposeContent(StateHolder3 state, AppServices callbacks, Context context, SealedAssetStore preferences, LazyHolder permissions, MutableState2 launcher, d61 navigator, String token, MutableState2 provider, byte kind) {
      this.kind = kind;
      this.state = state;
      this.callbacks = callbacks;
      this.context = context;
      this.preferences = preferences;
      this.permissions = permissions;
      this.launcher = launcher;
      this.navigator = navigator;
      this.token = token;
      this.provider = provider;
   }

   @Override
   public Object apply(Object scope, Object composerArg, Object changedArg) {
      Unit2 unit = Unit2.INSTANCE;
      switch (this.kind) {
         case 0: {
            scope.getClass();
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Content is only emitted when composer.R returns true; otherwise the group is
            // skipped.
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               // The inner lambda is built with kind 1, so the wrapper does not recurse into
               // itself.
               CoroutineLauncher.Surface(null, ComposeLambdas.composableLambda(482121680, new ComposeContent(this.state, this.callbacks, this.context, this.preferences, this.permissions, this.launcher, this.navigator, this.token, this.provider, (byte)1), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            scope.getClass();
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (!composer.R(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // An empty permissions list selects the single lock item; a non-empty one selects the
            // full set of items.
            boolean noPermissions = ((List)this.permissions.getValue()).isEmpty();
            StateHolder3 stateHolder = this.state;
            Object emptySlot = ComposerKeys.EMPTY;
            if (noPermissions) {
               composer.a0(-537532102);
               String title = ArgReader.getStringRes(2131689753, composer);
               String subtitle = ArgReader.getStringRes(2131689752, composer);
               Arrangement2 icon = DocumentExpiryUtils.getLockIcon();
               boolean stateChanged = composer.changed(stateHolder);
               Object onClick = composer.rememberedValue();
               // The reset action is created once and reused until stateHolder changes or while
               // the slot still holds ComposerKeys.EMPTY.
               if (stateChanged || onClick == emptySlot) {
                  onClick = new StateResetter(stateHolder, (byte)0);
                  composer.updateRememberedValue(onClick);
               }

               CoroutineLauncher.SettingsItem(
                  title, subtitle, icon, null, null, true, (Action)onClick, null, null, null, composer, 196608, 920
               );
               composer.p(false);
            } else {
               composer.a0(516602184);
               String title = ArgReader.getStringRes(2131689609, composer);
               Arrangement2 icon = IconSource.getIcon();
               boolean depsChanged = composer.changed(stateHolder);
               AppServices services = this.callbacks;
               depsChanged |= composer.changed(services);
               Object onClick = composer.rememberedValue();
               // The task keyed on state and callbacks is rebuilt only when either changes;
               // launcher is captured by the task but is not part of the key.
               if (depsChanged || onClick == emptySlot) {
                  onClick = new PerformTask((byte)3, stateHolder, services, this.launcher, false);
                  composer.updateRememberedValue(onClick);
               }

               CoroutineLauncher.SettingsItem(
                  title, null, icon, null, null, true, (Action)onClick, null, null, null, composer, 196608, 922
               );
               // A spacer of 16.0 separates the first item from the second.
               CoroutineLauncher.Spacer(null, 16.0F, composer, 48, 1);
               String secondTitle = ArgReader.getStringRes(2131689669, composer);
               Arrangement2 secondIcon = DocumentExpiryUtils.getLockIcon();
               boolean toastDepsChanged = composer.changed(services);
               Context appContext = this.context;
               toastDepsChanged |= composer.changed(appContext);
               Object onToast = composer.rememberedValue();
               // The toast action depends only on callbacks and context.
               if (toastDepsChanged || onToast == emptySlot) {
                  onToast = new ShowToastTask(services, appContext, (byte)0);
                  composer.updateRememberedValue(onToast);
               }

               CoroutineLauncher.SettingsItem(
                  secondTitle, null, secondIcon, null, null, false, (Action)onToast, null, null, null, composer, 0, 954
               );
               SealedAssetStore store = this.preferences;
               Context storeContext = store.context;
               // The quick-access item is added only when checkBiometricStatus(15) returns 0; any
               // other result emits an empty group under its own key.
               if (new ConnectorStore(new CalendarEventReader(storeContext)).checkBiometricStatus(15) == 0) {
                  composer.a0(517082126);
                  CoroutineLauncher.Spacer(null, 16.0F, composer, 48, 1);
                  String quickTitle = ArgReader.getStringRes(2131689605, composer);
                  String quickSubtitle = ArgReader.getStringRes(2131689607, composer);
                  // This item has no click action; its extra content is a composable lambda built
                  // from the services, store, navigator, provider, state, context and token.
                  CoroutineLauncher.SettingsItem(
                     quickTitle,
                     quickSubtitle,
                     Painting.getIcon(),
                     null,
                     null,
                     false,
                     null,
                     ComposeLambdas.composableLambda(-1652322791, new QuickAccessContent(services, store, this.navigator, this.provider, stateHolder, appContext, this.token), composer),
                     null,
                     null,
                     composer,
                     12582912,
                     888
                  );
                  composer.p(false);
               } else {
                  composer.a0(517916274);
                  composer.p(false);
               }

               // Closes the group opened for the non-empty permissions branch, after the inner
               // quick-access group has been closed.
               composer.p(false);
            }

            return unit;
         }
      }
   }
}
