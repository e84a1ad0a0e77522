package unnamed;

/** The real androidx ViewModel under the name PerformTask's vault password change launches in (its viewModelScope). */
public abstract class Ref2 extends androidx.lifecycle.ViewModel {
}
