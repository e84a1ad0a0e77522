/*
 * Holds one composable content per navigation route, each built once when the object initializes
 * and, through @JvmField, read from Java as a plain static field. Every field goes through
 * destination, which takes a distinct integer key and the route's lambda and wraps it in a
 * ComposableContent. Each lambda receives the NavBackStackEntry and draws one screen. Routes with
 * a path argument read it from entry.arguments and fall back to a default when the bundle or key
 * is absent. Many screens are called with no composer argument, others get
 * ComposerAdapter.of(currentComposer), and the vault and doc routes take currentComposer itself.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/**
 * The nav graph's route contents (AppNavGraphRoutes 0): each a real composable lambda showing the
 * route's screen; routes with an id read it from the back stack entry's arguments.
 */
object ComposableSingletons {
    /** The layout node's constructor (NodeFactory.CONSTRUCTOR) under the name DispatchLambda3 reads. */
    @JvmField
    val nodeConstructor: NodeFactory = NodeFactory.CONSTRUCTOR

    /**
     * Each field's key is one past the previous field's. This lambda ignores its
     * NavBackStackEntry, as every route without a path argument does.
     */
    @JvmField
    val memoriesScreen = destination(-1529386203) { memoryScreen() }

    @JvmField
    val auditScreen = destination(-1529386204) { actionLogScreen() }

    @JvmField
    val dataScreen = destination(-1529386205) { backupRestoreScreen() }

    @JvmField
    val profileScreen = destination(-1529386206) { profileFieldsScreen() }

    @JvmField
    val welcomeScreen = destination(-1529386207) { welcomeScreen() }

    @JvmField
    val permissionsScreen = destination(-1529386208) { storagePermissionScreen() }

