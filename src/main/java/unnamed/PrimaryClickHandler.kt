package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The document editor's Save button (HomeScreenContent's first button): it runs DocumentSaveLambda in the screen's
 * scope with the values it was given, in that class's order (document id, services, owner id, message shower,
 * navigator, then the form states), on the main thread: after the store's write it shows its message and goes back.
 */
class PrimaryClickHandler(
    private val onSaved: ef2,
    private val scope: d61,
    private val textState: rt3,
    private val valueState: rt3,
    private val editingId: Long,
    private val services: AppServices,
    private val createdAt: Long,
    private val viewModel: pw3,
    private val startState: rt3,
    private val endState: rt3,
    private val noteState: rt3,
    private val reminderState: rt3,
    private val endDateState: rt3,
    private val dateState: rt3,
    private val repeatState: rt3,
    private val entriesState: rt3,
    private val snackbarHost: jj5,
    private val errorState: rt3,
) : cf2 {
    override fun a(): Any {
        scope.launch(Dispatchers.Main.immediate) {
            DocumentSaveLambda(editingId, services, createdAt, { message: String -> onSaved.l(message) }, viewModel as ChatNavigator,
                textState as MutableState2, valueState as MutableState2, startState as MutableState2, endState as MutableState2,
                noteState as MutableState2, reminderState as MutableState2, endDateState as MutableState2, dateState as MutableState2,
                repeatState as MutableState2, entriesState as MutableState2, snackbarHost as LazyHolder, errorState as MutableState2).invoke()
        }
        return Unit
    }
}
