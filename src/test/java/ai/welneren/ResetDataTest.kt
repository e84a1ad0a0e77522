package ai.welneren

import ai.welneren.data.db.ExpenseEntity
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CoroutineScope
import unnamed.Function1
import unnamed.MutableState2
import unnamed.ScopeAdapter
import unnamed.ScopedStateAction

/** (issue 18c6, held back until the cluster compiles) The backup screen's "Erase all data" (ScopedStateAction 1) empties the database and closes both reset dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class ResetDataTest {
    @Test
    fun eraseAllDataEmptiesTheDatabase() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        services.database.journalDao().insertEntry(ExpenseEntity(12.5, "food", "lunch", LocalDate.of(2025, 3, 1)))
        val choice = MutableState2.of(mutableStateOf(true))
        val confirmation = MutableState2.of(mutableStateOf(true))
        val failure = object : Function1<Any?, Any?> {
            override fun invoke(p: Any?): Any? = throw AssertionError(p)
        }
        coroutineScope {
            ScopedStateAction(ScopeAdapter.of(this) as CoroutineScope, services, failure, choice, confirmation, 1).invoke()
        }
        assertTrue(services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)).isEmpty())
        assertEquals(false, confirmation.value)
    }
}
