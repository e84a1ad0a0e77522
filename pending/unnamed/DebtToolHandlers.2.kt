package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The piece of the first commit's ToolHandlers (DebtToolHandlers.kt in the build) that waits: the account store's save,
// whose StoreHolder (a store's write) no file holds or names; it joins DebtToolHandlers once that store is known (named
// DebtToolHandlers2 while it waits, so that build/check.py compiles it beside the build's DebtToolHandlers).
object DebtToolHandlers2 {

    // Writes the pair in the background, then reports a fixed string resource.
    fun saveThenNotify(owner: StoreHolder, notify: (String) -> Unit): suspend (String, String) -> Unit =
        { key, value ->
            val store = owner.store
            withContext(Dispatchers.IO) { store.write(key, value) }
            notify(AppStrings.text(2131689549))
        }
}
