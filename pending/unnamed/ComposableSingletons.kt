package unnamed

import androidx.compose.animation.AnimatedContentScope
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

    @JvmField
    val inboxScreen = destination(-1529386209) { ComposeUtils.InboxScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val moodScreen = destination(-1529386210) { g42.moodHistoryScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val goalScreen = destination(-1529386211) { entry ->
        ComposeSupport.GoalDetailScreen(entry.arguments?.getLong("id") ?: 0L, ComposerAdapter.of(currentComposer), 0)
    }

    @JvmField
    val familyScreen = destination(-1529386212) { ComposeUtils.FamilySettingsScreen(0, ComposerAdapter.of(currentComposer)) }

    @JvmField
    val familyJoinScreen = destination(-1529386213) { ComposeUtils.FamilyJoinScreen(0, ComposerAdapter.of(currentComposer)) }

    private fun destination(key: Int, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit): ComposableContent =
        ComposableContent(composableLambdaInstance(key, false, content))
}
