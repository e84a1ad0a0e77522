package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * The real viewModelScope: cancelled when the view model is cleared.
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static kotlinx.coroutines.CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static kotlinx.coroutines.CoroutineScope get(ViewModel viewModel) {
        return of(viewModel);
    }
}
