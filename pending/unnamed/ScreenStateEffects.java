/*
 * Given a LazyListScope as the argument to l, passes sixteen blocks to da3.b0 in a fixed order:
 * ten shared AssetLookup lambdas with six ComposableContent instances between them. The six are
 * built from state captured at construction. ScreenSection gets the sync state, scope and logger
 * with modes 0 and 1. ScreenOption gets one boolean plus the context with modes 0, 1 and 2.
 * ScreenTitles gets the scope, logger and both MutableState2 values. Every call returns o66.a.
 */
package unnamed;

import android.content.Context;

public final class ScreenStateEffects implements ef2 {
   public final d61 $scope;
   public final Settings2 $syncState;
   public final boolean $preferenceSaver;
   public final boolean $showLangDialog$delegate;
   public final MutableState2 $showThemeDialog$delegate;
   public final MutableState2 $showImpersonationDialog$delegate;
   public final AppServices $logger;
   public final boolean $isSystemDark;
   public final Context $context;

   /**
    * Parameter order differs from field order: sync state comes first and scope second. Three of
    * the booleans sit at positions four, six and seven, and a swap between them would still
    * compile.
    */
   public ScreenStateEffects(Settings2 $syncState, d61 $scope, AppServices $logger, boolean $isSystemDark, Context $context, boolean $preferenceSaver, boolean $showLangDialog$delegate, MutableState2 $showThemeDialog$delegate, MutableState2 $showImpersonationDialog$delegate) {
      this.$syncState = $syncState;
      this.$scope = $scope;
      this.$logger = $logger;
      this.$isSystemDark = $isSystemDark;
      this.$context = $context;
      this.$preferenceSaver = $preferenceSaver;
      this.$showLangDialog$delegate = $showLangDialog$delegate;
      this.$showThemeDialog$delegate = $showThemeDialog$delegate;
      this.$showImpersonationDialog$delegate = $showImpersonationDialog$delegate;
   }

   @Override
   public final Object l(Object o) {
      androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o;
      da3.b0($this$LazyColumn, null, AssetLookup.lambda1, 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda2, 3);
      // Each ComposableContent carries its own int constant, so keep that constant with its block
      // when reordering entries.
      da3.b0($this$LazyColumn, null, new ComposableContent(16109035, true, new ScreenSection(this.$syncState, this.$scope, this.$logger, (byte) 0)), 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda3, 3);
      da3.b0($this$LazyColumn, null, new ComposableContent(691269161, true, new ScreenSection(this.$syncState, this.$scope, this.$logger, (byte) 1)), 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda4, 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda5, 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda6, 3);
      // ScreenOption receives a different boolean for each mode: isSystemDark for 0,
      // preferenceSaver for 1 and showLangDialog for 2.
      da3.b0($this$LazyColumn, null, new ComposableContent(2041589413, true, new ScreenOption(this.$isSystemDark, this.$context, (byte) 0)), 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda7, 3);
      da3.b0($this$LazyColumn, null, new ComposableContent(-984067894, true, new ScreenOption(this.$preferenceSaver, this.$context, (byte) 1)), 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda8, 3);
      da3.b0($this$LazyColumn, null, new ComposableContent(-308907768, true, new ScreenOption(this.$showLangDialog$delegate, this.$context, (byte) 2)), 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda9, 3);
      da3.b0($this$LazyColumn, null, AssetLookup.lambda10, 3);
      // This is the only block given the two MutableState2 values, and it uses ScreenTitles mode
      // 1.
      da3.b0($this$LazyColumn, null, new ComposableContent(-1443651227, true, new ScreenTitles(this.$scope, this.$logger, this.$showThemeDialog$delegate, this.$showImpersonationDialog$delegate, (byte) 1)), 3);
      return o66.a;
   }
}
