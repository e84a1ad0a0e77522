/*
 * Creates a plan for the record inside one Room transaction, then releases app services and clears
 * the loading and error states; if createPlan throws, the transaction rolls back and neither state
 * is cleared.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import java.time.LocalDate

internal class ResetSessionState(
    private val appServices: AppServices,
    private val record: DebtRecord,
    private val update: RecordUpdate,
    private val date: LocalDate,
    private val isLoading: MutableState<Boolean?>,
    private val errorMessage: MutableState<String?>
) {

    suspend fun invokeSuspend() {
        val repository = appServices.mealPlanRepository
        val recordId = record.id
        val database = repository.database
        database.withTransaction {
            repository.createPlan(recordId, update, date)
        }

        appServices.release()
        isLoading.value = null
        errorMessage.value = null
    }
}
