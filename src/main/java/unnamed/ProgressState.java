package unnamed;

/** A float state read as a progress (a FloatHolder is one: the password dialog's length). */
public interface ProgressState {
    float get();

    default float getProgress() {
        return get();
    }
}
