package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The scope a lazy list hands its content, under the files' names (ListScope, ItemListScope,
 * LazyItemScope, SectionListScope): the real LazyListScope; the list body classes cast their
 * argument to these names and add items through addItem.
 */
class ListScope(@JvmField val scope: LazyListScope) : LazyListScope by scope, ItemListScope, LazyItemScope, SectionListScope, Signal, da3 {
    override fun equals(other: Any?) = other is ListScope && other.scope == scope
    override fun hashCode() = scope.hashCode()

    companion object {
        /** A list body class (a function of the list scope) as real list content. */
        @JvmStatic
        fun content(body: kotlin.jvm.functions.Function1<Any?, Any?>): LazyListScope.() -> kotlin.Unit = {
            body.invoke(ListScope(this))
        }

        /** One item showing content, under key unless bit 0 of mask says the key is left out. */
        @JvmStatic
        fun addItem(list: Any, key: Any?, content: ComposableContent, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            val item = ComposerAdapter.lambda<@Composable androidx.compose.foundation.lazy.LazyItemScope.() -> kotlin.Unit>(content.lambda)
            (list as LazyListScope).item(if (mask and 1 != 0) null else key, null, item)
        }
    }
}
