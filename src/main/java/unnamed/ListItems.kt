package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The real material3 DropdownMenuItem and LazyColumn under the names the pickers call (the other parameters take their defaults). */
object ListItems {
    /** A menu item showing text (a composable body); a tap calls onClick. */
    @JvmStatic @Composable
    fun listItem(
        text: Any, onClick: Any, modifier: Modifier? = null, leadingIcon: Any? = null, enabled: Boolean = true,
        colors: Any? = null, contentPadding: Any? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        DropdownMenuItem((text as ComposableContent).lambda as @Composable () -> kotlin.Unit,
            { (onClick as kotlin.jvm.functions.Function0<*>).invoke() }, ModifierAdapter.real(modifier ?: Modifier), enabled = enabled)
    }

    /** A lazy column over modifier and state whose items a list body class (a function of the list scope) adds. */
    @JvmStatic @Composable
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState? = null, contentPadding: Any? = null, reverseLayout: Any? = null,
        verticalArrangement: Any? = null, horizontalAlignment: Any? = null, userScrollEnabled: Boolean = true,
        flingBehavior: Any? = null, content: kotlin.jvm.functions.Function1<Any?, Any?>,
    ) {
        LazyColumn(ModifierAdapter.real(modifier ?: Modifier), state ?: rememberLazyListState(),
            userScrollEnabled = userScrollEnabled, content = ListScope.content(content))
    }
}