    /**
     * Here the flags, 0, come before the adapted composer; the id routes instead pass the id, then
     * the composer, then 0.
     */
    @JvmField
    val inboxScreen = destination(-1529386209) { ComposeUtils.InboxScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val moodScreen = destination(-1529386210) { g42.moodHistoryScreen(0, ComposerAdapter.of(currentComposer)) }

    /**
     * A missing arguments bundle gives 0 through the elvis, and Bundle.getLong also returns 0 for
     * an absent key. Either way the route opens id 0.
     */
    @JvmField
    val goalScreen = destination(-1529386211) { entry ->
        ComposeSupport.GoalScreen(entry.arguments?.getLong("id") ?: 0L, ComposerAdapter.of(currentComposer), 0)
    }

    @JvmField
    val familyScreen = destination(-1529386212) { ComposeUtils.FamilySettingsScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    // The join screen's parts (intro, scan button, code field) are a column's children; it brings no scaffold of its own.
    val familyJoinScreen = destination(-1529386213) { Column { ComposeUtils.FamilyJoinScreen(0, ComposerAdapter.of(currentComposer)) } }

    @JvmField
    val financeScreen = destination(-1529386214) { ComposeSupport.ExpensesScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val accountScreen = destination(-1529386215) { StatementInserter.CloudSyncScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val homeScreen = destination(-1529386216) { homeScreen() }

    @JvmField
    val exploreScreen = destination(-1529386217) { exploreScreen() }

    @JvmField
    val meScreen = destination(-1529386218) { meScreen() }

    /**
     * CoroutineLauncher is handed the Composer itself, so no ComposerAdapter wraps it here.
     */
    @JvmField
    val vaultScreen = destination(-1529386219) { CoroutineLauncher.content(0, currentComposer) }

    @JvmField
    val assetsScreen = destination(-1529386220) { assetsScreen() }

    @JvmField
    val assetsGraphScreen = destination(-1529386221) { assetsGraphScreen() }

    @JvmField
    val assetsSecurityScreen = destination(-1529386222) { assetsSecurityScreen() }

    @JvmField
    val assetsSettingsScreen = destination(-1529386223) { assetsSettingsScreen() }

    @JvmField
    val assetDetailScreen = destination(-1529386224) { entry ->
        ItemSheets.itemSheetScreen(entry.arguments?.getLong("id") ?: 0L, ComposerAdapter.of(currentComposer), 0)
    }

    @JvmField
    val assetEditScreen = destination(-1529386225) { entry ->
        VaultItemForms.showIdBadge(entry.arguments?.getLong("id") ?: 0L, ComposerAdapter.of(currentComposer), 0)
    }

    /**
     * Two arguments are read, owner and then id, each 0 when missing, and they reach
     * personEditorScreen in that order.
     */
    @JvmField
    val docScreen = destination(-1529386226) { entry ->
        CoroutineLauncher.personEditorScreen(entry.arguments?.getLong("owner") ?: 0L, entry.arguments?.getLong("id") ?: 0L, currentComposer, 0)
    }

    @JvmField
    val peopleScreen = destination(-1529386227) { peopleScreen() }

    /**
     * The id falls back to 0 as in the other id routes, and is passed as the only argument.
     */
    @JvmField
    val personScreen = destination(-1529386228) { entry -> personScreen(entry.arguments?.getLong("id") ?: 0L) }

    @JvmField
    val healthScreen = destination(-1529386229) { healthScreen() }

    @JvmField
    val dietScreen = destination(-1529386230) { dietScreen() }

    @JvmField
    val notesScreen = destination(-1529386231) { notesScreen() }

    @JvmField
    val noteScreen = destination(-1529386232) { entry -> noteScreen(entry.arguments?.getLong("id") ?: 0L) }

    @JvmField
    val remindersScreen = destination(-1529386233) { remindersScreen() }

    @JvmField
    val repaymentsScreen = destination(-1529386234) { repaymentsScreen() }

    /**
     * With no kind argument, the plan form opens as a loan.
     */
    @JvmField
    val planNewScreen = destination(-1529386235) { entry -> planFormScreen(entry.arguments?.getString("kind") ?: "loan") }

    @JvmField
    val planEditScreen = destination(-1529386236) { entry -> planEditScreen(entry.arguments?.getLong("id") ?: 0L) }

    @JvmField
    val planScreen = destination(-1529386237) { entry ->
        AppUtils.renderDailySchedule(entry.arguments?.getLong("id") ?: 0L, ComposerAdapter.of(currentComposer), 0)
    }

    @JvmField
    val personaScreen = destination(-1529386238) { profileEditScreen() }

    @JvmField
    val modelScreen = destination(-1529386239) { modelListScreen() }

    /** A provider's page; the account's cloud AI ("welneren_cloud") has its own, StatementInserter.CloudSettingsScreen. */
    @JvmField
    val modelDetailScreen = destination(-1529386240) { entry ->
        val id = entry.arguments?.getString("id") ?: ""
        // Only an exact match on the cloud provider's id goes to the cloud settings page. Any
        // other value, including the fallback for a missing id, goes to modelDetailScreen
        // unchanged.
        if (id == "welneren_cloud") StatementInserter.CloudSettingsScreen(0, ComposerAdapter.of(currentComposer)) else modelDetailScreen(id)
    }

    @JvmField
    val pushScreen = destination(-1529386241) { pushScreen() }

    @JvmField
    val dataSourcesScreen = destination(-1529386242) { dataSourcesScreen() }

    @JvmField
    val connectorsScreen = destination(-1529386243) { connectorsScreen() }

    /**
     * No default replaces a missing phrase, so syncScreen receives null when the route carries
     * none.
     */
    @JvmField
    val syncScreen = destination(-1529386244) { entry -> syncScreen(entry.arguments?.getString("phrase")) }

    @JvmField
    val settingsScreen = destination(-1529386245) { AppUiUtils.showRegionAndLanguageSettings(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val familyCreateScreen = destination(-1529386246) { familyCreateScreen() }

    @JvmField
    val familyInviteScreen = destination(-1529386247) { familyInviteScreen() }

    @JvmField
    val familyClaimScreen = destination(-1529386248) { familyClaimScreen() }

    /**
     * As with the sync route, a missing uid reaches familyMemberScreen as null.
     */
    @JvmField
    val familyMemberScreen = destination(-1529386249) { entry -> familyMemberScreen(entry.arguments?.getString("uid")) }

    /** The family's "Waiting to sync" (the family page's stale row): what waits for the relay (ComposeUtils.QueueScreen). */
    @JvmField
    val familyQueueScreen = destination(-1529386251) { ComposeUtils.QueueScreen(0, ComposerAdapter.of(currentComposer)) }

    /**
     * Its key is one below that of familyQueueScreen, which is declared above it. Every field here
     * still has a key of its own.
     */
    @JvmField
    val familySyncScreen = destination(-1529386250) { ComposeUtils.FamilyToggleScreen(0, ComposerAdapter.of(currentComposer)) }

    /**
     * Runs once per field during the object's initialization, so each route keeps a single
     * ComposableContent that every visit reuses. When content is not already a ComposableLambda,
     * composableLambdaInstance builds one under key with tracked set to false.
     */
    private fun destination(key: Int, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit): ComposableContent =
        // The compiler hands a composable lambda argument over as a ComposableLambda already; wrapping it again fails Kotlin's arity check.
        ComposableContent(content as? androidx.compose.runtime.internal.ComposableLambda ?: composableLambdaInstance(key, false, content))
}
