package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/** The real material3 top app bars for TopBars (Java can't call their Dp-mangled names). */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarJoins {
    /** title and actions are composable lambdas (the holders' ComposableLambda): a title block and an actions row. */
    @JvmStatic
    @Composable
    fun bar(title: Any, actions: Any, windowInsets: WindowInsets, colors: TopAppBarColors, scrollBehavior: TopAppBarScrollBehavior?, centered: Boolean) {
        val titleBlock = ComposerAdapter.lambda<@Composable () -> kotlin.Unit>(title)
        val actionsBlock = ComposerAdapter.lambda<@Composable RowScope.() -> kotlin.Unit>(actions)
        if (centered) {
            CenterAlignedTopAppBar(titleBlock, actions = actionsBlock, windowInsets = windowInsets, colors = colors, scrollBehavior = scrollBehavior)
        } else {
            TopAppBar(titleBlock, actions = actionsBlock, windowInsets = windowInsets, colors = colors, scrollBehavior = scrollBehavior)
        }
    }
}
